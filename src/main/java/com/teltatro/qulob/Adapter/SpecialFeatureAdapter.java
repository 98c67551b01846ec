/*
 * Shows a list of package features as rows of name and body text, and opens an InfoDialog with a
 * row's body when the row is tapped. The row's click listener reads the adapter's list and its
 * single infoDialog field. While that field is set, further taps build no new dialog, and the
 * dismiss listener clears it so a later tap can build another.
 */
package com.teltatro.qulob.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Dialogs.InfoDialog;
import com.teltatro.qulob.Model.PackageSpecModel;
import com.teltatro.qulob.R;

import java.util.List;

public class SpecialFeatureAdapter extends RecyclerView.Adapter<SpecialFeatureAdapter.MyHolder> {

    View view;
    List<PackageSpecModel> list;
    private final Activity activity;
    /**
     * Holds the dialog built by the last tap until it is dismissed; while it is non-null, taps on
     * any row do nothing.
     */
    InfoDialog infoDialog;

    public SpecialFeatureAdapter(Activity activity, List<PackageSpecModel> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_feature, null, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        if (list != null) {
            PackageSpecModel objectModel = list.get(position);
            holder.nameTxt.setText(objectModel.name);
            holder.descTxt.setText(objectModel.body);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return list != null ? list.size() : 0;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private LinearLayout rowLY;
        private ImageView featureImg;
        private TextView nameTxt;
        private TextView descTxt;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            rowLY = (LinearLayout) itemView.findViewById(R.id.rowLY);
            featureImg = (ImageView) itemView.findViewById(R.id.featureImg);
            descTxt = (TextView) itemView.findViewById(R.id.descTxt);
            nameTxt = (TextView) itemView.findViewById(R.id.nameTxt);

            itemView.setOnClickListener(v -> {

                if (infoDialog == null) {
                    // The dialog gets the same body text that is bound into descTxt for this row.
                    String specDetails = list.get(getBindingAdapterPosition()).body;
                    infoDialog = new InfoDialog(activity, specDetails, false, null);
                    infoDialog.setOnDismissListener(dialog -> infoDialog = null);
                }

            });

        }

    }

} //end class
