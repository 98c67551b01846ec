/*
 * Checks two start-up prompts for a logged-in member. One is the welcome message for the member's
 * gender, shown in an InfoDialog on the first splash start and not on a second start the same day.
 * The other is the privacy page that WebViewActivity loads from the test server, offered on each
 * start until the member accepts it.
 */
package com.teltatro.qulob.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;

import com.teltatro.qulob.Activity.SplashScreen;
import com.teltatro.qulob.Activity.WebViewActivity;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.InfoDialog;
import com.teltatro.qulob.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FirstStartTest extends MemberScreens {

    @Test
    public void welcomeMessageOfTheMembersGenderShowsOnTheFirstStartOfTheDayOnly() throws Exception {
        seedAndLogIn("Huda Sami", "502100002", "female");

        // The splash screen starts another activity, and the welcome dialog must be the latest
        // dialog once that activity is followed.
        follow(nextStarted(launch(SplashScreen.class)));
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertTrue(welcome instanceof InfoDialog);
        assertTrue(showsText(welcome.findViewById(R.id.messageTxt),
                "Welcome to Qulob. Your privacy is protected: only you decide who may contact you."));
        welcome.findViewById(R.id.okBtn).performClick();
        assertFalse(welcome.isShowing());

        follow(nextStarted(launch(SplashScreen.class)));
        // After the second start the latest dialog is still the first one, so no new welcome was
        // shown.
        assertSame(welcome, ShadowDialog.getLatestDialog());
    }

    @Test
    public void privacyPageFromTheSiteIsAskedOnEachStartUntilAccepted() throws Exception {
        // Acceptance is cleared before login so that a start asks for the privacy page.
        UtilityApp.setIsAcceptPrivacy(app, false);
        seedAndLogIn("Omar Saleh", "501100001", "male");
        startApp();

        Activity page = follow(nextStarted(startApp()));
        assertEquals(WebViewActivity.class, page.getClass());
        WebView web = page.findViewById(R.id.webView);
        // The page URL is the test server's base URL followed by privacy-policy.
        assertEquals(server.baseUrl() + "privacy-policy", shadowOf(web).getLastLoadedUrl());
        page.findViewById(R.id.rejectBtn).performClick();
        assertTrue(page.isFinishing());
        // Rejecting closes the page without storing acceptance, so the next start asks again.
        assertFalse(UtilityApp.isAcceptPrivacy(app));

        Activity again = follow(nextStarted(startApp()));
        assertTrue(again.findViewById(R.id.acceptBtn).isShown());
        again.findViewById(R.id.acceptBtn).performClick();
        assertTrue(again.isFinishing());
        assertTrue(UtilityApp.isAcceptPrivacy(app));

        Activity main = startApp();
        shadowOf(Looper.getMainLooper()).idle();
        // Once accepted, the main screen starts no further activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
