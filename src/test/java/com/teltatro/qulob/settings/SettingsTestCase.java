package com.teltatro.qulob.settings;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Activity.SplashScreen;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.AppTestCase;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.MainActivity;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** Reaches the screens of the Settings tab as a logged-in member does. */
abstract class SettingsTestCase extends AppTestCase {

    /**
     * From the launcher to the main screen's Settings tab, with the privacy policy already
     * accepted and the welcome message closed.
     */
    MainActivity openSettings() throws Exception {
        UtilityApp.setIsAcceptPrivacy(app, true);
        MainActivity main = open(nextStarted(launch(SplashScreen.class)));
        Dialog welcome = ShadowDialog.getLatestDialog();
        if (welcome != null) welcome.dismiss();
        main.findViewById(R.id.mSettingsBtn).performClick();
        waitUntil(() -> main.findViewById(R.id.rv) != null);
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** Taps the Settings row with this title and returns the intent it starts. */
    Intent tapSettingsRow(MainActivity main, int titleRes) {
        tap(rowWithText(main.findViewById(R.id.rv), main.getString(titleRes)));
        return nextStarted(main);
    }

    /** The shown row of a list holding this text, scrolling to it. */
    static View rowWithText(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            waitUntil(() -> true);
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            if (holder != null && showsText(holder.itemView, text)) return holder.itemView;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** A finger tap in the middle of the view: the touch goes to whatever the view holds there. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        waitUntil(() -> true);
    }

    /** Opens a drop-down field and picks the entry at this position, as a finger would. */
    static void pick(AutoCompleteTextView field, int position) {
        field.performClick();
        waitUntil(field::isPopupShowing);
        field.setListSelection(position);
        field.performCompletion();
        waitUntil(() -> true);
    }

    /** A member with a whole profile (as the nine signup steps send it), logged in on this device. */
    MemberModel seedProfileAndLogIn(String name, String mobile, String gender) {
        Map<String, Object> f = memberFields(name, mobile, gender);
        f.put("nationality_id", 1);
        f.put("origin_id", 1);
        f.put("country_id", 1);
        f.put("city_id", 2);
        f.put("social_status_id", 1);
        f.put("marriage_type_id", 1);
        f.put("children_number", 0);
        f.put("birth_date", "1992-04-10");
        f.put("body_weight", 75);
        f.put("body_length", 175);
        f.put("body_color_id", 2);
        f.put("physique_id", 2);
        f.put("worship_id", 2);
        f.put("prayer_id", 1);
        f.put("smoker", 0);
        f.put(gender.equals("female") ? "dress_type_id" : "have_beard", 1);
        f.put("education_id", 3);
        f.put("financial_status_id", 2);
        f.put("employment_id", 1);
        f.put("job_title", "Employed");
        f.put("salary_list_id", 2);
        f.put("obstruction_id", 1);
        f.put("partner_specifications", "Kind, patient and close to her family.");
        f.put("about_me", "An engineer who likes reading and travel.");
        server.seedMember(f);
        return logIn(mobile, "secret1");
    }

    /** Makes the logged-in member a subscriber, as a reported Play purchase does, and stores it. */
    @SuppressWarnings("unchecked")
    MemberModel subscribe() {
        AtomicReference<ResultAPIModel<MemberModel>> result = new AtomicReference<>();
        new DataFeacher(app, (data, type, success) -> result.set((ResultAPIModel<MemberModel>) data), false)
                .subscribeToPackage("subscription_one_month", "GPA.1", "token-" + System.nanoTime(), null);
        waitUntil(() -> result.get() != null);
        UtilityApp.setUserData(app, result.get().data);
        return result.get().data;
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The message of the error dialog that is showing. */
    static String errorShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextView message = dialog.findViewById(R.id.messageTV);
        return dialog.isShowing() && message != null ? message.getText().toString() : null;
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        return (T) follow(intent);
    }
}
