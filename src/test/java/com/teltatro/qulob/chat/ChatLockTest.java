/*
 * Drives an open ChatActivity through the states that lock its input: the chat document's can_chat
 * flag, the friend's is_active field in the Users collection, a maintenance flag in the stored
 * config, and a logged-in member whose mobile is unconfirmed. Each test changes that state through
 * Firestore or local storage and then polls with waitUntil, because the screen picks up Firestore
 * changes through listeners rather than on the calling line. A lock is read from which of
 * finishChatLY, sendBtn and rv are shown, and from the dialogs ShadowDialog records.
 */
package com.teltatro.qulob.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.teltatro.qulob.Activity.ChatActivity;
import com.teltatro.qulob.Activity.ConfirmCodeActivity;
import com.teltatro.qulob.Classes.CachedApi;
import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.Classes.DBFunction;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.RegisterUserModel;
import com.teltatro.qulob.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** When a member may not write in a conversation, and what the screen says instead. */
public class ChatLockTest extends ChatCase {

    @Test
    public void canChatFalseOnTheChatLocksTheInputUntilItTurnsTrue() {
        String chatId = createChat();
        ChatActivity chat = openChat(chatId, saraId, "Sara Ali");
        // The test waits for the list first, so the flag written below reaches a conversation that
        // is already on screen as a change.
        waitUntil(() -> chat.findViewById(R.id.rv).isShown());

        // SetOptions.merge() updates only can_chat; a plain set would replace the whole chat
        // document and drop the fields the open screen reads.
        chatDoc(chatId).set(Collections.singletonMap("can_chat", false), SetOptions.merge());
        waitUntil(() -> chat.findViewById(R.id.finishChatLY).isShown());
        // The can_chat lock shows the app's own cant_chat_this_one string.
        assertEquals(chat.getString(R.string.cant_chat_this_one), text(chat, R.id.finishChatTxt));
        assertFalse(chat.findViewById(R.id.sendBtn).isShown());

        // Setting the flag back must bring the send button back and hide the lock, so the listener
        // has to handle unlocking as well as locking.
        chatDoc(chatId).set(Collections.singletonMap("can_chat", true), SetOptions.merge());
        waitUntil(() -> chat.findViewById(R.id.sendBtn).isShown());
        assertFalse(chat.findViewById(R.id.finishChatLY).isShown());
    }

    @Test
    public void aSuspendedFriendLocksTheChatWithTheConfiguredBlockMessage() {
        AtomicReference<String> settings = new AtomicReference<>();
        // The settings are loaded before the chat opens; the callback stores its type argument
        // only as a done marker, and any non-null value ends the wait.
        CachedApi.getSettings(app, (data, type, ok) -> settings.set(type));
        waitUntil(() -> settings.get() != null);
        ChatActivity chat = openChat(createChat(), saraId, "Sara Ali");
        waitUntil(() -> chat.findViewById(R.id.rv).isShown());

        // is_active is written as the number 0 here and restored as the boolean true below, so the
        // screen has to read both forms.
        friendUser().set(Collections.singletonMap("is_active", 0), SetOptions.merge());
        waitUntil(() -> chat.findViewById(R.id.finishChatLY).isShown());
        assertEquals("This member's account is suspended.", text(chat, R.id.finishChatTxt));
        // Unlike the can_chat lock, a suspended friend also hides the message list.
        assertFalse(chat.findViewById(R.id.rv).isShown());
        assertFalse(chat.findViewById(R.id.sendBtn).isShown());

        friendUser().set(Collections.singletonMap("is_active", true), SetOptions.merge());
        waitUntil(() -> chat.findViewById(R.id.sendBtn).isShown());
        assertTrue(chat.findViewById(R.id.rv).isShown());
    }

    @Test
    public void underMaintenanceTheChatOnlyShowsTheMessageAndClosesWithIt() {
        // The maintenance flag is stored before the chat opens, so the screen meets it during
        // startup.
        DBFunction.setDB(app, Constants.DB_Config,
                "{\"appInMaintenance\":1,\"appInMaintenanceMessage\":\"Back in an hour.\"}");
        ChatActivity chat = openChat(createChat(), saraId, "Sara Ali");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Back in an hour.", ((TextView) dialog.findViewById(R.id.messageTxt)).getText().toString());
        // A null adapter shows that the messages were never loaded.
        assertNull(((RecyclerView) chat.findViewById(R.id.rv)).getAdapter());
        dialog.findViewById(R.id.okBtn).performClick();
        // Runs the main looper work posted by the click so that the finish is processed before
        // isFinishing is checked.
        idleMain();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void anUnconfirmedMemberIsAskedToConfirmTheMobileFirst() throws Exception {
        // signUp stores the new member as the current user, so the chat below opens as that
        // unconfirmed member.
        MemberModel newcomer = signUp("Huda Nasser", "503000001");
        ChatActivity chat = openChat(createChat(), saraId, "Sara Ali");

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(chat.getString(R.string.your_account_not_confirmed_confirm_it),
                ((TextView) prompt.findViewById(R.id.messageTxt)).getText().toString());
        prompt.findViewById(R.id.okBtn).performClick();

        // The OK button starts ConfirmCodeActivity and passes the member's mobile under
        // key_mobile.
        Intent confirm = nextStarted(chat);
        assertEquals(ConfirmCodeActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(newcomer.mobile, confirm.getStringExtra("key_mobile"));
    }

    /** A member who signed up and has not confirmed the mobile yet, stored as the registration does. */
    private MemberModel signUp(String name, String mobile) {
        RegisterUserModel form = new RegisterUserModel();
        form.full_name = name;
        form.email = mobile + "@example.com";
        form.countryCode = 966;
        form.mobile = mobile;
        form.password = "secret1";
        form.gender = "female";
        // The form goes through the app's registerHandle call, and the returned object is cast to
        // MemberModel.
        MemberModel member = (MemberModel) call(f -> f.registerHandle(form));
        // Storing the member makes it the logged-in member for the screens opened afterwards.
        UtilityApp.setUserData(app, member);
        return member;
    }

    private DocumentReference friendUser() {
        // Sara's user document is keyed by the string form of saraId; the suspension test writes
        // is_active to this document.
        return FirebaseFirestore.getInstance().collection("Users").document(String.valueOf(saraId));
    }

    private static String text(ChatActivity chat, int id) {
        // The cast assumes that the id names a TextView.
        return ((TextView) chat.findViewById(id)).getText().toString();
    }
}
