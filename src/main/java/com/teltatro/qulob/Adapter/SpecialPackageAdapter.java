/*
 * Lists purchasable packages as selectable rows, pairing each Play Billing ProductDetails with the
 * PackagesModel at the same index for its display name. A row's price comes from the one-time
 * purchase offer when the adapter is built for alternative products, and otherwise from a
 * subscription offer picked through GlobalData. Tapping a row records it in selectedPos, redraws
 * every row so only that one carries the highlighted colours, and reports the product and its
 * position to the DataFetcherCallBack.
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

import com.android.billingclient.api.ProductDetails;
import com.teltatro.qulob.ApiHandler.DataFetcherCallBack;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Model.PackagesModel;
import com.teltatro.qulob.R;

import java.util.List;

public class SpecialPackageAdapter extends RecyclerView.Adapter<SpecialPackageAdapter.MyHolder> {

    View view;
    LayoutInflater layoutInflater;
    List<ProductDetails> list;
    DataFetcherCallBack dataFetcherCallBack;
    List<PackagesModel> packagesModels;
    /**
     * Position of the highlighted row; -1 means nothing is selected, so every row draws in the
     * gray style until the first tap.
     */
    int selectedPos = -1;
    private final Activity activity;
    /**
     * True when list holds one-time products rather than subscriptions; it decides which offer
     * supplies the price.
     */
    boolean isAlternative;


    public SpecialPackageAdapter(Activity activity, List<PackagesModel> packagesModels, List<ProductDetails> list, boolean isAlternative, DataFetcherCallBack dataFetcherCallBack) {
        this.activity = activity;
        this.list = list;
        this.dataFetcherCallBack = dataFetcherCallBack;
        this.isAlternative = isAlternative;
        this.packagesModels = packagesModels;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_special_package, null, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        if (list != null) {
            // packagesModels is read at positions counted from list, so it must hold at least as
            // many entries as list, in the same order.
            PackagesModel packagesModel = packagesModels.get(position);
            ProductDetails productDetails = list.get(position);
            // Row numbers start at 1, so position 0 displays "1".
            holder.numTxt.setText(String.valueOf((position + 1)));
            String packageName = packagesModel.name;
            // Stays "-" when no matching offer is found.
            String priceStr = "-";

            // if product-details is alternative
            // therefore display the price only
            if (isAlternative) {
                if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                    priceStr = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                }
            } else {
                // for subscriptions get offers
                ProductDetails.SubscriptionOfferDetails offerDetails = GlobalData.getOfferDetailsById(null, productDetails.getSubscriptionOfferDetails());

                // get price
                if (offerDetails != null) {
                    // Only the first pricing phase of the chosen offer is shown.
                    priceStr = offerDetails.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                }

                // Only the one-month subscription can gain the free-days suffix and description,
                // and only when GlobalData.SHOW_OFFERS is on and the product carries the offer id
                // checked below.
                if (GlobalData.SHOW_OFFERS && productDetails.getProductId().equals("subscription_one_month")) {
                    if (GlobalData.getOfferDetailsById("p1m-3f2", productDetails.getSubscriptionOfferDetails()) != null) {
                        packageName += " + " + activity.getString(R.string.three_days_free);
                        holder.tvOfferDesc.setText(activity.getString(R.string.get_three_days_before_subscription));
                        holder.tvOfferDesc.setVisibility(View.VISIBLE);
                    } else holder.tvOfferDesc.setVisibility(View.GONE);
                }
            }

            holder.packageNameTxt.setText(packageName);
            holder.packagePriceTxt.setText(priceStr);

            // check if selected or not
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
        return list != null ? list.size() : 0;
    }


    class MyHolder extends RecyclerView.ViewHolder {
        private LinearLayout rowLY;
        private TextView numTxt, packageNameTxt, packagePriceTxt, tvOfferDesc;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            rowLY = (LinearLayout) itemView.findViewById(R.id.rowLY);
            numTxt = (TextView) itemView.findViewById(R.id.numTxt);
            packageNameTxt = (TextView) itemView.findViewById(R.id.packageNameTxt);
            packagePriceTxt = (TextView) itemView.findViewById(R.id.packagePriceTxt);
            tvOfferDesc = (TextView) itemView.findViewById(R.id.tvOfferDesc);

            itemView.setOnClickListener(v -> {

                int pos = getBindingAdapterPosition();
                // A row that is no longer bound reports NO_POSITION; the tap is ignored rather
                // than indexing list with -1.
                if (pos == RecyclerView.NO_POSITION) return;
                ProductDetails thisProductDetails = list.get(pos);

                // Tapping the row that is already selected changes nothing and does not call the
                // callback again.
                if (selectedPos != pos) {
                    selectedPos = (pos);
                    // A full refresh is needed because both the previously selected row and the
                    // new one must be redrawn with new colours.
                    notifyDataSetChanged();

                    if (dataFetcherCallBack != null) {
                        // The position is passed as a string, and the last argument is always
                        // true.
                        dataFetcherCallBack.Result(thisProductDetails, String.valueOf(selectedPos), true);
                    }
                }

            });

        }

    }


} //end class
