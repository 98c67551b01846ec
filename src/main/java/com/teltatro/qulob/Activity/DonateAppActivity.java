/*
 * Donation screen built on the Play Billing library. It loads the donation packages from the local
 * database, fetching them through CachedApi first if none are stored, then connects a
 * BillingClient. It queries the donation products' details and lists those that match a package.
 * Tapping a row stores the chosen product, and the donate button launches the billing flow for it
 * once the client is ready. A completed purchase token is saved to shared preferences, consumed so
 * the product can be bought again, and reported to the server through DataFeacher.donateForApp.
 * The saved token is cleared once consumption succeeds, and onResume retries any token still
 * stored.
 */
package com.teltatro.qulob.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.teltatro.qulob.Adapter.DonateAdapter;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.CachedApi;
import com.teltatro.qulob.Classes.DBFunction;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.InfoDialog;
import com.teltatro.qulob.Model.PackagesIdListModel;
import com.teltatro.qulob.Model.PackagesModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.databinding.ActivityDonateAppBinding;

import java.util.ArrayList;
import java.util.List;

public class DonateAppActivity extends ActivityBase implements PurchasesUpdatedListener {
    private ActivityDonateAppBinding binding;

    BillingClient billingClient;
    /**
     * Set only after product details come back OK; the donate button checks it.
     */
    boolean isReadyToPay;
    /**
     * Product details returned by the billing query; initAdapter matches them against the
     * packages.
     */
    List<ProductDetails> skuList;
    PackagesModel selectedPackage;
    /**
     * Product picked in the list; null until the user taps a row.
     */
    ProductDetails selectedSkuDetails;
    PackagesIdListModel packagesIdListModel;
    /**
     * Holds the info dialog currently shown, so that only one is created through these null
     * checks; each close path resets it to null.
     */
    InfoDialog infoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDonateAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitle(getString(R.string.donate_to_app));

        binding.rv.setHasFixedSize(true);
        binding.rv.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActiviy());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(linearLayoutManager);

        getPackages();

        binding.donateBtn.setOnClickListener(v -> {
            try {
                // Failures are thrown as exceptions with a message key, which the catch maps to a
                // toast or a dialog.
                if (!isReadyToPay)
                    throw new Exception("not_ready");
                if (selectedSkuDetails == null)
                    throw new Exception("package");

                // Each billing flow carries one product, the one selected in the list.
                List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                productDetailsParamsList.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(selectedSkuDetails)
                                .build()
                );
                BillingFlowParams billingFlowParams =
                        BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build();
                billingClient.launchBillingFlow(getActiviy(), billingFlowParams);
            } catch (Exception e) {
                e.printStackTrace();
                if (e.getMessage().equals("package")) {
                    Toast(R.string.not_select_donate_package);
                } else if (e.getMessage().equals("not_ready")) {
                    // Only one not-ready dialog is created; its callback clears the field so a
                    // later tap can show it again.
                    if (infoDialog == null) {
                        infoDialog = new InfoDialog(getActiviy(),
                                getString(R.string.your_device_not_ready_to_pay), false,
                                (response, status, success) -> {
                                    infoDialog = null;
                                });
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Retries a token from a purchase whose consumption did not complete.
        String purchaseToken = UtilityApp.getFromShPref(getActiviy(), "key_donate_purchase");
        // the billing client only exists once the packages are loaded
        if (purchaseToken != null && billingClient != null) {
            makePurchaseConsume(purchaseToken);
        }
    }

    /**
     * Builds the product list in package order: for each donation package, every returned product
     * with the same id is appended. For example, packages [a, b] with details [b, a] give [a, b],
     * and a package with no details adds nothing.
     */
    private void initAdapter() {
        List<ProductDetails> skuDetails = new ArrayList<>();
        for (PackagesModel packagesModel : packagesIdListModel.donations) {
            for (ProductDetails productDetails : skuList) {
                if (packagesModel.productId.equals(productDetails.getProductId())) {
                    skuDetails.add(productDetails);
                }
            }
        }
        DonateAdapter adapter = new DonateAdapter(getActiviy(), packagesIdListModel.donations, skuDetails, (response, status, success) -> {
            // The adapter reports the tapped row as an index in the status string, parsed into
            // donations, and the product details in response.
            int position = Integer.parseInt(status);
            selectedPackage = packagesIdListModel.donations.get(position);
            selectedSkuDetails = (ProductDetails) response;
        });
        binding.rv.setAdapter(adapter);
    }

    /**
     * Reads the packages from the local database. When none are stored it fetches them through
     * CachedApi and calls itself again on success. As a result, the billing client is set up only
     * once a non-empty donation product list exists.
     */
    private void getPackages() {
        packagesIdListModel = DBFunction.getPackages(getActiviy());
        if (packagesIdListModel == null) {
            CachedApi.getSubscribePackages(getActiviy(), (response, status, success) -> {
                if (status.equals("success")) {
                    getPackages();
                }
            });
        } else if (packagesIdListModel.getDonationsProductsList() != null && !packagesIdListModel.getDonationsProductsList().isEmpty()) {
            setupBillingClient(packagesIdListModel.getDonationsProductsList());
        }
    }

    private void setupBillingClient(List<QueryProductDetailsParams.Product> idsList) {
        // The list stays hidden behind the loading view until the product details arrive.
        binding.loadingLY.setVisibility(View.VISIBLE);
        binding.rv.setVisibility(View.GONE);
        // This activity is registered as the purchase listener, so purchase results arrive in
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(getActiviy())
                .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingClient.isReady()) {
                    QueryProductDetailsParams queryProductDetailsParams =
                            QueryProductDetailsParams.newBuilder()
                                    .setProductList(idsList)
                                    .build();
                    billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult1, productDetailsList) -> {
                        System.out.println("Log getResponseCode " + billingResult1.getResponseCode());
                        System.out.println("Log BillingResponseCodeOK " + BillingClient.BillingResponseCode.OK);
                        if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // UI changes and the fields read by the donate button are updated on
                            // the main thread.
                            runOnUiThread(() -> {
                                binding.loadingLY.setVisibility(View.GONE);
                                binding.rv.setVisibility(View.VISIBLE);
                                isReadyToPay = true;
                                skuList = productDetailsList;
                                initAdapter();
                            });
                        }
                    });
                    // Consumes every in-app purchase still owned, so an earlier donation does not
                    // block buying the same product again.
                    QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build();
                    billingClient.queryPurchasesAsync(queryPurchasesParams, (billingResult12, list) -> {
                        for (Purchase purchase : list) {
                            makePurchaseConsume(purchase.getPurchaseToken());
                        }

                    });
                } else {
                    Toast(R.string.fail_initate_billing_process);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Toast(R.string.disconnected_from_billing);
            }
        });
    }

    /**
     * Reports a completed donation to the server. On success a thank-you dialog is shown, and
     * dismissing it leaves the screen.
     */
    private void sendDonateTransaction(String productId, String orderId, String purchaseToken) {
        GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));
        new DataFeacher(getActiviy(),
                (response, status, success) -> {
                    GlobalData.hideProgressDialog();
                    if (status.equals("error")) {
                        Toast(R.string.error_in_data);
                    } else if (status.equals("fail")) {
                        Toast(R.string.fail_to_get_data);
                    } else {
                        if (success) {
                            if (infoDialog == null) {
                                infoDialog = new InfoDialog(getActiviy(),
                                        getString(R.string.thanks_to_donate_to_app), false, null);
                                infoDialog.setOnDismissListener(dialog -> {
                                    infoDialog = null;
                                    onBackPressed();
                                });
                            }
                        } else {
                            Toast(R.string.fail_to_donate_app);
                        }
                    }
                }, false
        ).donateForApp(productId, orderId, purchaseToken);
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // Only the first purchase in the list is handled, and only its first product id is
        // reported.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (list != null && list.get(0) != null) {
                Purchase purchase = list.get(0);
                String productId = purchase.getProducts().get(0);
                String orderId = purchase.getOrderId();
                String purchaseToken = purchase.getPurchaseToken();

                // The token is saved before consuming, so if consumption does not succeed,
                // onResume can retry with it.
                UtilityApp.setToShPref(getActiviy(), "key_donate_purchase", purchaseToken);

                makePurchaseConsume(purchaseToken);
                // The server report runs on the UI thread, where its progress and result dialogs
                // are shown.
                runOnUiThread(() -> {
                    sendDonateTransaction(productId, orderId, purchaseToken);
                });
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            if (infoDialog == null) {
                infoDialog = new InfoDialog(getActiviy(),
                        getString(R.string.you_cant_buy_this_item), false,
                        (response, status, success) -> {
                            infoDialog = null;
                        });
            }
        }

    }

    /**
     * Consuming makes a one-time product purchasable again. When the store answers OK, the saved
     * token is cleared from preferences. This needs billingClient to be built already, which
     * onResume checks before calling.
     */
    private void makePurchaseConsume(String purchaseToken) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();

        ConsumeResponseListener listener = (billingResult, purchaseToken1) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                UtilityApp.setToShPref(getActiviy(), "key_donate_purchase", null);
            }
        };
        billingClient.consumeAsync(consumeParams, listener);
    }
}
