/*
 * Shows avatar images in a list and lets the user pick one. The chosen id lives in
 * selectedAvatarId. Binding gives the row whose model id matches it a primary-coloured border and
 * every other row a white border. Tapping a different avatar replaces that id, rebinds every row
 * and passes the chosen model to the callback.
 */
package com.teltatro.qulob.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Model.Lists.AvatarModel;
import com.teltatro.qulob.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.List;

public class AvatarsAdapter extends RecyclerView.Adapter<AvatarsAdapter.MyHolder> {

    View view;
    LayoutInflater layoutInflater;
    List<AvatarModel> list;
    private final Activity activity;
    /**
     * Id of the highlighted avatar. It starts at the constructor value and changes only when a
     * different avatar is tapped.
     */
    int selectedAvatarId;
    DataFetcherCallBack dataFetcherCallBack;

    public AvatarsAdapter(Activity activity, List<AvatarModel> list,int selectedAvatarId,DataFetcherCallBack dataFetcherCallBack) {

        this.activity = activity;
        this.list=list;
        this.selectedAvatarId=selectedAvatarId;
        this.dataFetcherCallBack=dataFetcherCallBack;
    }

    @Override
    public AvatarsAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_avatar, null, false);
        return new AvatarsAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(AvatarsAdapter.MyHolder holder, int position) {

        if (list != null) {
            AvatarModel objectsModel = list.get(position);


            Glide.with(activity)
                    .asBitmap()
                    .load(objectsModel.photo)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.error_logo))
                    .into(holder.img);


            // Only the border colour differs between the branches. The width is 7 in both, so
            // every row keeps the same size whether it is selected or not.
            if(selectedAvatarId==objectsModel.id)
            {
                holder.img.setBorderColor(ContextCompat.getColor(activity,R.color.colorPrimary));
                holder.img.setBorderWidth(7);
            }else {
                holder.img.setBorderColor(ContextCompat.getColor(activity,R.color.white));
                holder.img.setBorderWidth(7);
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

        private RoundedImageView img;

        public MyHolder(View itemView) {
            super(itemView);


            img =  itemView.findViewById(R.id.img);



            itemView.setOnClickListener((v) ->
            {

                AvatarModel objectsModel = list.get(getAdapterPosition());


                // Tapping the avatar that is already selected does nothing, so the callback fires
                // only on a real change of selection.
                if(selectedAvatarId!=objectsModel.id) {

                    selectedAvatarId=objectsModel.id;

                    // Rebinding every row moves the highlight: on the next bind the old row turns
                    // white and the new one turns primary.
                    notifyDataSetChanged();

                    if (dataFetcherCallBack != null)
                        dataFetcherCallBack.Result(objectsModel, "", true);
                }


            });




        }

    }


}
