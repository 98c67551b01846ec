/*
 * Sends the consultant application twice with the same details. The first send ends in an
 * InfoDialog with the success text, and tapping OK finishes the form. The second send is refused
 * by the server, whose message appears as an error.
 */
package com.teltatro.qulob.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.teltatro.qulob.Activity.RegisterConsultantActivity;
import com.teltatro.qulob.Activity.WelcomeActivity;
import com.teltatro.qulob.Dialogs.InfoDialog;
import com.teltatro.qulob.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RegisterConsultantTest extends AccountScreens {

    /**
     * Fills every field of a fresh form and taps send, then returns without waiting for the
     * answer; callers do the waiting.
     */
    private Activity sendApplication() throws Exception {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        welcome.findViewById(R.id.registerConsultantBtn).performClick();
        Activity form = follow(nextStarted(welcome));
        assertEquals(RegisterConsultantActivity.class, form.getClass());
        View screen = form.getWindow().getDecorView();
        type(screen, R.id.usernameTxt, "Dr. Amal Fouad");
        type(screen, R.id.emailTxt, "amal.fouad@example.com");
        type(screen, R.id.mobileTxt, "0505000001");
        type(screen, R.id.passwordTxt, "secret1");
        choose(screen, R.id.categorySpinner, "Family counselling");
        form.findViewById(R.id.hasRB).performClick();
        type(screen, R.id.notesTxt, "Ten years of family counselling.");
        form.findViewById(R.id.sendBtn).performClick();
        return form;
    }

    @Test
    public void consultantSendsAnApplicationOnceOnly() throws Exception {
        Activity form = sendApplication();
        // The request answers asynchronously, so the test waits until the latest dialog is the
        // InfoDialog before reading it.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof InfoDialog);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(showsText(done.getWindow().getDecorView(), form.getString(R.string.succes_register_consultant_can_login_from_web)));
        done.findViewById(R.id.okBtn).performClick();
        waitUntil(form::isFinishing);

        // The same email and mobile are sent again, so the server's duplicate refusal is expected.
        sendApplication();
        assertEquals("An application with this email or mobile was already sent.", errorShown());
    }
}
