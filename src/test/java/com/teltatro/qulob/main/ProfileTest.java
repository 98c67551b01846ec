/*
 * Covers the partner profile screen reached from a Discover row: its grouped details, sharing, the
 * favourite and ignore toggles, reporting, and the real-country check that depends on a
 * subscription. Each test seeds a partner with the fields it needs and logs in another member. It
 * then opens the profile through openPartnerProfile, which waits for the data layout so later
 * lookups see loaded content. Server state is read back through as() calls made as the logged-in
 * member.
 */
package com.teltatro.qulob.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Activity.DeepLinksActivity;
import com.teltatro.qulob.Activity.ProfileDetailsActivity;
import com.teltatro.qulob.Activity.ReportProfileActivity;
import com.teltatro.qulob.Activity.SpecialPackageActivity;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.CheckCountryDialog;
import com.teltatro.qulob.Dialogs.ConfirmDialog;
import com.teltatro.qulob.MainActivity;
import com.teltatro.qulob.Model.AllPartenersModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends MemberScreens {

    /** Opens the profile of the only partner on Discover, from its row. */
    static ProfileDetailsActivity openPartnerProfile(String name) throws Exception {
        // startApp lands on Discover. With only one other member seeded, the list holds exactly
        // one row.
        MainActivity main = startApp();
        RecyclerView list = main.findViewById(R.id.rv);
        waitForRows(list, 1);
        row(list, name).performClick();
        ProfileDetailsActivity profile = (ProfileDetailsActivity) follow(nextStarted(main));
        // Waiting for the data layout keeps callers from searching detail rows before the
        // profile's request has answered.
        waitUntil(() -> profile.findViewById(R.id.dataLY).isShown());
        return profile;
    }

    /** The value shown for a key in the grouped details. */
    static TextView detailRow(Activity profile, String group, String key) {
        // The details are nested: each group row holds its own RecyclerView. The group row is
        // found first and the key is then searched inside it, and row() idles the main looper
        // before each search.
        RecyclerView details = row(profile.findViewById(R.id.rv), group).findViewById(R.id.rv);
        return row(details, key).findViewById(R.id.valueTxt);
    }

    @Test
    public void partnerRowOpensGroupedDetailsThatCanBeShared() throws Exception {
        // The extra fields are ids. The assertions below expect some of them to appear as names
        // (Emirati, Dubai, Bachelor), so the screen must resolve them rather than print the raw
        // ids.
        int noor = seed("Noor Adel", "502100001", "female", "nationality_id", 2, "country_id", 2, "city_id", 4,
                "job_title", "Teacher", "education_id", 3, "partner_specifications", "A kind and honest man.");
        seedAndLogIn("Omar Saleh", "501100001", "male");

        ProfileDetailsActivity profile = openPartnerProfile("Noor Adel");
        assertTrue(showsText(profile.findViewById(R.id.descTxt), "A kind and honest man."));
        assertTrue(showsText(detailRow(profile, profile.getString(R.string.nationality_stay), profile.getString(R.string.nationality)), "Emirati"));
        assertTrue(showsText(detailRow(profile, profile.getString(R.string.nationality_stay), profile.getString(R.string.city)), "Dubai"));
        assertTrue(showsText(detailRow(profile, profile.getString(R.string.study_work), profile.getString(R.string.education_qualification)), "Bachelor"));

        profile.findViewById(R.id.shareBtn).performClick();
        // The share button starts a chooser, and the chooser's EXTRA_INTENT wraps the actual send
        // intent.
        Intent chooser = shadowOf(profile).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Noor Adel"));
        // The link ends with the seeded member's id, and the shared text must end with the link.
        String link = "https://app.example/?page=profile&id=" + noor;
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
        // Resolving a browsable VIEW intent for the same link checks that the manifest routes it
        // to the deep link screen, so a shared profile can be opened again.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(DeepLinksActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
    }

    @Test
    public void favouriteAndIgnoreToggleAfterConfirmingAndReachTheServer() throws Exception {
        seed("Noor Adel", "502100001", "female");
        MemberModel me = seedAndLogIn("Omar Saleh", "501100001", "male");
        ProfileDetailsActivity profile = openPartnerProfile("Noor Adel");
        TextView fav = profile.findViewById(R.id.favTxt);

        profile.findViewById(R.id.favBtn).performClick();
        // Each toggle goes through a confirm dialog. The label flips only after the server call
        // returns, hence the wait.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        waitUntil(() -> fav.getText().toString().equals(profile.getString(R.string.un_favorite)));
        // Reading the favourites list as the same member confirms that the change reached the
        // server, not only the label.
        AllPartenersModel favourites = as(me, df -> df.getFavoriteList(1));
        assertEquals("Noor Adel", favourites.items.get(0).fullName);

        profile.findViewById(R.id.favBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        waitUntil(() -> fav.getText().toString().equals(profile.getString(R.string.favorite)));
        // The cast is needed because as() takes its type from an assignment, and this inline
        // expression has none.
        assertTrue(((AllPartenersModel) as(me, df -> df.getFavoriteList(1))).items.isEmpty());

        profile.findViewById(R.id.ignoreBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        // Ignoring is confirmed by a toast and by the button label changing to the undo text.
        waitUntil(() -> profile.getString(R.string.success_add_to_ignore_list).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(showsText(profile.findViewById(R.id.ignoreTxt), profile.getString(R.string.un_igonre)));
        AllPartenersModel ignored = as(me, df -> df.getIgnoredList(1));
        assertEquals("Noor Adel", ignored.items.get(0).fullName);
    }

    @Test
    public void reportNeedsAReasonAndSendsIt() throws Exception {
        seed("Noor Adel", "502100001", "female");
        seedAndLogIn("Omar Saleh", "501100001", "male");
        ProfileDetailsActivity profile = openPartnerProfile("Noor Adel");

        profile.findViewById(R.id.reportBtn).performClick();
        Activity report = follow(nextStarted(profile));
        assertEquals(ReportProfileActivity.class, report.getClass());
        // Confirming before choosing a reason must be refused with a toast.
        report.findViewById(R.id.confirmBtn).performClick();
        assertEquals(report.getString(R.string.not_select_reason), ShadowToast.getTextOfLatestToast());

        RecyclerView reasons = report.findViewById(R.id.rv);
        // Three reasons are expected. Waiting on the child count makes sure they are laid out
        // before row() searches them.
        waitUntil(() -> reasons.getChildCount() == 3);
        row(reasons, "Not serious").performClick();
        report.findViewById(R.id.confirmBtn).performClick();
        // A successful report closes the screen, and the toast is checked only after that.
        waitUntil(report::isFinishing);
        assertEquals(report.getString(R.string.success_report_user), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void realCountryIsShownToSubscribersAndOthersAreOfferedThePackage() throws Exception {
        // Registered with a Saudi number (966) while living in the Emirates.
        seed("Noor Adel", "502100001", "female", "country_id", 2, "city_id", 4);
        MemberModel me = seedAndLogIn("Omar Saleh", "501100001", "male");
        ProfileDetailsActivity profile = openPartnerProfile("Noor Adel");
        // The check button sits in the residence group's nested detail list.
        String residence = profile.getString(R.string.nationality_stay);

        checkButton(profile, residence).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        // Without a subscription, the check offers the package in a ConfirmDialog, and its ok
        // button leads to the package screen.
        assertTrue(offer instanceof ConfirmDialog);
        offer.findViewById(R.id.okBtn).performClick();
        assertEquals(SpecialPackageActivity.class.getName(), nextStarted(profile).getComponent().getClassName());

        // A purchase reported to the server makes the member a subscriber.
        UtilityApp.setUserData(app, as(me, df -> df.subscribeToPackage("subscription_one_month", "GPA.1", "token-1", null)));
        ProfileDetailsActivity again = openPartnerProfile("Noor Adel");
        checkButton(again, residence).performClick();
        Dialog country = ShadowDialog.getLatestDialog();
        // Once subscribed, the same button opens a country dialog showing where the mobile was
        // registered instead of the package offer.
        assertTrue(country instanceof CheckCountryDialog);
        assertTrue(showsText(country.findViewById(R.id.countryNameTxt), "Saudi Arabia"));
    }

    /**
     * Finds the row labelled with the check string inside a group's nested list and returns that
     * row's button.
     */
    private static android.view.View checkButton(Activity profile, String group) {
        RecyclerView details = row(profile.findViewById(R.id.rv), group).findViewById(R.id.rv);
        return row(details, profile.getString(R.string.check)).findViewById(R.id.rowBtn);
    }
}
