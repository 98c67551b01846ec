/*
 * Feeds push payloads to the app through receive, then reads back the notifications from
 * Robolectric's NotificationManager shadow and the intent saved in each contentIntent. push builds
 * a payload from a type, a default title and body, and extra key/value pairs. opens clears every
 * notification first, so that only() sees the single one the push posted. The tests also check
 * what a push stores on the MemberModel (unread counts, the new-notifications flag), the chat tab
 * dot and the FCM token.
 */
package com.teltatro.qulob.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.teltatro.qulob.Activity.ChatActivity;
import com.teltatro.qulob.Activity.ProfileDetailsActivity;
import com.teltatro.qulob.Activity.SuccessStoriesActivity;
import com.teltatro.qulob.Activity.TicketDetailsActivity;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Firebase.FCMService;
import com.teltatro.qulob.MainActivity;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A push posts a notification that opens its screen and updates the stored counters and dots. */
public class PushTest extends ChatCase {

    @Test
    public void sarasMessagePushOpensHerChatAndLightsTheChatTabDot() {
        MainActivity main = launch(MainActivity.class);
        // The chat tab dot starts hidden.
        assertFalse(main.findViewById(R.id.bottomDotIcon).isShown());
        String chatId = saraWritesToOmar("Hi Omar");

        List<Map<String, Object>> pushes = server.pushes(omar.id);
        // The last push the server recorded for Omar is replayed to find the screen it opens.
        Intent open = opens(pushes.get(pushes.size() - 1));

        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(chatId, open.getStringExtra("key_chat_id"));
        assertEquals(saraId, open.getIntExtra("key_user_id", 0));
        assertEquals("Sara Ali", open.getStringExtra("key_user_name"));
        // Runs posted UI work so the dot can be shown before the check.
        idleMain();
        assertTrue(main.findViewById(R.id.bottomDotIcon).isShown());
    }

    @Test
    public void messagesOfOneSenderAddUpInHerNotificationUntilHerChatOpens() {
        receive(push("new_message", "id", "77", "sender_id", String.valueOf(saraId), "body", "Hi"));
        receive(push("new_message", "id", "77", "sender_id", String.valueOf(saraId), "body", "Are you there?"));
        // Two messages from one sender make a single notification whose big text joins the bodies
        // with a newline.
        assertEquals("Hi\nAre you there?", text(only()));

        // Once her chat is opened, the next message starts the notification text over with only
        // its own body.
        openChat("77", saraId, "Sara Ali");
        receive(push("new_message", "id", "77", "sender_id", String.valueOf(saraId), "body", "Hello again"));
        assertEquals("Hello again", text(only()));
    }

    @Test
    public void aNewChatPushCountsOneMoreUnreadOnTopOfTheBadge() {
        Intent open = opens(push("new_chat", "id", "77", "sender_id", String.valueOf(saraId), "badge", "3"));

        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        // A badge of 3 plus the new chat gives 4 stored unread notifications.
        assertEquals(4, UtilityApp.getUserData(app).notificationsUnreadCount);
    }

    @Test
    public void storyTicketProfileAndOtherPushesOpenTheirScreens() {
        assertEquals(SuccessStoriesActivity.class.getName(), opens(push("new_success_story", "id", "5")).getComponent().getClassName());
        assertTrue(UtilityApp.getUserData(app).hasNewNotifications());

        // The ticket id arrives as a string and is passed on as an int extra; the stored unread
        // ticket count becomes 1.
        Intent ticket = opens(push("tickets", "id", "12"));
        assertEquals(TicketDetailsActivity.class.getName(), ticket.getComponent().getClassName());
        assertEquals(12, ticket.getIntExtra("key_ticket_id", 0));
        assertEquals(1, UtilityApp.getUserData(app).unreadTicketsCount);

        for (String type : new String[]{"visit_my_profile", "wishlist", "ignorelist"}) {
            MemberModel me = UtilityApp.getUserData(app);
            // The flag is cleared before each type, so the check below proves that this type set
            // it again.
            me.setHasNewNotifications(false);
            UtilityApp.setUserData(app, me);
            Intent profile = opens(push(type, "id", String.valueOf(saraId)));
            // The type is passed as the assertion message so a failure names it.
            assertEquals(type, ProfileDetailsActivity.class.getName(), profile.getComponent().getClassName());
            assertEquals(saraId, profile.getIntExtra("key_user_id", 0));
            assertTrue(type, UtilityApp.getUserData(app).hasNewNotifications());
        }

        // An admin notification opens MainActivity.
        assertEquals(MainActivity.class.getName(), opens(push("notification_from_admin")).getComponent().getClassName());
    }

    @Test
    public void eachPendingNotificationOpensItsOwnChatOrProfile() throws Exception {
        receive(push("new_message", "id", "77", "sender_id", String.valueOf(saraId), "body", "Hi"));
        receive(push("new_message", "id", "78", "sender_id", "901", "body", "Hello"));
        receive(push("wishlist", "id", "902"));
        // The pause puts the two wishlist pushes at least 5 ms apart.
        Thread.sleep(5);
        receive(push("wishlist", "id", "903"));

        Set<String> chats = new HashSet<>();
        Set<Integer> profiles = new HashSet<>();
        // Notifications with key_chat_id are counted as chats and the rest by key_user_id as
        // profiles; each set must hold every id, so no notification may replace another.
        for (Notification n : shadowOf(notifications()).getAllNotifications()) {
            Intent open = shadowOf(n.contentIntent).getSavedIntent();
            if (open.hasExtra("key_chat_id")) chats.add(open.getStringExtra("key_chat_id"));
            else profiles.add(open.getIntExtra("key_user_id", 0));
        }
        assertEquals(new HashSet<>(Arrays.asList("77", "78")), chats);
        assertEquals(new HashSet<>(Arrays.asList(902, 903)), profiles);
    }

    @Test
    public void aNewTokenIsKeptForTheNextRequests() {
        // setupService creates the service, and onNewToken must store the token for the app's
        // later requests.
        Robolectric.setupService(FCMService.class).onNewToken("token-42");
        assertEquals("token-42", UtilityApp.getFCMToken(app));
    }

    private static Map<String, Object> push(String type, String... pairs) {
        Map<String, Object> data = new HashMap<>();
        data.put("type", type);
        data.put("title", "Qulob");
        data.put("body", "News for you");
        // Reads the extras in key/value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) data.put(pairs[i], pairs[i + 1]);
        return data;
    }

    /** The intent of the notification the push posts, as the system would start it. */
    private Intent opens(Map<String, Object> push) {
        notifications().cancelAll();
        receive(push);
        return shadowOf(only().contentIntent).getSavedIntent();
    }

    private Notification only() {
        List<Notification> all = shadowOf(notifications()).getAllNotifications();
        // Fails if the push posted no notification or more than one.
        assertEquals(1, all.size());
        return all.get(0);
    }

    private static String text(Notification notification) {
        // Reads the big text, where a sender's messages accumulate.
        return notification.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString();
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
