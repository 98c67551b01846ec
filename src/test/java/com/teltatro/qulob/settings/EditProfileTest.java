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

/** Settings → Manage account: the profile form and the avatar picker it opens. */
public class EditProfileTest extends SettingsTestCase {

    EditProfileActivity2 openEditProfile() throws Exception {
        EditProfileActivity2 edit = open(tapSettingsRow(openSettings(), R.string.manage_account));
        // the lists are filled and the stored city found once the cities have come
        waitUntil(() -> edit.binding.healthStatusSpinner.getAdapter() != null
                && edit.binding.beardSpinner.getAdapter() != null && edit.binding.citySpinner.getAdapter() != null);
        return edit;
    }

    @Test
    public void savedProfileReplacesTheMemberOnServerAndDevice() throws Exception {
        MemberModel me = seedProfileAndLogIn("Omar Saleh", "501200001", "male");
        EditProfileActivity2 edit = openEditProfile();
        assertEquals("Single", edit.binding.statusSpinnerInput.getText().toString());

        pick(edit.binding.statusSpinner, 2);
        pick(edit.binding.smokingSpinner, 1);
        pick(edit.binding.beardSpinner, 0);
        edit.binding.weightTxt.setText("80");
        edit.binding.saveBtn.performClick();

        waitUntil(() -> edit.getString(R.string.success_edit_profile).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, ((Number) server.member(me.id).get("social_status_id")).intValue());
        assertEquals(80, ((Number) server.member(me.id).get("body_weight")).intValue());
        assertEquals(2, ((Number) server.member(me.id).get("city_id")).intValue());
        MemberModel stored = UtilityApp.getUserData(app);
        assertEquals(3, stored.socialStatusId);
        assertEquals(me.apiToken, stored.apiToken);
    }

    @Test
    public void spinnerLeftEmptyIsRefusedBeforeAnyRequest() throws Exception {
        MemberModel me = seedProfileAndLogIn("Adel Nouri", "501200002", "male");
        EditProfileActivity2 edit = openEditProfile();

        pick(edit.binding.beardSpinner, 0);
        edit.binding.weightTxt.setText("80");
        edit.binding.saveBtn.performClick();
        waitUntil(() -> true);

        assertEquals(edit.getString(R.string.not_select_smoking), ShadowToast.getTextOfLatestToast());
        assertEquals(75, ((Number) server.member(me.id).get("body_weight")).intValue());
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
        tap(rv.findViewHolderForAdapterPosition(1).itemView);
        avatars.findViewById(R.id.okBtn).performClick();
        waitUntil(avatars::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(avatars).getResultCode());
        Intent result = shadowOf(avatars).getResultIntent();
        assertEquals(4, result.getIntExtra("key_avatar_id", 0));
        assertNotNull(result.getStringExtra("key_avatar_url"));
        assertEquals(4, ((Number) server.member(me.id).get("avatar_id")).intValue());
        assertEquals(4, UtilityApp.getUserData(app).avatarId);
        shadowOf(edit).receiveResult(intent, Activity.RESULT_OK, result);
        assertEquals(4, edit.getUser_2().avatarId);
    }
}
