package com.teltatro.qulob.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Activity.SplashScreen;
import com.teltatro.qulob.AppTestCase;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.MainActivity;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.RootApplication;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import stubserver.StubServer;

/** Shared steps of the main screen tests: a logged-in member among other members on the server. */
abstract class MemberScreens extends AppTestCase {

    /**
     * Each test starts with a server of its own, the privacy policy accepted, on the Discover tab
     * and with an active account.
     */
    @Before
    public void freshServer() throws Exception {
        server.stop();
        server = StubServer.start();
        System.setProperty("qulob.api.url", server.apiUrl());
        UtilityApp.setIsAcceptPrivacy(app, true);
        GlobalData.Position = 0;
        GlobalData.IS_DISABLE_ACCOUNT = false;
        dropUserListener();
    }

    /** The Users document listener a main screen attached stays with its test. */
    @After
    public void dropUserListener() {
        if (RootApplication.userListener != null) RootApplication.userListener.remove();
        RootApplication.userListener = null;
        RootApplication.isHasUserListener = false;
    }

    /** A member on the server with extra profile fields (country_id, birth_date, ...). */
    static int seed(String name, String mobile, String gender, Object... fieldsAndValues) {
        Map<String, Object> fields = memberFields(name, mobile, gender);
        for (int i = 0; i < fieldsAndValues.length; i += 2) fields.put((String) fieldsAndValues[i], fieldsAndValues[i + 1]);
        return server.seedMember(fields);
    }

    /** Opens the app from the launcher and closes the day's welcome message. */
    static MainActivity startApp() throws Exception {
        Activity main = follow(nextStarted(launch(SplashScreen.class)));
        Dialog welcome = ShadowDialog.getLatestDialog();
        if (welcome != null) welcome.dismiss();
        return (MainActivity) main;
    }

    /** Makes one call as another member (from that member's device) and returns its answer's data. */
    @SuppressWarnings("unchecked")
    <T> T as(MemberModel who, Consumer<DataFeacher> call) {
        MemberModel me = UtilityApp.getUserData(app);
        UtilityApp.setUserData(app, who);
        AtomicReference<Object> answer = new AtomicReference<>();
        call.accept(new DataFeacher(app, (data, type, success) -> answer.set(success ? data : type), false));
        UtilityApp.setUserData(app, me);
        waitUntil(() -> answer.get() != null);
        if (!(answer.get() instanceof ResultAPIModel)) throw new AssertionError("call failed: " + answer.get());
        return (T) ((ResultAPIModel<?>) answer.get()).data;
    }

    /** Waits until the list shows exactly these many rows. */
    static void waitForRows(RecyclerView list, int count) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    /** The shown row of the list that holds the text. */
    static View row(RecyclerView list, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++)
            if (showsText(list.getChildAt(i), text)) return list.getChildAt(i);
        throw new AssertionError("no row shows " + text);
    }
}
