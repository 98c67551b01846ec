/*
 * Drives the login screen, opened from the welcome screen, against the stub server. One test logs
 * in a member with a non-default country code, one uses a wrong password and one leaves the
 * password empty. A success is judged by the next started activity and the member that UtilityApp
 * stores. A failure is judged by the error shown, no stored member and no started screen.
 */
package com.teltatro.qulob.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.teltatro.qulob.Activity.LoginActivity;
import com.teltatro.qulob.Activity.WelcomeActivity;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.MainActivity;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class LoginTest extends AccountScreens {

    private LoginActivity openLogin() throws Exception {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        welcome.findViewById(R.id.loginBtn).performClick();
        // follow turns the intent started by the welcome screen's login button into a running
        // LoginActivity.
        return (LoginActivity) follow(nextStarted(welcome));
    }

    private static void logInWith(LoginActivity login, String mobile, String password) {
        ((TextView) login.findViewById(R.id.mobileTxt)).setText(mobile);
        ((TextView) login.findViewById(R.id.passwordTxt)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
    }

    @Test
    public void memberOfAnotherCountryLogsInAndIsRememberedForTheNextLogin() throws Exception {
        Map<String, Object> fields = memberFields("Huda Salem", "501000011", "female");
        fields.put("country_code", "971");
        int id = server.seedMember(fields);
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        welcome.findViewById(R.id.loginBtn).performClick();
        // Built through an ActivityController instead of follow, so that this instance can be
        // paused and stopped later in the test.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, nextStarted(welcome)).setup();
        LoginActivity login = screen.get();

        // The country code field opens a dialog whose list row and OK button set the field;
        // picking United Arab Emirates turns it into "+971".
        login.findViewById(R.id.countryCodeTxt).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        pickRow(picker, R.id.rv, "United Arab Emirates");
        picker.findViewById(R.id.okBtn).performClick();
        assertEquals("+971", ((TextView) login.findViewById(R.id.countryCodeTxt)).getText().toString());
        // The mobile keeps its leading zero here; the last assertion expects it back in exactly
        // that form.
        logInWith(login, "0501000011", "secret1");

        Intent main = nextStarted(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MemberModel stored = UtilityApp.getUserData(app);
        assertEquals(id, stored.id);
        // A stored apiToken is what the other tests' requests are sent with.
        assertNotNull(stored.apiToken);
        // The first screen is paused and stopped before a second LoginActivity is launched, whose
        // mobile field then offers "0501000011" as its first suggestion.
        screen.pause().stop();
        AutoCompleteTextView next = launch(LoginActivity.class).findViewById(R.id.mobileTxt);
        assertEquals("0501000011", next.getAdapter().getItem(0));
    }

    @Test
    public void wrongPasswordShowsTheServersReasonAndStoresNoMember() throws Exception {
        server.seedMember(memberFields("Omar Saleh", "501000012", "male"));
        LoginActivity login = openLogin();

        logInWith(login, "501000012", "wrong-pass");

        assertEquals("The password is incorrect.", errorShown());
        assertNull(UtilityApp.getUserData(app));
        // With no next started activity, the wrong password left the user on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyPasswordIsRefusedByTheScreenWithoutAsking() throws Exception {
        LoginActivity login = openLogin();

        logInWith(login, "501000013", "");

        TextInputLayout passwordBox = login.findViewById(R.id.inputPassword);
        assertEquals(login.getString(R.string.invalid_input), String.valueOf(passwordBox.getError()));
        // No dialog at all means no server error dialog appeared, and the refusal came only from
        // the field error on inputPassword.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(login.isFinishing());
    }
}
