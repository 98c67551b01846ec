package com.teltatro.qulob;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.ResultAPIModel;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the app's tests: each test class gets its own backend stand-in on a free local port,
 * which the app reaches through the qulob.api.url setting; each test starts with a device id and
 * without the dialogs a previous test left in GlobalData's static fields, on the first tab.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static StubServer server;
    protected Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty("qulob.api.url", server.apiUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("qulob.api.url");
    }

    @Before
    public void setUpDevice() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0c0ffee0d00d");
        for (String name : new String[]{"errorDialog", "progressDialog"}) {
            Field field = GlobalData.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        GlobalData.Position = 0;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity the given one starts, waiting for it. */
    public static Intent nextStarted(Activity activity) {
        AtomicReference<Intent> next = new AtomicReference<>();
        waitUntil(() -> next.updateAndGet(i -> i != null ? i : shadowOf(activity).getNextStartedActivity()) != null);
        return next.get();
    }

    /** Starts the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        assertNotNull(intent);
        return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Whether a shown view of the tree holds this text. */
    public static boolean showsText(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** Signup fields of a member on the server, as the registration screens send them. */
    public static Map<String, Object> memberFields(String name, String mobile, String gender) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("full_name", name);
        fields.put("email", name.toLowerCase().replace(' ', '.') + "@example.com");
        fields.put("country_code", "966");
        fields.put("mobile", mobile);
        fields.put("password", "secret1");
        fields.put("gender", gender);
        return fields;
    }

    /** Logs in through the app's own login call and stores the member, as LoginActivity does. */
    public MemberModel logIn(String mobile, String password) {
        MemberModel form = new MemberModel();
        form.countryCode = 966;
        form.mobile = mobile;
        form.password = password;
        AtomicReference<Object> result = new AtomicReference<>();
        new DataFeacher(app, (data, type, success) -> result.set(success ? data : type), false).loginHandle(form);
        waitUntil(() -> result.get() != null);
        MemberModel member = ((ResultAPIModel<MemberModel>) result.get()).data;
        UtilityApp.setUserData(app, member);
        return member;
    }

    /** A new member on the server, logged in on this device. */
    public MemberModel seedAndLogIn(String name, String mobile, String gender) {
        server.seedMember(memberFields(name, mobile, gender));
        return logIn(mobile, "secret1");
    }
}
