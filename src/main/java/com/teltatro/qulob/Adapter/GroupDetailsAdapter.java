/*
 * Renders titled groups, each row holding a nested vertical RecyclerView that lists that group's
 * detail entries through DetailsAdapter. The holder sets up the nested list's layout once; each
 * bind then swaps in a new DetailsAdapter built from the bound model. This is how a recycled row
 * comes to show the newly bound group's details and not the old ones.
 */
package com.teltatro.qulob.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Model.GroupDetailsModel;
import com.teltatro.qulob.R;

import java.util.List;

public class GroupDetailsAdapter extends RecyclerView.Adapter<GroupDetailsAdapter.MyHolder> {

    List<GroupDetailsModel> list;

    View view;
    private final Activity activity;
    LayoutInflater layoutInflater;

    public GroupDetailsAdapter(Activity activity, List<GroupDetailsModel> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's XML layout params are not resolved against
        // the outer list.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_profile_group, null, false);

        MyHolder mh = new MyHolder(view);
        return mh;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        // A null list is never indexed; getItemCount also reports zero in that case.
        if (list != null) {


            GroupDetailsModel model = list.get(position);

            holder.groupLabelTxt.setText(model.title);

            // A fresh nested adapter is built on every bind, replacing whatever group the recycled
            // row showed before.
            DetailsAdapter adapter = new DetailsAdapter(activity, model.detailsModels);
            holder.rv.setAdapter(adapter);


        }
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }


    class MyHolder extends RecyclerView.ViewHolder {

        private TextView groupLabelTxt;
        private RecyclerView rv;

        public MyHolder(View itemView) {
            super(itemView);

            groupLabelTxt = (TextView) itemView.findViewById(R.id.groupLabelTxt);
            rv = (RecyclerView) itemView.findViewById(R.id.rv);
            // Tells the nested list its own size does not depend on adapter content changes, so
            // item changes need not re-measure it.
            rv.setHasFixedSize(true);
            // The layout manager is set once per holder, not per bind, because it survives
            // recycling along with the nested RecyclerView.
            LinearLayoutManager llm = new LinearLayoutManager(activity);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            rv.setLayoutManager(llm);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }
    }
}
