/*
 * Stand-in for the Play Store's billing service, which a device without Google Play lacks: a
 * Robolectric shadow of the Play Billing library's client (BillingClientImpl), registered in
 * src/test/resources/robolectric.properties, so it answers in the start command and in every
 * test. The app keeps the real library and its own code. The connection succeeds; product details
 * come from the catalogue beside this file (store-catalogue.json, in the store's product-details
 * form), only for the ids and types that the app asks for; every purchase flow ends unpaid
 * (USER_CANCELED, with no Purchase), and this device owns no purchases.
 */
package stubhost;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@Implements(className = "com.android.billingclient.api.BillingClientImpl", isInAndroidSdk = false)
public class ShadowPlayStore {
    private static final String CATALOGUE = "stubs/host/stubhost/store-catalogue.json";

    private final Handler main = new Handler(Looper.getMainLooper());
    private PurchasesUpdatedListener purchasesListener;
    private boolean connected;

    /** The constructor that BillingClient.Builder.build() calls with the app's listener. */
    @Implementation
    protected void __constructor__(String version, boolean pendingPurchases, Context context, PurchasesUpdatedListener listener,
                                   @ClassName("com.android.billingclient.api.zzc") Object alternativeBillingListener) {
        purchasesListener = listener;
    }

    @Implementation
    protected void startConnection(BillingClientStateListener listener) {
        connected = true;
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    @Implementation
    protected boolean isReady() {
        return connected;
    }

    @Implementation
    protected void endConnection() {
        connected = false;
    }

    /** The catalogue's entries with the asked ids and types (in 5.1.0, zza() holds the products, a product's zza() and zzb() its id and type). */
    @Implementation
    protected void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) throws Exception {
        JSONArray catalogue = new JSONArray(new String(Files.readAllBytes(Paths.get(CATALOGUE)), StandardCharsets.UTF_8));
        List<ProductDetails> found = new ArrayList<>();
        for (Object asked : params.zza()) {
            QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) asked;
            for (int i = 0; i < catalogue.length(); i++) {
                JSONObject entry = catalogue.getJSONObject(i);
                if (entry.getString("productId").equals(product.zza()) && entry.getString("type").equals(product.zzb()))
                    found.add(ReflectionHelpers.callConstructor(ProductDetails.class, ClassParameter.from(String.class, entry.toString())));
            }
        }
        main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), found));
    }

    /** The store's sheet opens and the member leaves it without paying. */
    @Implementation
    protected BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        main.post(() -> purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        return result(BillingResponseCode.OK);
    }

    @Implementation
    protected void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), new ArrayList<>()));
    }

    @Implementation
    protected void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        main.post(() -> listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken()));
    }

    @Implementation
    protected void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        main.post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED)));
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }
}
