package com.teltatro.qulob.chat;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.messaging.RemoteMessage;
import com.teltatro.qulob.Activity.ChatActivity;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.AppTestCase;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Firebase.FCMService;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.RootApplication;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * Chat tests: Omar (logged in) and Sara on the server, an empty Firestore, and the steps a member
 * takes in a conversation.
 */
abstract class ChatCase extends AppTestCase {
    private static int pairs;
    protected MemberModel omar;
    protected int saraId;
    protected String saraMobile;

    @Before
    public void emptyFirestoreAndTwoMembers() throws Exception {
        Field instance = FirebaseFirestore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        RootApplication.isHasUserListener = false;
        RootApplication.userListener = null;
        RootApplication.changesMap.clear();
        GlobalData.Position = 0;

        pairs++;
        saraMobile = "50200000" + pairs;
        saraId = server.seedMember(member("Sara Ali", saraMobile, "female"));
        server.seedMember(member("Omar Saleh", "50100000" + pairs, "male"));
        omar = logIn("50100000" + pairs, "secret1");
    }

    private static Map<String, Object> member(String name, String mobile, String gender) {
        Map<String, Object> fields = memberFields(name, mobile, gender);
        fields.put("email", mobile + "@example.com");
        return fields;
    }

    @After
    public void backToTheFirstTab() {
        GlobalData.Position = 0;
    }

    /** The chat id the server gives Omar for a chat with Sara (POST v1/chats, as the profile does). */
    protected String createChat() {
        return (String) call(f -> f.createChat(saraId));
    }

    /** Sara sends a message to Omar while he is away, as her chat screen does; returns the chat id. */
    protected String saraWritesToOmar(String text) {
        MemberModel me = UtilityApp.getUserData(app);
        logIn(saraMobile, "secret1");
        String chatId = (String) call(f -> f.createChat(omar.id));
        call(f -> f.updateChatList(chatId));
        call(f -> f.sendMessageNotification(chatId, text));
        UtilityApp.setUserData(app, me);
        return chatId;
    }

    /** Runs one API call as the stored member and waits for its data. */
    protected Object call(Consumer<DataFeacher> request) {
        AtomicReference<Object[]> result = new AtomicReference<>();
        request.accept(new DataFeacher(app, (data, type, ok) -> result.set(new Object[]{
                data == null ? null : ((ResultAPIModel<?>) data).data}), false));
        waitUntil(() -> result.get() != null);
        return result.get()[0];
    }

    /** What the chat list puts in the intent of a chat it opens. */
    protected static Intent chatIntent(String chatId, int friendId, String friendName) {
        return new Intent(RootApplication.getInstance(), ChatActivity.class)
                .putExtra("key_user_id", friendId)
                .putExtra("key_user_name", friendName)
                .putExtra("key_chat_id", chatId);
    }

    protected static ChatActivity openChat(String chatId, int friendId, String friendName) {
        return launch(ChatActivity.class, chatIntent(chatId, friendId, friendName));
    }

    protected static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A field of the chat document as now stored, or null. */
    protected static Object field(String chatId, String name) {
        AtomicReference<Object> value = new AtomicReference<>();
        ListenerRegistration listener = chatDoc(chatId).addSnapshotListener((doc, e) -> value.set(doc.get(name)));
        idleMain();
        listener.remove();
        return value.get();
    }

    /** Types the text and taps send. */
    protected static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.shadowLY).findViewById(R.id.messageTxt)).setText(text);
        chat.findViewById(R.id.sendBtn).performClick();
    }

    protected static boolean shows(ChatActivity chat, String text) {
        View rv = chat.findViewById(R.id.rv);
        return showsText(rv, text);
    }

    /** The shown text view of the tree that holds this text, or null. */
    protected static TextView textView(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Hands a push (as the server recorded it) to the app's messaging service. */
    protected static void receive(Map<String, Object> push) {
        Map<String, String> data = new HashMap<>();
        push.forEach((k, v) -> data.put(k, String.valueOf(v)));
        Robolectric.setupService(FCMService.class).onMessageReceived(new RemoteMessage.Builder("x").setData(data).build());
    }

    protected static DocumentReference chatDoc(String chatId) {
        return FirebaseFirestore.getInstance().collection("Chats").document(chatId);
    }
}
