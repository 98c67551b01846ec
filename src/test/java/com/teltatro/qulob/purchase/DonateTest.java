package com.teltatro.qulob.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.teltatro.qulob.Activity.DonateAppActivity;
import com.teltatro.qulob.AppTestCase;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.MainActivity;
import com.teltatro.qulob.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class DonateTest extends AppTestCase {

    @Test
    public void settingsOpenDonationsAndTellTheDeviceCannotPay() throws Exception {
        seedAndLogIn("Sara Ali", "501000201", "female");

        Activity donate = SpecialPackageTest.openFromSettings(launch(MainActivity.class), 5, "Donate to the app");

        waitUntil(() -> donate.getString(R.string.fail_initate_billing_process).equals(ShadowToast.getTextOfLatestToast()));
        donate.findViewById(R.id.donateBtn).performClick();
        assertTrue(showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                donate.getString(R.string.your_device_not_ready_to_pay)));
    }

    /** The store's purchase is handed to the screen's listener, as Play Billing does after a sale. */
    @Test
    public void reportedDonationIsThankedAndItsConsumeKeptForRetry() throws Exception {
        seedAndLogIn("Mona Adel", "501000202", "female");
        DonateAppActivity donate = launch(DonateAppActivity.class);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        donate.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(SpecialPackageTest.purchase("donate_small", "token-202")));

        waitUntil(() -> ShadowDialog.getLatestDialog() != null && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                donate.getString(R.string.thanks_to_donate_to_app)));
        assertEquals("token-202", UtilityApp.getFromShPref(app, "key_donate_purchase"));
        Dialog thanks = ShadowDialog.getLatestDialog();
        thanks.findViewById(R.id.okBtn).performClick();
        waitUntil(donate::isFinishing);
    }
}
