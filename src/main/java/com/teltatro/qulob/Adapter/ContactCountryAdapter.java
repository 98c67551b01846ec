/*
 * Shows countries as rows with a name and a check mark, and keeps a list of the selected country
 * ids as strings. Binding marks a row as checked when the string form of its id is in that list.
 * When a subscribed user taps a row, the id is toggled, every row is redrawn and the whole list
 * goes to the callback. For other users a tap builds a confirm dialog whose positive action opens
 * the special package screen. The dialog reference is cleared on dismiss so that a later tap can
 * build a new one.
 */
package com.teltatro.qulob.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Activity.SpecialPackageActivity;
import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.ConfirmDialog;
import com.teltatro.qulob.Model.Lists.NationalityModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.R;

import java.util.ArrayList;
import java.util.List;

public class ContactCountryAdapter extends RecyclerView.Adapter<ContactCountryAdapter.MyHolder> {

    private final Activity activity;
    List<NationalityModel> list;
    View view;
    LayoutInflater layoutInflater;
    DataFetcherCallBack dataFetcherCallBack;
    private MemberModel user;
    /**
     * Ids are held as strings, so every contains, add and remove first converts the id with
     * String.valueOf. The list passed in is stored as it is, so the caller's list receives the
     * toggles.
     */
    private List<String> selectedListCountry;
    ConfirmDialog confirmDialog;

    public ContactCountryAdapter(Activity activity, List<NationalityModel> list, List<String> selectedCountry, DataFetcherCallBack dataFetcherCallBack) {
        this.activity = activity;
        this.list = list;
        // A null argument is replaced by an empty list, so the click handler can call contains and
        // add without a null check.
        this.selectedListCountry = (selectedCountry == null ? new ArrayList<>() : selectedCountry);
        this.dataFetcherCallBack = dataFetcherCallBack;
        // The user is read once here and reused by every tap to choose between toggling a country
        // and building the dialog.
        user = UtilityApp.getUserData(activity);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_contact_country, null, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, int position) {
        if (list != null) {
            NationalityModel mCountry = list.get(position);


            holder.nameTxt.setText(mCountry.name);


            // Check if country is seleted

            if (selectedListCountry != null && selectedListCountry.contains(String.valueOf(mCountry.id))) {
                // Both branches set the text because holders are recycled. The empty string clears
                // a check mark left over from an earlier row.
                holder.checkIcon.setText(activity.getString(R.string.fal_check));
            } else {
                holder.checkIcon.setText("");
            }


        }
    }


    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }


    class MyHolder extends RecyclerView.ViewHolder {


        private TextView checkIcon;
        private TextView nameTxt;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            checkIcon = itemView.findViewById(R.id.checkIcon);
            nameTxt = itemView.findViewById(R.id.nameTxt);


            itemView.setOnClickListener(view -> {

                if (user.hasSubscribe()) {
                    NationalityModel mCountry = list.get(getAdapterPosition());

                    // Toggle example: if the list holds "3" and "7", tapping country 7 leaves
                    // ["3"], and tapping it again gives ["3", "7"]. The argument is a String, so
                    // remove(Object) removes by equality, not by index.
                    if (selectedListCountry.contains(String.valueOf(mCountry.id))) {
                        selectedListCountry.remove(String.valueOf(mCountry.id));
                    } else {
                        selectedListCountry.add(String.valueOf(mCountry.id));
                    }

                    notifyDataSetChanged();

                    if (dataFetcherCallBack != null) {
                        // The callback gets the same list instance the adapter keeps, with an
                        // empty message and success set to true.
                        dataFetcherCallBack.Result(selectedListCountry, "", true);
                    }
                } else {

                    // Only one dialog is built at a time. While confirmDialog is non-null, further
                    // taps by a non-subscriber build nothing.
                    if (confirmDialog == null) {

                        ConfirmDialog.Click click = new ConfirmDialog.Click() {
                            @Override
                            public void click() {
                                Intent intent = new Intent(activity, SpecialPackageActivity.class);
                                activity.startActivity(intent);
                            }

                        };

                        confirmDialog = new ConfirmDialog(activity, activity.getString(R.string.this_feature_for_special_members), R.string.special_package, R.string.cancel2, click, null);

                        // Setting the field back to null on dismiss lets the next tap build a
                        // fresh dialog.
                        confirmDialog.setOnDismissListener(dialog -> confirmDialog = null);


                    }


                }


            });


        }
    }
}
