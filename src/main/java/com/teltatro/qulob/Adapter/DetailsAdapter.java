/*
 * Renders key/value rows from DetailsModel, and each row can have a button whose label and click
 * listener come from the model. The divider under a row is hidden only for the last item, so the
 * list ends without a trailing line. The adapter keeps no state beyond the list. Everything shown
 * is decided from the model fields at bind time.
 */
package com.teltatro.qulob.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Model.DetailsModel;
import com.teltatro.qulob.R;

import java.util.List;

public class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.MyHolder> {

    private final Activity activity;
    List<DetailsModel> list;
    View view;
    LayoutInflater layoutInflater;


    public DetailsAdapter(Activity activity, List<DetailsModel> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_details, null, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, int position) {
        if (list != null) {
            DetailsModel detail = list.get(position);

            holder.keyTxt.setText(detail.key);
            holder.valueTxt.setText(detail.value);

            // With four items, positions 0 to 2 show the divider and position 3 hides it. Both
            // branches set visibility because a recycled holder may have been the last row before.
            if (position == list.size() - 1) {
                holder.dividerLY.setVisibility(View.GONE);
            } else {
                holder.dividerLY.setVisibility(View.VISIBLE);
            }

            // Button

            if (detail.showButton) {
                holder.rowBtn.setVisibility(View.VISIBLE);
                holder.rowBtn.setText(detail.buttonLabel);
                // The listener is set again on every bind, so a recycled button runs the current
                // row's action and not an earlier row's.
                holder.rowBtn.setOnClickListener(detail.clickListener);
            } else {
                // A GONE button receives no touches, so the listener it still holds from an
                // earlier bind is not triggered.
                holder.rowBtn.setVisibility(View.GONE);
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
        private LinearLayout rowLY;
        private TextView keyTxt;
        private TextView valueTxt;
        private TextView rowBtn;
        private View dividerLY;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            rowLY = itemView.findViewById(R.id.rowLY);
            keyTxt = itemView.findViewById(R.id.keyTxt);
            valueTxt = itemView.findViewById(R.id.valueTxt);
            rowBtn = itemView.findViewById(R.id.rowBtn);
            dividerLY = itemView.findViewById(R.id.dividerLY);


        }
    }
}
