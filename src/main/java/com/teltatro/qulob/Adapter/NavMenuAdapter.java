/*
 * Lists navigation drawer entries, each showing a title and an icon from NavModel, and hands taps
 * back to the caller. The callback's result is the tapped row's adapter position, with an empty
 * type string and true. The adapter itself opens nothing, so the caller maps each position to its
 * action.
 */
package com.teltatro.qulob.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Model.NavModel;
import com.teltatro.qulob.R;

import java.util.List;

public class NavMenuAdapter extends RecyclerView.Adapter<NavMenuAdapter.MyHolder> {

    List<NavModel> list;

    View view;
    private final Activity activity;
    LayoutInflater layoutInflater;

    DataFetcherCallBack dataFetcherCallBack;

    public NavMenuAdapter(Activity activity, List<NavModel> list, DataFetcherCallBack dataFetcherCallBack) {
        this.activity = activity;
        this.list = list;
        this.dataFetcherCallBack = dataFetcherCallBack;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's XML layout params are not resolved against
        // the RecyclerView.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer_item, null, false);

        MyHolder mh = new MyHolder(view);
        return mh;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        if (list != null) {


            NavModel model = list.get(position);


            // Title and icon are both set as TextView text, so the icon is displayed as text, not
            // as an image.
            holder.itemTitle.setText(model.getTitle());

            holder.itemIcon.setText(model.getIcon());


        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, matching the null check in onBindViewHolder.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }


    class MyHolder extends RecyclerView.ViewHolder {

        private LinearLayout rowLY;
        private TextView itemIcon;
        private TextView itemTitle;

        public MyHolder(View itemView) {
            super(itemView);

            rowLY = (LinearLayout) itemView.findViewById(R.id.rowLY);
            itemIcon = (TextView) itemView.findViewById(R.id.item_icon);
            itemTitle = (TextView) itemView.findViewById(R.id.item_title);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The callback is called without a null check, so the adapter must be built
                    // with a non-null DataFetcherCallBack; the position is passed as the result
                    // object.
                    dataFetcherCallBack.Result(getAdapterPosition(),"", true);
                    
                }
            });

        }
    }
}
