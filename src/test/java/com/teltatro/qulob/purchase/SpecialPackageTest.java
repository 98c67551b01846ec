/*
 * Exercises the special package screen and how store purchases are reported to the stub server.
 * Packages are reached either from settings or from the real-country check on a profile. The tests
 * then leave the store sheet unpaid, hand a purchase to onPurchasesUpdated, or store a transaction
 * before launching the main screen, which resends it. Shared helpers build store purchases and
 * stored transactions with matching order ids and search the visible view tree for a text.
 * openFromSettings and purchase are reused by the donation tests.
 */
package com.teltatro.qulob.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.teltatro.qulob.Activity.ProfileDetailsActivity;
import com.teltatro.qulob.Activity.SpecialPackageActivity;
import com.teltatro.qulob.AppTestCase;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.MainActivity;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.TransactionModel;
import com.teltatro.qulob.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class SpecialPackageTest extends AppTestCase {

    @Test
    public void settingsListPackagesWithStorePricesAndATapEndsUnpaid() throws Exception {
        MemberModel me = seedAndLogIn("Sara Ali", "501000101", "female");

        Activity packages = openFromSettings(launch(MainActivity.class), 1, "Special package");

        RecyclerView prices = packages.findViewById(R.id.priceRV);
        // features and prices come from separate requests
        waitUntil(() -> prices.isShown() && showsText(packages.getWindow().getDecorView(), "Real country"));
        assertTrue(showsText(prices, "$4.99") && showsText(prices, "$11.99"));
        // The alternative switch swaps both prices for a second set, which the wait below checks.
        packages.findViewById(R.id.swAlternative).performClick();
        waitUntil(() -> prices.isShown() && showsText(prices, "$5.49") && showsText(prices, "$12.99"));

        // The current adapter is kept so the wait can detect the list being rebuilt with a new
        // adapter.
        RecyclerView.Adapter<?> listed = prices.getAdapter();
        prices.findViewHolderForAdapterPosition(0).itemView.performClick();
        // the store's sheet is left unpaid: the screen lists its packages afresh, with none chosen
        waitUntil(() -> prices.getAdapter() != listed && prices.isShown());
        // When the sheet is left unpaid, nothing reaches the server and no transaction is stored
        // for resending.
        assertEquals(false, server.member(me.id).get("has_subscription"));
        assertNull(UtilityApp.getLastTransaction(app));
    }

    /** The store's purchase is handed to the screen's listener, as Play Billing does after a sale. */
    @Test
    public void reportedPurchaseMakesTheMemberASubscriberAndOpensTheRealCountry() throws Exception {
        MemberModel me = seedAndLogIn("Mona Adel", "501000102", "female");
        // The partner is seeded directly because it never needs to log in.
        int partner = server.seedMember(memberFields("Omar Said", "501000103", "male"));
        Activity profile = openProfile(partner);
        // Without a subscription, Check opens an upsell dialog rather than the country.
        click(profile.getWindow().getDecorView(), "Check");
        Dialog upsell = ShadowDialog.getLatestDialog();
        assertTrue(upsell.isShowing());
        upsell.findViewById(R.id.okBtn).performClick();
        SpecialPackageActivity packages = (SpecialPackageActivity) follow(nextStarted(profile));
        waitUntil(() -> packages.findViewById(R.id.priceRV).isShown());

        packages.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase("subscription_one_month", "token-102")));

        waitUntil(() -> packages.getString(R.string.success_subscribe).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(true, server.member(me.id).get("has_subscription"));
        assertTrue(UtilityApp.getUserData(app).hasSubscribe());
        // A purchase the server accepted leaves no stored transaction for the main screen to
        // resend.
        assertNull(UtilityApp.getLastTransaction(app));
        assertTrue(showsText(packages.getWindow().getDecorView(), "One month"));

        Activity again = openProfile(partner);
        click(again.getWindow().getDecorView(), "Check");
        // After subscribing, Check on the reopened profile shows the country of the registered
        // number.
        assertTrue(showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Saudi Arabia"));
    }

    @Test
    public void mainScreenResendsAStoredPurchaseAndClearsIt() {
        MemberModel me = seedAndLogIn("Huda Omar", "501000104", "female");
        // A transaction saved before launch is what the main screen picks up and sends to the
        // server.
        UtilityApp.setLastTransaction(app, transaction("subscription_three_months", "token-104"));

        launch(MainActivity.class);

        // The stored transaction is cleared only once the server accepts it, so its disappearance
        // marks success.
        waitUntil(() -> UtilityApp.getLastTransaction(app) == null);
        assertEquals(true, server.member(me.id).get("has_subscription"));
        assertTrue(UtilityApp.getUserData(app).hasSubscribe());
    }

    @Test
    public void refusedStoredPurchaseShowsTheServerReasonAndIsKept() {
        MemberModel me = seedAndLogIn("Laila Nasser", "501000105", "female");
        // A donation product sent as a package is refused by the server, and the server's reason
        // is shown in a dialog.
        UtilityApp.setLastTransaction(app, transaction("donate_small", "token-105"));

        launch(MainActivity.class);

        waitUntil(() -> ShadowDialog.getLatestDialog() != null && showsText(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The product donate_small is not a package."));
        // A refused transaction stays stored, keeping its token for a later attempt.
        assertEquals("token-105", UtilityApp.getLastTransaction(app).purchaseToken);
        assertEquals(false, server.member(me.id).get("has_subscription"));
    }

    /** Opens the settings tab and taps the entry at this position, which must show the label. */
    static Activity openFromSettings(MainActivity main, int position, String label) throws Exception {
        main.findViewById(R.id.mSettingsBtn).performClick();
        RecyclerView rv = main.findViewById(R.id.rv);
        // Scrolling first binds the row at that position, so its view holder exists for the click.
        rv.scrollToPosition(position);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        assertTrue(showsText(row, label));
        row.performClick();
        return follow(nextStarted(main));
    }

    private Activity openProfile(int partnerId) {
        Activity profile = launch(ProfileDetailsActivity.class,
                new Intent(app, ProfileDetailsActivity.class).putExtra("key_user_id", partnerId));
        // Waiting for the Check text makes sure the profile's details have loaded and been laid
        // out.
        waitUntil(() -> find(profile.getWindow().getDecorView(), "Check") != null);
        return profile;
    }

    static Purchase purchase(String productId, String token) throws Exception {
        // The order id is built from the token, so each token gives its own order: token-102
        // becomes GPA.0000-token-102.
        JSONObject json = new JSONObject()
                .put("orderId", "GPA.0000-" + token)
                .put("packageName", "com.teltatro.qulob")
                .put("productId", productId)
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0)
                .put("purchaseToken", token)
                .put("acknowledged", false);
        return new Purchase(json.toString(), "signature");
    }

    private static TransactionModel transaction(String productId, String token) {
        TransactionModel t = new TransactionModel();
        t.productId = productId;
        // The order id uses the same pattern as purchase(), so a stored transaction and a store
        // purchase with one token match.
        t.orderId = "GPA.0000-" + token;
        t.purchaseToken = token;
        return t;
    }

    static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        view.performClick();
    }

    /**
     * Searches depth first and returns null for any hidden view without visiting its children, so
     * only shown views can match. It returns the first TextView whose whole text equals the given
     * one, or null when none does.
     */
    static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
