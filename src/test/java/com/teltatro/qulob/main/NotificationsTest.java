/*
 * Drives the notifications screen against the stub server. A second member acts on the logged-in
 * member's account through as(), then the app starts as the first member and the bell is followed
 * into the list. The tests check the unread dot and that opening the list clears the local
 * new-notifications flag. They also check that tapping a row marks it read both locally and on the
 * server, and which screen and extras each kind of row opens.
 */
package com.teltatro.qulob.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Activity.ChatActivity;
import com.teltatro.qulob.Activity.NotificationsActivity;
import com.teltatro.qulob.Activity.ProfileDetailsActivity;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.MainActivity;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.R;

import org.junit.Test;

public class NotificationsTest extends MemberScreens {

    @Test
    public void bellListsNotificationsAndARowIsMarkedReadAndOpensTheVisitorsProfile() throws Exception {
        // The seeded id is kept because the other member's calls target it and the server's
        // counters are later read by it.
        int me = seed("Omar Saleh", "501100001", "male");
        seed("Huda Sami", "502100002", "female");
        // Logging in as the visitor gives a MemberModel that as() can swap in. Its two calls then
        // create one visit notification and one favourite notification, which is why two rows are
        // awaited below.
        MemberModel huda = logIn("502100002", "secret1");
        as(huda, df -> df.getUserProfile(me));
        as(huda, df -> df.addUserToFavorite(me));
        // Logging back in stores the first member as the current user before the app starts, so
        // the list loads their notifications.
        logIn("501100001", "secret1");

        MainActivity main = startApp();
        assertTrue(main.findViewById(R.id.dotIcon).isShown());
        main.findViewById(R.id.notificationBtn).performClick();
        Activity notifications = follow(nextStarted(main));
        assertEquals(NotificationsActivity.class, notifications.getClass());
        RecyclerView list = notifications.findViewById(R.id.rv);
        // The flag is read only after both rows have loaded, so the check shows that opening the
        // screen cleared it.
        waitForRows(list, 2);
        assertFalse(UtilityApp.getUserData(app).hasNewNotifications());

        View visit = row(list, "Huda Sami visited your profile.");
        assertTrue(visit.findViewById(R.id.statusIcon).isShown());
        visit.findViewById(R.id.rowLY).performClick();
        Intent profile = nextStarted(notifications);
        assertEquals(ProfileDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(huda.id, profile.getIntExtra("key_user_id", 0));
        // Only the clicked row loses its unread icon, so the server's unread count drops from two
        // to one rather than to zero.
        waitUntil(() -> !row(list, "Huda Sami visited your profile.").findViewById(R.id.statusIcon).isShown());
        waitUntil(() -> ((Number) server.member(me).get("notifications_unread_count")).intValue() == 1);
    }

    @Test
    public void aNewChatNotificationOpensThatChat() throws Exception {
        int me = seed("Omar Saleh", "501100001", "male");
        seed("Huda Sami", "502100002", "female");
        MemberModel huda = logIn("502100002", "secret1");
        // createChat answers with the chat's id as a string, and the chat intent must carry that
        // same id back.
        String chatId = as(huda, df -> df.createChat(me));
        // Updating the chat list is what produces the single chat notification awaited below.
        as(huda, df -> df.updateChatList(chatId));
        logIn("501100001", "secret1");

        MainActivity main = startApp();
        main.findViewById(R.id.notificationBtn).performClick();
        Activity notifications = follow(nextStarted(main));
        RecyclerView list = notifications.findViewById(R.id.rv);
        waitForRows(list, 1);
        row(list, "Huda Sami started a chat with you.").findViewById(R.id.rowLY).performClick();
        Intent chat = nextStarted(notifications);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(chatId, chat.getStringExtra("key_chat_id"));
        assertEquals(huda.id, chat.getIntExtra("key_user_id", 0));
    }
}
