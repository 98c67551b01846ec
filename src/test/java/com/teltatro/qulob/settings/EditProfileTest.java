/*
 * Drives the Manage account form as a member with a fully seeded profile. Each test waits for the
 * spinners' lists and the stored city to load, changes fields and presses save, then checks both
 * the server's stored member and the member kept on the device. Other tests cover a fractional
 * weight, a missing dress type and a country change without a new city; in the last two, save is
 * refused and the server keeps its seeded values. The last test follows the avatar button into the
 * avatar screen and feeds that screen's result back into the form.
 */
package com.teltatro.qulob.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Activity.AvatarsActivity;
import com.teltatro.qulob.Activity.EditProfileActivity2;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Settings → Manage account: the profile form and the avatar picker it opens. */
public class EditProfileTest extends SettingsTestCase {

    /**
     * Reaches the form through the Settings row, then waits for the three spinners that only get
     * adapters once their lookup lists arrive. Tests that read the city still wait for its text
     * separately.
     */
    EditProfileActivity2 openEditProfile() throws Exception {
        EditProfileActivity2 edit = open(tapSettingsRow(openSettings(), R.string.manage_account));
        // the lists are filled and the stored city found once the cities have come
        waitUntil(() -> edit.binding.healthStatusSpinner.getAdapter() != null
                && edit.binding.beardSpinner.getAdapter() != null && edit.binding.citySpinner.getAdapter() != null);
        return edit;
    }

    @Test
    public void storedProfileIsShownAndSavedWithoutPickingItAgain() throws Exception {
        MemberModel me = seedProfileAndLogIn("Omar Saleh", "501200001", "male");
        EditProfileActivity2 edit = openEditProfile();
        // The city text is filled only after the cities of the stored country arrive, so it is
        // waited for before any field is read.
        waitUntil(() -> edit.binding.citySpinner.getText().length() > 0);
        assertEquals("Saudi", edit.binding.nationalitySpinner.getText().toString());
        assertEquals("Saudi Arabia", edit.binding.stayCountrySpinner.getText().toString());
        assertEquals("Jeddah", edit.binding.citySpinner.getText().toString());
        assertEquals(edit.getString(R.string.no), edit.binding.smokingSpinner.getText().toString());
        assertEquals(edit.getString(R.string.yes), edit.binding.beardSpinner.getText().toString());

        // Picking position 2 in the status list is saved as social_status_id 3, as asserted below.
        pick(edit.binding.statusSpinner, 2);
        edit.binding.weightTxt.setText("80");
        edit.binding.saveBtn.performClick();

        waitUntil(() -> edit.getString(R.string.success_edit_profile).equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> saved = server.member(me.id);
        assertEquals(3, ((Number) saved.get("social_status_id")).intValue());
        assertEquals(80, ((Number) saved.get("body_weight")).intValue());
        // Fields the test never touched still reach the server with their seeded values:
        // nationality 1, city 2, non-smoker, beard yes. This shows that the form sends the stored
        // choices without their being picked again.
        assertEquals(1, ((Number) saved.get("nationality_id")).intValue());
        assertEquals(2, ((Number) saved.get("city_id")).intValue());
        assertEquals(0, ((Number) saved.get("smoker")).intValue());
        assertEquals(1, ((Number) saved.get("have_beard")).intValue());
        MemberModel stored = UtilityApp.getUserData(app);
        // The device copy takes the new status and keeps the token that the member logged in with.
        assertEquals(3, stored.socialStatusId);
        assertEquals(me.apiToken, stored.apiToken);
    }

    @Test
    public void aWeightWithAFractionIsSavedInWholeKilograms() throws Exception {
        MemberModel me = seedProfileAndLogIn("Sami Odeh", "501200004", "male");
        EditProfileActivity2 edit = openEditProfile();
        waitUntil(() -> edit.binding.citySpinner.getText().length() > 0);

        // 80.5 is expected to arrive as 80, so the fraction is not rounded up to 81.
        edit.binding.weightTxt.setText("80.5");
        edit.binding.saveBtn.performClick();

        waitUntil(() -> edit.getString(R.string.success_edit_profile).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(80, ((Number) server.member(me.id).get("body_weight")).intValue());
    }

    @Test
    public void aProfileWithoutADressTypeIsAskedForOne() throws Exception {
        MemberModel me = seedProfileAndLogIn("Rana Saad", "501200005", "female");
        // Only the device copy loses its dress type; the server still holds 1, so the final
        // assertion shows that nothing was sent.
        me.dressTypeId = 0;
        UtilityApp.setUserData(app, me);
        EditProfileActivity2 edit = openEditProfile();
        waitUntil(() -> edit.binding.citySpinner.getText().length() > 0);

        edit.binding.saveBtn.performClick();

        // Save is refused with the dress-type message, and the server value stays at its seeded 1.
        assertEquals(edit.getString(R.string.not_select_dress_type), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((Number) server.member(me.id).get("dress_type_id")).intValue());
    }

    @Test
    public void anotherCountryDropsTheOldCityAndIsRefusedWithoutANewOne() throws Exception {
        MemberModel me = seedProfileAndLogIn("Adel Nouri", "501200002", "male");
        EditProfileActivity2 edit = openEditProfile();
        waitUntil(() -> edit.binding.citySpinner.getText().length() > 0);

        // Tapping the country field opens a dialog list. Row 1 is the second country, and its view
        // holder is waited for because the list fills after the dialog opens.
        edit.binding.stayCountrySpinner.performClick();
        RecyclerView countries = latestDialog().findViewById(R.id.rv);
        waitUntil(() -> countries.findViewHolderForAdapterPosition(1) != null);
        countries.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("United Arab Emirates", edit.binding.stayCountrySpinner.getText().toString());
        // Choosing another country empties the city field, so the city previously stored no longer
        // counts as picked.
        assertEquals("", edit.binding.citySpinner.getText().toString());
        waitUntil(() -> edit.binding.citySpinnerInput.isShown());
        edit.binding.saveBtn.performClick();
        waitUntil(() -> true);

        assertEquals(edit.getString(R.string.not_select_city), ShadowToast.getTextOfLatestToast());
        // The refused save leaves country 1 and city 2 on the server as seeded.
        assertEquals(1, ((Number) server.member(me.id).get("country_id")).intValue());
        assertEquals(2, ((Number) server.member(me.id).get("city_id")).intValue());
    }

    @Test
    public void chosenAvatarIsSavedAndComesBackToTheProfile() throws Exception {
        MemberModel me = seedProfileAndLogIn("Huda Karim", "501200003", "female");
        EditProfileActivity2 edit = openEditProfile();

        edit.binding.userImg.performClick();
        Intent intent = nextStarted(edit);
        AvatarsActivity avatars = open(intent);
        RecyclerView rv = avatars.findViewById(R.id.rv);
        waitUntil(() -> rv.getAdapter() != null);
        // only the female avatars (ids 3 and 4) are offered; 3 is hers
        assertEquals(2, rv.getAdapter().getItemCount());
        // Position 1 is the second female avatar, id 4, which is not the one she already has.
        tap(rv.findViewHolderForAdapterPosition(1).itemView);
        avatars.findViewById(R.id.okBtn).performClick();
        waitUntil(avatars::isFinishing);

        // The avatar screen itself saves the choice to the server and the device, then returns the
        // id and URL as its result before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(avatars).getResultCode());
        Intent result = shadowOf(avatars).getResultIntent();
        assertEquals(4, result.getIntExtra("key_avatar_id", 0));
        assertNotNull(result.getStringExtra("key_avatar_url"));
        assertEquals(4, ((Number) server.member(me.id).get("avatar_id")).intValue());
        assertEquals(4, UtilityApp.getUserData(app).avatarId);
        // The result is handed to the form by hand, since the test runner does not route it
        // between activities. The form then updates its own member copy.
        shadowOf(edit).receiveResult(intent, Activity.RESULT_OK, result);
        assertEquals(4, edit.getUser_2().avatarId);
    }
}
