/*
 * Robolectric tests that start MainActivity2 directly, with a member seeded and logged in through
 * the base class. They check that each bottom button puts its screen into the container, that an
 * outdated install is sent to the store listing, and that choosing English stores the language and
 * rebuilds the activity. Static values in GlobalData are set before launch so they are in place
 * when the activity starts.
 */
package com.teltatro.qulob.leftovers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.teltatro.qulob.AppTestCase;
import com.teltatro.qulob.Classes.GlobalData;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.ConfirmDialog;
import com.teltatro.qulob.Dialogs.LanguageDialog;
import com.teltatro.qulob.Fragment.ChatPartenersFragment;
import com.teltatro.qulob.Fragment.FavoritePartenersFragment;
import com.teltatro.qulob.Fragment.MainConsultingFragment;
import com.teltatro.qulob.Fragment.MainScreenFragment;
import com.teltatro.qulob.Fragment.SettingsFragment;
import com.teltatro.qulob.MainActivity2;
import com.teltatro.qulob.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** MainActivity2 started directly: its tabs, its version check and its language dialog. */
public class MainActivity2Test extends AppTestCase {

    @Test
    public void eachOfTheFiveTabsOpensItsScreen() {
        seedAndLogIn("Salma Issa", "501000313", "female");
        // Position is a static field and can hold a value from an earlier test, so it is reset
        // before the activity starts.
        GlobalData.Position = 0;
        MainActivity2 main = launch(MainActivity2.class);
        // The two arrays are paired by index: the click on buttons[i] must leave screens[i] in the
        // container. A new tab needs an entry in both arrays at the same position.
        int[] buttons = {R.id.mInterestBtn, R.id.mChatBtn, R.id.mConsultingBtn, R.id.mSettingsBtn, R.id.mDiscoverBtn};
        Class<?>[] screens = {FavoritePartenersFragment.class, ChatPartenersFragment.class,
                MainConsultingFragment.class, SettingsFragment.class, MainScreenFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Advances the main looper by 400 ms so posted and delayed fragment transactions run
            // before the container is read. Without this, findFragmentById could still return the
            // previous screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
            assertEquals(screens[i], shown.getClass());
            // isShown also needs the view attached with every parent visible, so a fragment that
            // was added but hidden fails here.
            assertTrue(shown.getView().isShown());
        }
    }

    @Test
    public void outdatedAppIsAskedToUpdateFromThePlayStore() throws Exception {
        seedAndLogIn("Nada Yousef", "501000311", "female");
        // The check is switched on, and the installed version code is forced down to 110 through
        // the shadow package manager so the app counts as outdated.
        GlobalData.SHOW_CHECK_VERSION = true;
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 110;

        MainActivity2 main = launch(MainActivity2.class);
        // The dialog only appears once the version check has run, so the test polls rather than
        // reading the latest dialog at once.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(showsText(update.getWindow().getDecorView(),
                "A new version of Qulob is available. Please update the app to continue."));
        update.findViewById(R.id.okBtn).performClick();

        // Confirming must start a VIEW intent whose market URI is built from this test's own
        // package name.
        Intent store = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }

    @Test
    public void choosingEnglishStoresItAndRecreatesTheScreenInEnglish() {
        seedAndLogIn("Reem Adel", "501000312", "female");
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).setup();
        MainActivity2 main = controller.get();

        // The dialog opens with Arabic checked, so the stored language is Arabic before the click.
        LanguageDialog dialog = new LanguageDialog(main);
        assertTrue(((CompoundButton) dialog.findViewById(R.id.arabicRB)).isChecked());
        dialog.findViewById(R.id.englishRB).performClick();
        assertTrue(!((CompoundButton) dialog.findViewById(R.id.arabicRB)).isChecked());
        dialog.findViewById(R.id.okBtn).performClick();
        // Confirming recreates the activity, so the test waits for the old instance to be
        // destroyed. The controller then holds a new instance, which assertNotSame confirms.
        waitUntil(main::isDestroyed);

        assertEquals("en", UtilityApp.getLanguage(app));
        assertNotSame(main, controller.get());
        assertEquals("en", controller.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
