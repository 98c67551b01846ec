/*
 * Lists country dialling codes with a flag, a name and a "+code" label, and tracks one selected
 * country. Selection is compared by getId(), so a different object with the same id still counts
 * as selected. A tap on a row other than the current one replaces the selection, redraws every row
 * and passes the chosen model to the callback.
 */
package com.teltatro.qulob.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Model.CountryCodeModel;
import com.teltatro.qulob.R;

import java.util.List;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.MyHolder> {

    private final Activity activity;
    List<CountryCodeModel> list;
    View view;
    LayoutInflater layoutInflater;
    DataFetcherCallBack dataFetcherCallBack;
    /**
     * The single selection. While it is null, every row shows the outline circle.
     */
    private CountryCodeModel selectedCountry;

    public CountryCodeAdapter(Activity activity, List<CountryCodeModel> list, CountryCodeModel selectedCountry, DataFetcherCallBack dataFetcherCallBack) {
        this.activity = activity;
        this.list = list;
        this.selectedCountry = selectedCountry;
        this.dataFetcherCallBack = dataFetcherCallBack;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_country_code, null, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, int position) {
        if (list != null) {
            CountryCodeModel country = list.get(position);


            holder.nameTxt.setText(country.getName());
            // The plus sign is added here, not taken from the model. For example, a code of 44 is
            // shown as "+44".
            holder.codeTxt.setText("+" + country.getCountrycode());

            // Glide loads the flag asynchronously from getFlag() and shows error_logo until the
            // image arrives. asBitmap makes Glide decode it as a still image.
            Glide.with(activity).asBitmap().load(country.getFlag()).placeholder(R.drawable.error_logo).into(holder.flagImg);

            // The selected row gets a filled circle in colorPrimary. Every other row gets an
            // outline circle in header3. Both branches set the text and the color because holders
            // are recycled.
            if (selectedCountry != null && selectedCountry.getId() == country.getId()) {
                holder.selectTxt.setText(activity.getString(R.string.fa_circle));
                holder.selectTxt.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            } else {
                holder.selectTxt.setText(activity.getString(R.string.fa_circle_o));
                holder.selectTxt.setTextColor(ContextCompat.getColor(activity, R.color.header3));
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

        private ImageView flagImg;
        private TextView nameTxt;
        private TextView codeTxt;
        private TextView selectTxt;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            flagImg = itemView.findViewById(R.id.flagImg);
            nameTxt = itemView.findViewById(R.id.nameTxt);
            codeTxt = itemView.findViewById(R.id.codeTxt);
            selectTxt = itemView.findViewById(R.id.selectTxt);


            itemView.setOnClickListener(view -> {

                // getBindingAdapterPosition returns -1 (NO_POSITION) when the holder is no longer
                // bound to an item. This check skips such taps instead of indexing the list with
                // -1.
                if (getBindingAdapterPosition() >= 0) {
                    CountryCodeModel mCountry = list.get(getBindingAdapterPosition());

                    // Compared by getId(): tapping the row that is already selected does nothing
                    // and fires no callback.
                    if (selectedCountry == null || selectedCountry.getId() != mCountry.getId()) {
                        selectedCountry = mCountry;
                        notifyDataSetChanged();

                        if (dataFetcherCallBack != null) {
                            dataFetcherCallBack.Result(mCountry, String.valueOf(getBindingAdapter()), true);
                        }
                    }
                }

            });


        }
    }
}
