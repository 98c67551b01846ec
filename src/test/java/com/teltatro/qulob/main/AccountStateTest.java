/*
 * Tests how the main screen reacts to the member's document in the Firestore Users collection,
 * which the test writes the way the backend would. Each test logs in, creates that document with
 * is_active true and both reload dates a minute old, starts the app, then changes one field and
 * waits for the app's listener to react. Switching off is_active leads to an info screen and a
 * logout, and newer dates reload the chat list or the stored profile. The @Before step clears
 * RootApplication's remembered dates, and the @After step removes the listener and writes
 * is_active back.
 */
package com.teltatro.qulob.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.teltatro.qulob.Activity.InfoDialogActivity;
import com.teltatro.qulob.Activity.WelcomeActivity;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.MainActivity;
import com.teltatro.qulob.Model.AdvanceSearchModel;
import com.teltatro.qulob.Model.AllPartenersModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.RootApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class AccountStateTest extends MemberScreens {
    private DocumentReference usersDoc;

    /** The listener compares with the first dates it sees in this test. */
    @Before
    public void noDatesSeen() throws Exception {
        // Both fields are static, so field.set with a null target clears them. getDeclaredField
        // with setAccessible reaches them whatever their access modifier is.
        for (String name : new String[]{"currentChatUpdate", "currentProfileUpdate"}) {
            Field field = RootApplication.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Other tests find the member's Users document active. */
    @After
    public void activeAgain() {
        // The listener is removed first, so the restoring write happens with no listener attached.
        dropUserListener();
        if (usersDoc != null) write("is_active", true);
    }

    /** The backend's write to the member's Users document. */
    private void write(String field, Object value) {
        Map<String, Object> data = new HashMap<>();
        data.put(field, value);
        // A merge write changes only the named field and keeps the others, so each call sends a
        // single signal.
        usersDoc.set(data, SetOptions.merge());
    }

    private MemberModel logInWithUsersDoc(String name, String mobile, String gender) {
        MemberModel me = seedAndLogIn(name, mobile, gender);
        usersDoc = FirebaseFirestore.getInstance().collection("Users").document(String.valueOf(me.id));
        // Both reload dates start 60 seconds in the past. A later write of new Date() is therefore
        // newer, and only that write reads as a reload request.
        Date before = new Date(System.currentTimeMillis() - 60_000);
        write("is_active", true);
        write("reload_chats_list", before);
        write("profile_reloading", before);
        return me;
    }

    @Test
    public void accountDisabledByTheAdminShowsTheMessageThenLogsOut() throws Exception {
        logInWithUsersDoc("Omar Saleh", "501100001", "male");
        startApp();
        // The listener is registered asynchronously. A write made before isHasUserListener turns
        // true could go unnoticed.
        waitUntil(() -> RootApplication.isHasUserListener);

        write("is_active", false);
        AtomicReference<Intent> shown = new AtomicReference<>();
        // getNextStartedActivity takes the intent off the queue, so updateAndGet keeps the first
        // non-null intent instead of losing it on the next poll.
        waitUntil(() -> shown.updateAndGet(i -> i != null ? i : shadowOf(app).getNextStartedActivity()) != null);
        Activity info = follow(shown.get());
        assertEquals(InfoDialogActivity.class, info.getClass());
        assertTrue(showsText(info.findViewById(R.id.messageTxt), info.getString(R.string.your_account_disable)));

        info.findViewById(R.id.okBtn).performClick();
        // The OK button must both clear the stored login and start the welcome activity.
        assertFalse(UtilityApp.isLogin(app));
        assertEquals(WelcomeActivity.class.getName(), nextStarted(info).getComponent().getClassName());
    }

    @Test
    public void backendSignalsReloadTheChatListAndTheStoredProfile() throws Exception {
        seed("Huda Sami", "502100002", "female");
        MemberModel huda = logIn("502100002", "secret1");
        MemberModel me = logInWithUsersDoc("Omar Saleh", "501100001", "male");
        MainActivity main = startApp();
        main.findViewById(R.id.mChatBtn).performClick();
        // The empty view shows that the chat list has loaded with no chats before the chat is
        // created.
        waitUntil(() -> main.findViewById(R.id.lyEmpty).isShown());

        // The other member creates the chat and updates its list on the server. The screen should
        // show it only after reload_chats_list gets a newer date.
        String chatId = as(huda, df -> df.createChat(me.id));
        as(huda, df -> df.updateChatList(chatId));
        write("reload_chats_list", new Date());
        RecyclerView chats = main.findViewById(R.id.rv);
        waitForRows(chats, 1);
        assertTrue(showsText(chats, "Huda Sami"));

        as(me, df -> df.subscribeToPackage("subscription_one_month", "GPA.2", "token-2", null));
        // Right after the server call the stored profile still has no subscription. It changes
        // only after profile_reloading is written.
        assertFalse(UtilityApp.getUserData(app).hasSubscribe());
        write("profile_reloading", new Date());
        waitUntil(() -> UtilityApp.getUserData(app).hasSubscribe());
    }

    @Test
    public void mainScreenReportsTheMemberOnlineWhileShownAndOfflineWhenLeft() {
        seed("Huda Sami", "502100002", "female");
        MemberModel huda = logIn("502100002", "secret1");
        seedAndLogIn("Omar Saleh", "501100001", "male");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        // Stopping the screen must drop the online count the other member sees to zero, and
        // restarting must bring it back to one.
        main.pause().stop();
        waitUntil(() -> onlineSeenBy(huda) == 0);
        main.restart().resume();
        waitUntil(() -> onlineSeenBy(huda) == 1);
    }

    /**
     * Runs an all-genders search on page 1 as the given member and returns the online count the
     * server attaches to that page.
     */
    private int onlineSeenBy(MemberModel member) {
        AdvanceSearchModel all = new AdvanceSearchModel();
        all.gender = "all";
        return ((AllPartenersModel) as(member, df -> df.advanceSearch(all, 1))).usersOnlineCount;
    }
}
