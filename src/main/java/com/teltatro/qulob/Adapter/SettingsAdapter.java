package com.teltatro.qulob.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.SettingModel;
import com.teltatro.qulob.R;

import java.util.List;

/**
 * Settings menu rows. Only the SUPPORT row can show a badge with the user's unread ticket count.
 */
public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.MyHolder> {
    LayoutInflater layoutInflater;
    View view;
    private final Activity activity;
    List<SettingModel> list;
    int selectedPos;
    DataFetcherCallBack dataFetcherCallBack;
    public MemberModel user;

    public SettingsAdapter(Activity activity, List<SettingModel> list, DataFetcherCallBack dataFetcherCallBack) {
        this.activity = activity;
        this.list = list;
        this.dataFetcherCallBack = dataFetcherCallBack;
        // The user is read once here. The badge reflects this object, including the reset made on
        // tap.
        user = UtilityApp.getUserData(activity);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.row_settings, null, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        if (list != null) {
            SettingModel model = list.get(position);
            // model.icon is a string resource id whose text is shown in iconTxt.
            holder.iconTxt.setText(activity.getString(model.icon));
            holder.settingNameTxt.setText(model.title);
            // The badge is shown only for SUPPORT with a count above 0. Every other path hides it,
            // because holders are recycled.
            if(model.key == SettingModel.KEYS.SUPPORT){
                if(user != null && user.unreadTicketsCount > 0){
                    holder.countTxt.setVisibility(View.VISIBLE);
                    holder.countTxt.setText(String.valueOf(user.unreadTicketsCount));
                }else {
                    holder.countTxt.setVisibility(View.GONE);
                }
            }else {
                holder.countTxt.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        return 0;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private LinearLayout rowLY;

        private TextView iconTxt;
        private TextView settingNameTxt;
        private TextView countTxt;

        public MyHolder(View itemView) {
            super(itemView);
            rowLY = (LinearLayout) itemView.findViewById(R.id.rowLY);

            iconTxt = itemView.findViewById(R.id.iconTxt);
            settingNameTxt = itemView.findViewById(R.id.settingNameTxt);
            countTxt = itemView.findViewById(R.id.countTxt);

            itemView.setOnClickListener(view -> {
                int pos = getBindingAdapterPosition();
                // This uses the position without checking for a negative value.
                SettingModel model = list.get(pos);
                if(model.key == SettingModel.KEYS.SUPPORT){
                    // Clears the count on this adapter's user object and redraws the row before
                    // the key is reported.
                    user.unreadTicketsCount = 0;
                    notifyItemChanged(getBindingAdapterPosition());
                }

                if (dataFetcherCallBack != null) {
                    // The callback receives the setting key, not the SettingModel.
                    dataFetcherCallBack.Result(model.key, "", true);
                }
            });
        }
    }
}
