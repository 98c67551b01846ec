/*
 * Shows a thread of replies and labels each one as written by the current user or by the admin.
 * Each row shows the reply's text and its timestamp reformatted, and an optional photo. The
 * signed-in member is read once in the constructor and compared by id with each reply's
 * userableId. Tapping a photo opens a full-screen zoom view of that reply's image URL.
 */
package com.teltatro.qulob.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teltatro.qulob.Activity.ZoomImageActivity;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.ReplayModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.Utils.DateHandler;

import java.util.List;

public class ReplaiesAdapter extends RecyclerView.Adapter<ReplaiesAdapter.MyHolder> {
    LayoutInflater layoutInflater;
    View view;
    private final Activity activity;
    List<ReplayModel> list;
    MemberModel user;


    public ReplaiesAdapter(Activity activity, List<ReplayModel> list) {
        this.activity = activity;
        this.list = list;
        // Read once; every bind compares reply authors against this member's id.
        user = UtilityApp.getUserData(activity);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.row_replay, null, false);
            return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            if (list != null) {
                ReplayModel model = list.get(position);
                // Any reply whose author id differs from the current user's is labeled as admin in
                // the primary color, while the user's own replies use the accent color.
                if(model.userableId == user.id){
                    holder.nameTxt.setText(activity.getString(R.string.me));
                    holder.nameTxt.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
                }else {
                    holder.nameTxt.setText(activity.getString(R.string.admin));
                    holder.nameTxt.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                }
                holder.descTxt.setText(model.comment);
                // createdAt is passed with a 24-hour input pattern and a 12-hour output pattern
                // with an AM/PM marker, so 14:05 is meant to appear as 02:05 PM.
                holder.dateTxt.setText(DateHandler.FormatDate4(model.createdAt,
                        "yyyy-MM-dd HH:mm", "yyyy-MM-dd hh:mm aa", null));
                // A null or empty photo hides the image view, so a recycled row does not keep
                // showing an earlier reply's picture.
                if(model.photo != null && !model.photo.isEmpty()){
                    holder.replayImg.setVisibility(View.VISIBLE);
                    // The photo is scaled to 800x600, with a placeholder drawable shown until it
                    // loads.
                    Glide.with(activity).asBitmap().load(model.photo)
                            .placeholder(R.drawable.error_logo)
                            .override(800,600)
                            .into(holder.replayImg);
                }else
                    holder.replayImg.setVisibility(View.GONE);

            }
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        return 0;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private TextView nameTxt;
        private TextView descTxt;
        private ImageView replayImg;
        private TextView dateTxt;

        public MyHolder(View itemView) {
            super(itemView);

            nameTxt = (TextView) itemView.findViewById(R.id.nameTxt);
            descTxt = (TextView) itemView.findViewById(R.id.descTxt);
            replayImg = (ImageView) itemView.findViewById(R.id.replayImg);
            dateTxt = (TextView) itemView.findViewById(R.id.dateTxt);

            // The URL is looked up at tap time from the holder's current position, so it belongs
            // to the reply now bound to this row.
            replayImg.setOnClickListener(v -> {
              int pos = getBindingAdapterPosition();
              String URL_img = list.get(pos).photo;
                Intent intent = new Intent(activity, ZoomImageActivity.class);
                intent.putExtra("key_image_url", URL_img);
                activity.startActivity(intent);
            });
        }
    }
}
