/*
 * Lists key-value options for a searchable picker dialog and shows each option's value text. A tap
 * hands the chosen KeyValueModel to the callback with an empty message and true. No selection
 * state is kept, so every tap reports its option, including repeated taps on the same row.
 */
package com.teltatro.qulob.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Model.KeyValueModel;
import com.teltatro.qulob.R;

import java.util.List;

public class SearchSpinnerAdapter extends RecyclerView.Adapter<SearchSpinnerAdapter.MyHolder> {
    View view;
    private final Activity activity;
    /**
     * Public, and read on every bind and tap; after it is changed, a notify call is needed for the
     * rows to match the new contents.
     */
    public List<KeyValueModel> list;
    DataFetcherCallBack dataFetcherCallBack;

    public SearchSpinnerAdapter(Activity activity, List<KeyValueModel> list, DataFetcherCallBack dataFetcherCallBack){
        this.activity = activity;
        this.list = list;
        this.dataFetcherCallBack = dataFetcherCallBack;
    }

    @NonNull
    @Override
    public SearchSpinnerAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's own layout parameters from the XML are not
        // applied.
        view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_search_spinner_dialog, null, false);
        return new SearchSpinnerAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchSpinnerAdapter.MyHolder holder, int position) {
        if (list != null) {
            KeyValueModel model = list.get(position);
            holder.titleTxt.setText(model.value);
        }
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        return 0;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private TextView titleTxt;

        public MyHolder(View itemView) {
            super(itemView);
            titleTxt = (TextView) itemView.findViewById(R.id.titleTxt);


            itemView.setOnClickListener(view1 -> {
                int Pos = getBindingAdapterPosition();
                // Ignores taps on a holder that is not currently bound to a row.
                if(Pos < 0) return;
                KeyValueModel model = list.get(Pos);
                if (dataFetcherCallBack != null) {
                    // The callback receives the selected option, an empty message and true as its
                    // flag.
                    dataFetcherCallBack.Result(model, "", true);
                }
            });
        }
    }

}
