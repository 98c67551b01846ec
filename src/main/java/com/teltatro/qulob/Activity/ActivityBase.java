/*
 * Shared base for the app's screens. It wraps the base context in the member's stored language
 * before anything else runs, and after each setContentView it looks up the included tool bar's
 * views and gives the home and notification buttons default listeners. onResume records the
 * running screen's simple class name in GlobalData.CURRENT_ACTIVITY. setupUI walks a view tree so
 * that touches outside text fields hide the keyboard, and the Toast helpers forward to GlobalData
 * with this activity as context.
 */
package com.teltatro.qulob.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.STextView;
import com.teltatro.qulob.SpecialViews.STextViewIcon;
import com.teltatro.qulob.SpecialViews.STextViewIcon2;

import java.util.Locale;

/**
 * Base of the app's activities: stored language, the included tool_bar's views, keyboard hiding
 * and short toasts.
 */
public class ActivityBase extends AppCompatActivity {

    /**
     * Set by the main screens: the tool bar's home button does not leave them.
     */
    protected boolean isMainActivity;

    // Views of the included tool_bar; null when the layout has none.
    protected STextViewIcon filtersBtn, notificationBtn, mainSearchBtn, shareBtn;
    protected STextViewIcon2 dotIcon;
    protected STextView mainTitle;

    @Override
    protected void attachBaseContext(Context newBase) {
        // When no language is stored (null), the context is passed on unchanged and the device
        // locale applies.
        String lang = UtilityApp.getLanguage(newBase);
        if (lang != null) {
            // The configuration is copied, so setLocale changes only the copy; the context built
            // from it is what super receives, so every resource lookup in the activity uses the
            // stored locale.
            Configuration config = new Configuration(newBase.getResources().getConfiguration());
            config.setLocale(new Locale(lang));
            newBase = newBase.createConfigurationContext(config);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Tool bar views exist only once the layout is set, so the lookup must follow super.
        initToolBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initToolBar();
    }

    /**
     * Runs before the subclass's own code after setContentView, so a listener the subclass sets
     * replaces these defaults.
     */
    private void initToolBar() {
        // findViewById returns null for any id the layout lacks, so each of these may be null and
        // is checked before use.
        filtersBtn = findViewById(R.id.filtersBtn);
        notificationBtn = findViewById(R.id.notificationBtn);
        mainSearchBtn = findViewById(R.id.mainSearchBtn);
        shareBtn = findViewById(R.id.shareBtn);
        dotIcon = findViewById(R.id.dotIcon);
        mainTitle = findViewById(R.id.mainTitle);

        View home = findViewById(R.id.home);
        if (home != null) {
            home.setOnClickListener(v -> {
                // On a main screen the tap is ignored; elsewhere it acts like the back button.
                if (!isMainActivity) onBackPressed();
            });
        }
        if (notificationBtn != null) {
            notificationBtn.setOnClickListener(v -> startActivity(new Intent(getActiviy(), NotificationsActivity.class)));
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // mainTitle is null until setContentView has run, so setTitle must follow setContentView
        // for the tool bar text to change.
        if (mainTitle != null) mainTitle.setText(title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set in onResume rather than onCreate, so the name follows whichever screen comes back to
        // the front.
        GlobalData.CURRENT_ACTIVITY = getClass().getSimpleName();
    }

    public ActivityBase getActiviy() {
        return this;
    }

    /**
     * Touching any view but an EditText under view hides the soft keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                hideSoftKeyboard(getActiviy());
                // Returning false leaves the touch unconsumed, so clicks and scrolling on the view
                // still work.
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recursion reaches every descendant, and EditTexts at any depth keep their own touch
            // handling.
            for (int i = 0; i < group.getChildCount(); i++) {
                setupUI(group.getChildAt(i));
            }
        }
    }

    /**
     * Does nothing when no view has focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // The focused view's window token names the window whose input method is closed; the
            // flag 0 asks for no special behaviour.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void Toast(int resId) {
        GlobalData.Toast(getActiviy(), resId);
    }

    public void Toast(String text) {
        GlobalData.Toast(getActiviy(), text);
    }
}
