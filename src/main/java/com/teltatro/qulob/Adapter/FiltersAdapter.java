/*
 * Shows filter name/value pairs in a RecyclerView and lets each row be deleted in place. The
 * adapter keeps the caller's list reference, so a delete here also removes the entry from the
 * caller's list. After each delete the removed FilterModel goes to the caller's callback, tagged
 * by whether any filters remain.
 */
package com.teltatro.qulob.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Model.FilterModel;
import com.teltatro.qulob.R;

import java.util.List;

public class FiltersAdapter extends RecyclerView.Adapter<FiltersAdapter.MyHolder> {


    List<FilterModel> list;

    View view;
    private final Activity activity;
    LayoutInflater layoutInflater;

    DataFetcherCallBack dataFetcherCallBack;


    public FiltersAdapter(Activity activity, List<FilterModel> list, DataFetcherCallBack dataFetcherCallBack) {
        this.activity = activity;
        this.list = list;
        this.dataFetcherCallBack = dataFetcherCallBack;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's XML layout params are not resolved against
        // the RecyclerView.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter, null, false);

        MyHolder mh = new MyHolder(view);
        return mh;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        if (list != null) {


            FilterModel model = list.get(position);

            // Appends " :" to the name, so a name "Age" shows as "Age :"; the value is shown as
            // stored.
            holder.filterNameTxt.setText(model.filterName.concat(" :"));
            holder.filterValueTxt.setText(model.filteValue);

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }


    class MyHolder extends RecyclerView.ViewHolder {

        private final TextView filterNameTxt;
        private final TextView filterValueTxt;
        private final TextView deleteBtn;


        public MyHolder(View itemView) {
            super(itemView);


            filterNameTxt = (TextView) itemView.findViewById(R.id.filterNameTxt);
            filterValueTxt = (TextView) itemView.findViewById(R.id.filterValueTxt);
            deleteBtn = (TextView) itemView.findViewById(R.id.deleteBtn);


            deleteBtn.setOnClickListener(v -> {

                // Position at click time; it is negative (NO_POSITION) while the row is being
                // removed or is not laid out, and then the tap is ignored.
                int pos = getBindingAdapterPosition();
                if(pos < 0) return;

                // The model is captured before removal so it can still be passed to the callback
                // afterwards.
                FilterModel model = list.get(pos);
                list.remove(pos);
                // Notifies only the removed slot, so RecyclerView animates it out and shifts later
                // rows up.
                notifyItemRemoved(pos);


                if (dataFetcherCallBack != null)
                {
                    String dataFatchType;
                    // Checked after the removal, so deleting the single remaining filter reports
                    // "empty" instead of "delete".
                    if (list.size() == 0){
                        dataFatchType="empty";
                    }else {
                        dataFatchType="delete";
                    }

                    dataFetcherCallBack.Result(model,dataFatchType, true);
                }


            });


        }

    }
}
