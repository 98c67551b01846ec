/*
 * Follows what Omar's open conversation writes to the chat document and which pushes the test
 * server records for Sara. Presence is a status_<memberId> field on the chat document: it is 1
 * while that member's conversation is open and returns to 0 after it is paused and stopped.
 * new_message pushes are checked to go out only while Sara is away. The chat list call reads back
 * the last message and the unread count. Activities are built through ActivityController so that
 * the tests can drive pause, stop and destroy.
 */
package com.teltatro.qulob.chat;

import static org.junit.Assert.assertEquals;

import com.google.firebase.firestore.SetOptions;
import com.teltatro.qulob.Activity.ChatActivity;
import com.teltatro.qulob.Model.AllChatModel;
import com.teltatro.qulob.Model.ChatModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** What a conversation tells the server and the friend's presence on the chat document. */
public class ConversationServerTest extends ChatCase {

    @Test
    public void aMessagePushesOnlyWhileTheFriendIsAway() {
        String chatId = createChat();
        ActivityController<ChatActivity> omarChat = openChatController(chatId, saraId, "Sara Ali");
        // Firestore returns whole numbers as Long, so the comparison uses Long.valueOf(1); an
        // Integer would never be equal.
        waitUntil(() -> Long.valueOf(1).equals(field(chatId, "status_" + omar.id)));

        // Sara's app marks her present while her conversation is open.
        chatDoc(chatId).set(Collections.singletonMap("status_" + saraId, 1), SetOptions.merge());
        idleMain();
        send(omarChat.get(), "Are you there?");
        // The first message stored makes the app list the chat (new_chat); the push is decided then.
        waitUntil(() -> bodies(saraId, "new_chat").size() == 1);
        chatDoc(chatId).set(Collections.singletonMap("status_" + saraId, 0), SetOptions.merge());
        idleMain();
        send(omarChat.get(), "Call me later");

        waitUntil(() -> !bodies(saraId, "new_message").isEmpty());
        // Only the message sent while Sara's status was 0 produces a new_message push.
        assertEquals(Collections.singletonList("Call me later"), bodies(saraId, "new_message"));

        // Pausing and stopping the conversation sets Omar's presence back to 0.
        omarChat.pause().stop();
        waitUntil(() -> Long.valueOf(0).equals(field(chatId, "status_" + omar.id)));
    }

    @Test
    public void theServerHearsOfTheNewChatKeepsTheLastMessageAndHearsItWasRead() {
        String chatId = createChat();
        ActivityController<ChatActivity> omarChat = openChatController(chatId, saraId, "Sara Ali");
        send(omarChat.get(), "One");
        waitUntil(() -> bodies(saraId, "new_message").size() == 1);
        send(omarChat.get(), "Two");
        // Two messages to an absent friend give two new_message pushes but only one new_chat.
        waitUntil(() -> bodies(saraId, "new_message").size() == 2 && bodies(saraId, "new_chat").size() == 1);

        chatDoc(chatId).set(Collections.singletonMap("status_" + saraId, 1), SetOptions.merge());
        idleMain();
        send(omarChat.get(), "Three");
        // The third message is sent while Sara is marked present.
        waitUntil(() -> shows(omarChat.get(), "Three"));
        omarChat.pause().stop().destroy();
        // The list's first chat must carry the last message sent, "Three".
        waitUntil(() -> "Three".equals(myChats().get(0).lastMessage));

        // From here the stored member is Sara, so myChats reads her list.
        logIn(saraMobile, "secret1");
        assertEquals(2, myChats().get(0).unreadMessagesFriend);
        openChat(chatId, omar.id, "Omar Saleh");
        // Opening the conversation as Sara drives her unread count to 0.
        waitUntil(() -> myChats().get(0).unreadMessagesFriend == 0);
    }

    private ActivityController<ChatActivity> openChatController(String chatId, int friendId, String friendName) {
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(ChatActivity.class, chatIntent(chatId, friendId, friendName)).setup();
    }

    /** The stored member's chats, as the chat list loads them. */
    private List<ChatModel> myChats() {
        // Reads page 1 of the stored member's chat list through the app's getChatList call.
        return ((AllChatModel) call(f -> f.getChatList(1))).items;
    }

    private static List<String> bodies(int memberId, String type) {
        List<String> bodies = new ArrayList<>();
        // Keeps the bodies of pushes of one type, in the order the server recorded them.
        for (Map<String, Object> push : server.pushes(memberId))
            if (type.equals(push.get("type"))) bodies.add((String) push.get("body"));
        return bodies;
    }
}
