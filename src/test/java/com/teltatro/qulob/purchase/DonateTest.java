/*
 * Tests the donation screen, reached from settings or launched directly, using store prices and
 * the stub server. One test taps a donation and leaves the store's sheet unpaid, then expects no
 * thanks, no stored token and the screen still open. The other hands a finished purchase straight
 * to onPurchasesUpdated, then expects thanks, a stored purchase token and the screen closing once
 * the dialog is confirmed.
 */
package com.teltatro.qulob.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.teltatro.qulob.Activity.DonateAppActivity;
import com.teltatro.qulob.AppTestCase;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.MainActivity;
import com.teltatro.qulob.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

public class DonateTest extends AppTestCase {

    @Test
    public void settingsListDonationsWithStorePricesAndATapEndsUnpaid() throws Exception {
        seedAndLogIn("Sara Ali", "501000201", "female");

        // The settings entry at position five must show the donate label. The helper is shared
        // with the package tests.
        Activity donate = SpecialPackageTest.openFromSettings(launch(MainActivity.class), 5, "Donate to the app");

        RecyclerView rows = donate.findViewById(R.id.rv);
        // Two rows are expected, one per store donation product, each showing its price.
        waitUntil(() -> rows.isShown() && rows.getChildCount() == 2);
        assertTrue(showsText(rows, "Small donation") && showsText(rows, "$1.99"));
        assertTrue(showsText(rows, "Large donation") && showsText(rows, "$9.99"));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        donate.findViewById(R.id.donateBtn).performClick();
        // The condition is always true, so this only lets pending work run once before checking
        // that nothing followed the tap.
        waitUntil(() -> true);

        // the store's sheet is left unpaid: nothing is reported, consumed or thanked for
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown == null || !showsText(shown.getWindow().getDecorView(), donate.getString(R.string.thanks_to_donate_to_app)));
        // No token is stored because no purchase was reported.
        assertNull(UtilityApp.getFromShPref(app, "key_donate_purchase"));
        assertFalse(donate.isFinishing());
    }

    /** The store's purchase is handed to the screen's listener, as Play Billing does after a sale. */
    @Test
    public void reportedDonationIsThankedAndItsConsumeKeptForRetry() throws Exception {
        seedAndLogIn("Mona Adel", "501000202", "female");
        DonateAppActivity donate = launch(DonateAppActivity.class);
        RecyclerView rows = donate.findViewById(R.id.rv);
        // the list is shown from the start; the client exists once the store's donations are listed
        waitUntil(() -> rows.isShown() && rows.getChildCount() == 2);

        donate.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(SpecialPackageTest.purchase("donate_small", "token-202")));

        waitUntil(() -> ShadowDialog.getLatestDialog() != null && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                donate.getString(R.string.thanks_to_donate_to_app)));
        // The purchase token remains in preferences after the server has accepted the donation.
        assertEquals("token-202", UtilityApp.getFromShPref(app, "key_donate_purchase"));
        Dialog thanks = ShadowDialog.getLatestDialog();
        // Pressing ok on the thanks dialog is what finishes the screen.
        thanks.findViewById(R.id.okBtn).performClick();
        waitUntil(donate::isFinishing);
    }
}
