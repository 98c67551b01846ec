/*
 * Checks the chat button on Sara's ProfileDetailsActivity for the logged-in member: it opens a
 * ChatActivity with the chat id the server creates when the chat is allowed, offers the special
 * package after the free period, and shows the server's refusal when Sara ignores Omar.
 * saraProfile waits for the button to be shown before a test taps it, and refusals are read from
 * the latest dialog's messageTxt.
 */
package com.teltatro.qulob.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.teltatro.qulob.Activity.ChatActivity;
import com.teltatro.qulob.Activity.ProfileDetailsActivity;
import com.teltatro.qulob.Activity.SpecialPackageActivity;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The chat button of a profile: a chat when the server allows one, its reasons when not. */
public class StartChatTest extends ChatCase {

    @Test
    public void theChatButtonOpensTheChatTheServerCreates() throws Exception {
        ProfileDetailsActivity profile = saraProfile();
        profile.findViewById(R.id.chatBtn).performClick();

        Intent chat = nextStarted(profile);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(saraId, chat.getIntExtra("key_user_id", 0));
        // createChat, called after the button's request, must return the same id, so the server
        // gives the same chat to the same pair.
        assertEquals(createChat(), chat.getStringExtra("key_chat_id"));
        assertTrue(follow(chat) instanceof ChatActivity);
    }

    @Test
    public void afterTheFreeDaysTheButtonOffersTheSpecialPackage() throws Exception {
        Map<String, Object> fields = memberFields("Khalid Amin", "504000001", "male");
        // A creation date far in the past places this member beyond the free days.
        fields.put("created_at", "2020-01-01 10:00");
        server.seedMember(fields);
        logIn("504000001", "secret1");
        ProfileDetailsActivity profile = saraProfile();
        profile.findViewById(R.id.chatBtn).performClick();

        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(message(offer).contains("Your free period has ended"));
        offer.findViewById(R.id.okBtn).performClick();
        assertEquals(SpecialPackageActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
    }

    @Test
    public void aMemberWhoIgnoresYouCannotBeMessaged() {
        // The ignore is set before the profile opens, so the refusal dialog appears at once and no
        // screen is started.
        ignoreOmarAsSara();
        ProfileDetailsActivity profile = saraProfile();
        profile.findViewById(R.id.chatBtn).performClick();

        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(message(info).contains("This member doesn't accept messages from you."));
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void aChatRefusedOnTheButtonShowsTheServerReasonWithThePackageOffer() throws Exception {
        ProfileDetailsActivity profile = saraProfile();
        // Here the ignore is set after the profile has loaded, so the refusal comes from the
        // server's reply to the button, and that dialog's OK leads to the package.
        ignoreOmarAsSara();
        profile.findViewById(R.id.chatBtn).performClick();

        // Waits because the dialog appears only after the server answers.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && message(ShadowDialog.getLatestDialog()).contains("This member doesn't accept messages from you."));
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        assertEquals(SpecialPackageActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
    }

    private ProfileDetailsActivity saraProfile() {
        ProfileDetailsActivity profile = launch(ProfileDetailsActivity.class,
                new Intent(app, ProfileDetailsActivity.class).putExtra("key_user_id", saraId));
        waitUntil(() -> profile.findViewById(R.id.chatBtn).isShown());
        return profile;
    }

    /** Sara puts Omar on her ignore list from her own device; Omar stays logged in here. */
    private void ignoreOmarAsSara() {
        // Omar's stored data is saved, Sara logs in to call addUserToIgnore, and then Omar's data
        // is restored as the stored member without logging him in again.
        MemberModel me = UtilityApp.getUserData(app);
        logIn(saraMobile, "secret1");
        call(f -> f.addUserToIgnore(omar.id));
        UtilityApp.setUserData(app, me);
    }

    private static String message(Dialog dialog) {
        TextView text = dialog.findViewById(R.id.messageTxt);
        // Returns "" when the dialog has no messageTxt, so contains() fails the check instead of
        // throwing.
        return text == null ? "" : text.getText().toString();
    }
}
