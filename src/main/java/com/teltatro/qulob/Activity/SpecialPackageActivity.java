/*
 * Screen that sells the subscription packages through the Play Billing library. Package ids come
 * from the local cache or the server. Once they are known, the billing client connects, the
 * product details for the current mode are queried, and each package is paired with its product to
 * build the price list. Tapping a price launches the billing flow. onPurchasesUpdated, and on
 * connect a scan of owned but unacknowledged purchases, pass each purchase of this screen's
 * products to handlePurchase, which saves it, acknowledges or consumes it and reports it to the
 * server. On success the returned member replaces the stored one and the subscription panel is
 * redrawn.
 */
package com.teltatro.qulob.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.teltatro.qulob.Adapter.SpecialFeatureAdapter;
import com.teltatro.qulob.Adapter.SpecialPackageAdapter;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.CachedApi;
import com.teltatro.qulob.Classes.DBFunction;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.InfoDialog;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.PackageSpecModel;
import com.teltatro.qulob.Model.PackagesIdListModel;
import com.teltatro.qulob.Model.PackagesModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.Model.TransactionModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.databinding.ActivitySpecialPackageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscription packages with their store prices. Subscriptions are queried as SUBS products; with
 * the alternative switch on, the one-time alternative products are listed instead. Tapping a
 * package starts the purchase, which is stored locally and then reported to the server.
 */
public class SpecialPackageActivity extends ActivityBase implements PurchasesUpdatedListener {
    private ActivitySpecialPackageBinding binding;

    /**
     * Built once in setupBillingClient and ended in onDestroy; it is null until the packages are
     * known, so callers check it.
     */
    BillingClient billingClient;
    /**
     * Package ids and models; set before any billing call, because isOwnProduct and queryProducts
     * read it without a null check.
     */
    PackagesIdListModel packagesIdListModel;
    MemberModel user;
    /**
     * Mirrors the switch; it decides which product list is queried and which packages are listed.
     */
    boolean isAlternative;
    boolean isSpecsFetched;
    /**
     * Last successful product-details answer for the current mode; initPriceAdapter matches
     * packages against it.
     */
    List<ProductDetails> productDetailsList;
    /**
     * Offer used for the purchase in progress; null means the base plan.
     */
    String selectedOfferId;
    /**
     * Non-null while the already-owned dialog is showing, so repeated answers do not stack
     * dialogs.
     */
    InfoDialog infoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpecialPackageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.special_package));

        // Read once here and replaced after a successful subscription report.
        user = UtilityApp.getUserData(getActiviy());

        binding.specRV.setNestedScrollingEnabled(false);
        binding.specRV.setLayoutManager(new LinearLayoutManager(getActiviy()));
        binding.priceRV.setNestedScrollingEnabled(false);
        binding.priceRV.setLayoutManager(new LinearLayoutManager(getActiviy()));

        // Shows or hides the features list.
        binding.expandBtn.setOnClickListener(v -> binding.specRV.setVisibility(
                binding.specRV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        binding.lyAlternativeMessage.setVisibility(View.GONE);
        binding.swAlternative.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isAlternative = isChecked;
            binding.lyAlternativeMessage.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            // Before the client is ready the switch only records the mode; the first query after
            // connecting uses it.
            if (billingClient != null && billingClient.isReady())
                queryProducts();
        });

        // Retry starts again from the cache lookup and, through initPackages, reconnects billing
        // if needed.
        binding.failLY.refreshBtn.setOnClickListener(v -> getPackages());

        // Specs and packages load independently, each showing its own state.
        initSubscription();
        getSpecs();
        getPackages();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the billing service connection held by this screen.
        if (billingClient != null)
            billingClient.endConnection();
    }

    /**
     * Shows the member's package, if any, with the expired notice once the subscription has
     * ended.
     */
    private void initSubscription() {
        if (user != null && user.subscribePackage != null) {
            binding.subscriptionLY.setVisibility(View.VISIBLE);
            binding.packageNameTxt.setText(user.subscribePackage.name);
            // hasSubscribe decides whether the package is still active; false shows the expired
            // notice.
            binding.packageExpiredTxt.setVisibility(user.hasSubscribe() ? View.GONE : View.VISIBLE);
        } else {
            binding.subscriptionLY.setVisibility(View.GONE);
        }
    }

    /**
     * Features come from the cached lists; when absent the lists are fetched once.
     */
    private void getSpecs() {
        List<PackageSpecModel> specs = DBFunction.getPackageSpec(getActiviy());
        if (specs == null) {
            if (!isSpecsFetched) {
                isSpecsFetched = true;
                CachedApi.getLists(getActiviy(), (result, status, success) -> {
                    // On success this runs again; the flag is already set, so a still-empty cache
                    // ends here rather than fetching again.
                    if (status.equals("success"))
                        getSpecs();
                });
            }
        } else {
            binding.specRV.setAdapter(new SpecialFeatureAdapter(getActiviy(), specs));
        }
    }

    /**
     * Packages come from the cache; when absent they are fetched, then billing is set up.
     */
    private void getPackages() {
        showLoading();
        packagesIdListModel = DBFunction.getPackages(getActiviy());
        if (packagesIdListModel != null) {
            // Cached ids are used at once, without a network call.
            initPackages();
        } else {
            CachedApi.getSubscribePackages(getActiviy(), (response, status, success) -> {
                // The cache is read again after the fetch, so what the call saved is what gets
                // used; a success that leaves nothing cached still shows the failure.
                packagesIdListModel = DBFunction.getPackages(getActiviy());
                if (status.equals("success") && packagesIdListModel != null)
                    initPackages();
                else
                    showFail(R.string.fail_to_get_data);
            });
        }
    }

    private void initPackages() {
        // The switch is offered only when alternative products exist.
        boolean hasAlternative = packagesIdListModel.alternativeIdList != null && !packagesIdListModel.alternativeIdList.isEmpty();
        binding.swAlternative.setVisibility(hasAlternative ? View.VISIBLE : View.GONE);
        setupBillingClient();
    }

    private void setupBillingClient() {
        // The client is built once; a retry after a failure reuses it and only reconnects.
        if (billingClient == null) {
            // The billing library needs enablePendingPurchases before build.
            billingClient = BillingClient.newBuilder(getActiviy())
                    .enablePendingPurchases()
                    .setListener(this)
                    .build();
        }
        // When already connected, for example on a retry after a failed product query, the
        // products are queried directly.
        if (billingClient.isReady()) {
            queryProducts();
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The setup callback may arrive off the main thread, so view work goes through
                    // runOnUiThread.
                    runOnUiThread(() -> queryProducts());
                    // Both types are scanned because packages may be subscriptions or one-time
                    // alternative products.
                    queryOwnedPurchases(BillingClient.ProductType.SUBS);
                    queryOwnedPurchases(BillingClient.ProductType.INAPP);
                } else {
                    runOnUiThread(() -> showFail(R.string.fail_initate_billing_process));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A lost connection shows the failure; the refresh button reconnects through
                // getPackages and initPackages.
                runOnUiThread(() -> showFail(R.string.disconnected_from_billing));
            }
        });
    }

    /**
     * Loads the store details of the subscriptions, or of the alternative products when the
     * switch is on.
     */
    private void queryProducts() {
        showLoading();
        // Alternative mode uses the alternative products; otherwise the subscription list, or an
        // empty list when idList is null, which then shows the failure.
        List<QueryProductDetailsParams.Product> products = isAlternative
                ? packagesIdListModel.getAlternativeProductsList()
                : (packagesIdListModel.idList != null ? packagesIdListModel.getProductsList() : new ArrayList<>());
        if (products.isEmpty()) {
            showFail(R.string.fail_to_get_data);
            return;
        }
        // The mode is captured at request time; if the switch changed before the answer arrives,
        // this stale answer is dropped, because the switch already started a newer query.
        boolean queryAlternative = isAlternative;
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build();
        // This callback can run off the main thread.
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> runOnUiThread(() -> {
            if (queryAlternative != isAlternative)
                return;
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                this.productDetailsList = productDetailsList;
                initPriceAdapter();
            } else {
                showFail(R.string.fail_to_get_data);
            }
        }));
    }

    /**
     * Pairs each package with its store product, in the packages' order, as the adapter reads both
     * lists by position. A tap on a package starts its purchase.
     */
    private void initPriceAdapter() {
        List<PackagesModel> packages = new ArrayList<>();
        List<ProductDetails> details = new ArrayList<>();
        List<PackagesModel> allPackages = packagesIdListModel.getPackagesList(isAlternative);
        if (allPackages != null && productDetailsList != null) {
            for (PackagesModel packagesModel : allPackages) {
                for (ProductDetails productDetails : productDetailsList) {
                    // The nested loop keeps the packages' order; a package with no matching store
                    // product is left out of both lists.
                    if (productDetails.getProductId().equals(packagesModel.productId)) {
                        packages.add(packagesModel);
                        details.add(productDetails);
                    }
                }
            }
        }
        // If no package matched a store product, the failure view shows instead of an empty list.
        if (details.isEmpty()) {
            showFail(R.string.fail_to_get_data);
            return;
        }
        binding.loadingPackagesLY.setVisibility(View.GONE);
        binding.failLY.failGetDataLY.setVisibility(View.GONE);
        binding.priceRV.setVisibility(View.VISIBLE);
        // The adapter hands back the tapped ProductDetails as the callback's response.
        binding.priceRV.setAdapter(new SpecialPackageAdapter(getActiviy(), packages, details, isAlternative,
                (response, status, success) -> launchPurchase((ProductDetails) response)));
    }

    private void launchPurchase(ProductDetails productDetails) {
        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails);
        // Reset on each launch so that a base-plan purchase is not reported with an earlier offer
        // id.
        selectedOfferId = null;
        if (productDetails.getSubscriptionOfferDetails() != null) {
            // Subscriptions need an offer token: the special offer when offered and allowed,
            // otherwise the base plan.
            ProductDetails.SubscriptionOfferDetails offer = null;
            if (GlobalData.SHOW_OFFERS && user != null && user.canUseOffer()) {
                // Looks up the offer with this id among the product's offers; a null result falls
                // through to the base plan below.
                offer = GlobalData.getOfferDetailsById("p1m-3f2", productDetails.getSubscriptionOfferDetails());
                if (offer != null)
                    selectedOfferId = offer.getOfferId();
            }
            // Passing a null id asks the helper for the fallback offer; if that is also null, the
            // purchase cannot start.
            if (offer == null)
                offer = GlobalData.getOfferDetailsById(null, productDetails.getSubscriptionOfferDetails());
            if (offer == null) {
                Toast(R.string.fail_initate_billing_process);
                return;
            }
            // One-time products have no subscription offers, so they skip the token.
            builder.setOfferToken(offer.getOfferToken());
        }
        List<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>();
        paramsList.add(builder.build());
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(paramsList)
                .build();
        // The outcome arrives later in onPurchasesUpdated.
        billingClient.launchBillingFlow(getActiviy(), billingFlowParams);
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // Each purchase is filtered by its first product id, so purchases of products outside this
        // screen's lists are ignored.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                // selectedOfferId is the offer chosen in launchPurchase for the flow that just
                // finished.
                if (isOwnProduct(purchase.getProducts().get(0)))
                    handlePurchase(purchase, selectedOfferId);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            runOnUiThread(() -> {
                if (infoDialog == null) {
                    // The dialog's callback clears the field, so a later already-owned answer can
                    // show it again.
                    infoDialog = new InfoDialog(getActiviy(), getString(R.string.you_cant_buy_this_item), false,
                            (response, status, success) -> infoDialog = null);
                }
            });
        } else {
            // A cancelled or failed purchase clears the selection so the same package can be
            // tapped again.
            if (productDetailsList != null)
                runOnUiThread(() -> initPriceAdapter());
        }
    }

    /**
     * Purchases made earlier but never acknowledged or consumed are handled as new ones.
     */
    private void queryOwnedPurchases(String productType) {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(productType)
                .build();
        billingClient.queryPurchasesAsync(params, (billingResult, list) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                for (Purchase purchase : list) {
                    // Only unacknowledged purchases of this screen's products are handled; no
                    // offer id is known for them, so null is reported.
                    if (!purchase.isAcknowledged() && isOwnProduct(purchase.getProducts().get(0)))
                        handlePurchase(purchase, null);
                }
            }
        });
    }

    private boolean isOwnProduct(String productId) {
        // A product belongs to this screen when it is in either the subscription or the
        // alternative id list.
        return (packagesIdListModel.idList != null && packagesIdListModel.idList.contains(productId))
                || isAlternativeProduct(productId);
    }

    private boolean isAlternativeProduct(String productId) {
        return packagesIdListModel.alternativeIdList != null && packagesIdListModel.alternativeIdList.contains(productId);
    }

    /**
     * The transaction is stored before anything else so it can be resent later if reporting
     * fails. Subscriptions are acknowledged; alternative products are consumed so they can be
     * bought again for the next period.
     */
    private void handlePurchase(Purchase purchase, String offerId) {
        // Purchases in any state other than PURCHASED, such as pending ones, are not stored or
        // reported.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED)
            return;
        String productId = purchase.getProducts().get(0);
        String orderId = purchase.getOrderId();
        String purchaseToken = purchase.getPurchaseToken();

        TransactionModel transactionModel = new TransactionModel();
        transactionModel.productId = productId;
        transactionModel.orderId = orderId;
        transactionModel.purchaseToken = purchaseToken;
        transactionModel.offerId = offerId;
        UtilityApp.setLastTransaction(getActiviy(), transactionModel);

        if (isAlternativeProduct(productId)) {
            // The results of the consume and acknowledge calls are not checked; reporting to the
            // server goes ahead either way.
            billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(),
                    (billingResult, token) -> {
                    });
        } else if (!purchase.isAcknowledged()) {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build(),
                    billingResult -> {
                    });
        }

        // Reporting shows dialogs and toasts, and handlePurchase may run on a billing thread, so
        // it is posted to the main thread.
        runOnUiThread(() -> sendTransaction(productId, orderId, purchaseToken, offerId));
    }

    private void sendTransaction(String productId, String orderId, String purchaseToken, String offerId) {
        GlobalData.progressDialog(getActiviy(), getString(R.string.please_wait_sending));
        new DataFeacher(getActiviy(), (result, status, success) -> {
            GlobalData.hideProgressDialog();
            if (status.equals("error")) {
                ResultAPIModel<MemberModel> resultAPIModel = (ResultAPIModel<MemberModel>) result;
                String errorMsg = getString(R.string.fail_subscribe);
                // Server details replace the generic message, one per line.
                if (resultAPIModel != null && resultAPIModel.error != null && resultAPIModel.error.details != null) {
                    StringBuilder errorTxt = new StringBuilder();
                    for (String error : resultAPIModel.error.details) {
                        errorTxt.append(error).append("\n");
                    }
                    errorMsg = errorTxt.toString();
                }
                GlobalData.errorDialog(getActiviy(), errorMsg);
            } else if (success) {
                // The stored transaction is cleared only after the server accepts it, so a failed
                // report leaves it saved for a later resend.
                UtilityApp.clearLastTransaction(getActiviy());
                ResultAPIModel<MemberModel> resultAPIModel = (ResultAPIModel<MemberModel>) result;
                if (resultAPIModel != null && resultAPIModel.data != null) {
                    // The returned member replaces both the field and the stored copy, so
                    // initSubscription shows the new package.
                    user = resultAPIModel.data;
                    UtilityApp.setUserData(getActiviy(), user);
                }
                initSubscription();
                Toast(R.string.success_subscribe);
            } else {
                Toast(R.string.fail_subscribe);
            }
        }, false).subscribeToPackage(productId, orderId, purchaseToken, offerId);
    }

    /**
     * Hides the list and failure views while a request runs.
     */
    private void showLoading() {
        binding.loadingPackagesLY.setVisibility(View.VISIBLE);
        binding.failLY.failGetDataLY.setVisibility(View.GONE);
        binding.priceRV.setVisibility(View.GONE);
    }

    /**
     * The failure view holds the refresh button, which calls getPackages again.
     */
    private void showFail(int messageRes) {
        binding.loadingPackagesLY.setVisibility(View.GONE);
        binding.priceRV.setVisibility(View.GONE);
        binding.failLY.failTxt.setText(getString(messageRes));
        binding.failLY.failGetDataLY.setVisibility(View.VISIBLE);
    }
}
