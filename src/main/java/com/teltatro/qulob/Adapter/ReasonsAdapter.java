/*
 * Lists selectable reasons as single-choice rows and marks the chosen one with checked-square icon
 * text in the primary color. A tap stores the row index in selectedPos and reports the chosen
 * ReasonModel through the callback. It then redraws every row so that the previous choice is
 * cleared. Tapping the row that is already selected does nothing.
 */
package com.teltatro.qulob.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Model.ReasonModel;
import com.teltatro.qulob.R;

import java.util.List;

public class ReasonsAdapter extends RecyclerView.Adapter<ReasonsAdapter.MyHolder> {
    LayoutInflater layoutInflater;
    View view;
    private final Activity activity;
    List<ReasonModel> list;
    /**
     * The value -1 means nothing is selected yet, so every row starts unchecked.
     */
    int selectedPos = -1;
    DataFetcherCallBack dataFetcherCallBack;

    public ReasonsAdapter(Activity activity, List<ReasonModel> list, DataFetcherCallBack dataFetcherCallBack) {
        this.activity = activity;
        this.list = list;
        this.dataFetcherCallBack = dataFetcherCallBack;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.row_reason, viewGroup, false);
            return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

            if (list != null) {
                ReasonModel model = list.get(position);
                holder.reasonNameTxt.setText(model.title);
                // Icon and color are set in both branches from selectedPos alone, so a recycled
                // view is reset correctly for whatever position it now shows.
                if(selectedPos == position) {
                    holder.reasonCB.setText(activity.getString(R.string.fal_check_square));
                    holder.reasonCB.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                }else {
                    holder.reasonCB.setText(activity.getString(R.string.fal_square));
                    holder.reasonCB.setTextColor(ContextCompat.getColor(activity, R.color.header6));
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

        private TextView reasonNameTxt;
        private TextView reasonCB;

        public MyHolder(View itemView) {
            super(itemView);
            rowLY = (LinearLayout) itemView.findViewById(R.id.rowLY);

            reasonNameTxt = (TextView) itemView.findViewById(R.id.reasonNameTxt);
            reasonCB = (TextView) itemView.findViewById(R.id.reasonCB);

            itemView.setOnClickListener(view -> {
                int pos = getBindingAdapterPosition();
                // A negative position means the holder is not currently bound to a row, so the tap
                // is ignored.
                if(pos < 0) return;
                ReasonModel model = list.get(pos);
                if(selectedPos != pos) {
                    selectedPos = pos;
                    if (dataFetcherCallBack != null) {
                        // The callback receives the chosen model with an empty message and false
                        // as its flag.
                        dataFetcherCallBack.Result(model, "", false);
                    }
                    // A full refresh is used because both the previously selected row and the
                    // newly selected row must be redrawn.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
