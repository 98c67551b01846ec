/*
 * Lists Play Billing products as numbered packages. Each ProductDetails is paired with the
 * PackagesModel at the same index, which supplies the display name. The price shown is the
 * formatted one-time purchase price, or "-" when the product has no one-time offer. One row at a
 * time is highlighted through selectedPos. Tapping a different row moves the highlight, redraws
 * every row and passes the product and its index to the callback.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Model.PackagesModel;
import com.teltatro.qulob.R;

import java.util.List;

public class DonateAdapter extends RecyclerView.Adapter<DonateAdapter.MyHolder> {

    /**
     * -1 means nothing is selected, so no row is highlighted when the list is first shown.
     */
    int selectedPos = -1;
    private final Activity activity;
    List<ProductDetails> list;
    View view;
    LayoutInflater layoutInflater;
    DataFetcherCallBack dataFetcherCallBack;
    List<PackagesModel> packagesModels;

    public DonateAdapter(Activity activity, List<PackagesModel> packagesModels, List<ProductDetails> list, DataFetcherCallBack dataFetcherCallBack) {
        this.activity = activity;
        this.list = list;
        this.dataFetcherCallBack = dataFetcherCallBack;
        this.packagesModels = packagesModels;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_special_package, null, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, int position) {
        if (list != null) {
            // The item count comes from list, so packagesModels must have at least as many
            // entries, aligned by index with list. If it is shorter, this get throws
            // IndexOutOfBoundsException.
            PackagesModel mPackage = packagesModels.get(position);
            ProductDetails inApp = list.get(position);

            // Rows are numbered from 1: position 0 shows "1" and position 4 shows "5".
            int pos = position + 1;
            holder.numTxt.setText(String.valueOf(pos));
            holder.packageNameTxt.setText(mPackage.name);
            String price = "-";
            // getOneTimePurchaseOfferDetails returns null for products without a one-time offer,
            // and then the "-" placeholder stays.
            if (inApp.getOneTimePurchaseOfferDetails() != null) {
                price = inApp.getOneTimePurchaseOfferDetails().getFormattedPrice();
            }
            holder.packagePriceTxt.setText(price);


            // The highlight uses colorPrimary with the primary rounded background. Other rows use
            // header2 with the gray background. Both branches run because holders are recycled.
            if (selectedPos == position) {
                holder.numTxt.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                holder.rowLY.setBackground(ContextCompat.getDrawable(activity, R.drawable.round_corner_primary_trans));
            } else {
                holder.numTxt.setTextColor(ContextCompat.getColor(activity, R.color.header2));
                holder.rowLY.setBackground(ContextCompat.getDrawable(activity, R.drawable.round_corner_gray_trans));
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
        private TextView numTxt;
        private TextView packageNameTxt;
        private TextView packagePriceTxt;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            rowLY = itemView.findViewById(R.id.rowLY);
            numTxt = itemView.findViewById(R.id.numTxt);
            packageNameTxt = itemView.findViewById(R.id.packageNameTxt);
            packagePriceTxt = itemView.findViewById(R.id.packagePriceTxt);


            itemView.setOnClickListener(view -> {


                ProductDetails mPackage = list.get(getBindingAdapterPosition());

                // A tap on the row that is already highlighted is ignored, so the callback fires
                // only when the selection changes. The new index is passed as a string in the
                // message argument.
                if (selectedPos != getBindingAdapterPosition()) {
                    selectedPos = getBindingAdapterPosition();
                    notifyDataSetChanged();

                    if (dataFetcherCallBack != null) {
                        dataFetcherCallBack.Result(mPackage, String.valueOf(selectedPos), true);
                    }
                }


            });


        }
    }
}
