/*
 * Exercises My settings for a subscriber and for a plain member. A subscriber can hide the
 * profile, turn off a notification, pick contact countries in a dialog and choose wishlist email,
 * and saving must reach both the server and the device copy. For a non-subscriber, hiding the
 * profile or picking a country instead opens offer dialogs that lead to the special package
 * screen.
 */
package com.teltatro.qulob.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Activity.MySettingsActivity;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Settings → My settings: visibility, notifications, email and who may contact me. */
public class MySettingsTest extends SettingsTestCase {

    /** Opens the "who may contact me by country" dialog once its country list is there. */
    static Dialog openCountryChoice(MySettingsActivity settings) {
        // The country dialog is the latest dialog once this row is clicked. Its list gets an
        // adapter only when the countries arrive, so callers can tap rows as soon as this returns.
        settings.findViewById(R.id.allowCountryLY).performClick();
        Dialog dialog = latestDialog();
        RecyclerView rv = dialog.findViewById(R.id.rv);
        waitUntil(() -> rv.getAdapter() != null);
        return dialog;
    }

    @Test
    public void subscriberSavesHiddenProfileAndChosenCountries() throws Exception {
        MemberModel me = seedAndLogIn("Omar Saleh", "501400001", "male");
        subscribe();
        MySettingsActivity settings = open(tapSettingsRow(openSettings(), R.string.my_settings));

        CompoundButton appear = settings.findViewById(R.id.appearSW);
        // tap sends a real touch, so the switch's own listener runs; for a subscriber the switch
        // turns off, which is later saved as is_visible 0.
        tap(appear);
        assertFalse(appear.isChecked());
        // Turning this switch off is saved as notification_who_added_me 0.
        tap(settings.findViewById(R.id.interestNotifySW));
        Dialog countries = openCountryChoice(settings);
        RecyclerView rv = countries.findViewById(R.id.rv);
        tap(rowWithText(rv, "Kuwait"));
        tap(rowWithText(rv, "Egypt"));
        countries.findViewById(R.id.okBtn).performClick();
        // After OK, the row shows the general selected-countries label rather than the country
        // names.
        assertEquals(settings.getString(R.string.selected_countries),
                ((TextView) settings.findViewById(R.id.allowCountryTxt)).getText().toString());
        // Clicking the wishlist text sets email_notifications to wishlist, as asserted after
        // saving.
        settings.findViewById(R.id.wishlistUsersTxt).performClick();
        settings.findViewById(R.id.saveBtn).performClick();

        waitUntil(() -> settings.getString(R.string.success_change_my_settings).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((Number) server.member(me.id).get("is_visible")).intValue());
        assertEquals(0, ((Number) server.member(me.id).get("notification_who_added_me")).intValue());
        assertEquals("custom", server.member(me.id).get("who_can_country_contact_me"));
        // The picked countries are stored as id strings in the order they were tapped: Kuwait as
        // 3, then Egypt as 4.
        assertEquals(Arrays.asList("3", "4"), server.member(me.id).get("countries_contact_me_list"));
        assertEquals("wishlist", server.member(me.id).get("email_notifications"));
        assertFalse(UtilityApp.getUserData(app).isVisible());
    }

    @Test
    public void hidingAndChoosingCountriesOfferTheSpecialPackageToOthers() throws Exception {
        seedAndLogIn("Adel Nouri", "501400002", "male");
        MySettingsActivity settings = open(tapSettingsRow(openSettings(), R.string.my_settings));

        CompoundButton appear = settings.findViewById(R.id.appearSW);
        // For a non-subscriber the switch stays checked, because hiding is refused and an offer
        // dialog opens instead.
        tap(appear);
        assertTrue(appear.isChecked());
        Dialog offer = latestDialog();
        assertTrue(showsText(offer.getWindow().getDecorView(),
                settings.getString(R.string.cant_change_status_to_hidden_this_for_special_users)));
        offer.dismiss();

        Dialog countries = openCountryChoice(settings);
        RecyclerView rv = countries.findViewById(R.id.rv);
        tap(rowWithText(rv, "Kuwait"));
        // Tapping a country opens a second dialog over the country list, so the latest dialog must
        // be a different one.
        Dialog offer2 = latestDialog();
        assertNotSame(countries, offer2);
        assertTrue(showsText(offer2.getWindow().getDecorView(), settings.getString(R.string.this_feature_for_special_members)));
        offer2.findViewById(R.id.okBtn).performClick();
        // OK on the offer starts the special package screen.
        assertEquals("com.teltatro.qulob.Activity.SpecialPackageActivity",
                nextStarted(settings).getComponent().getClassName());
    }
}
