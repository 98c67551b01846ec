/*
 * Walks a full password reset through the screens: welcome, then login, then forgot password, then
 * the reset screen. The reset screen is filled with the code the stub server recorded for the
 * mobile and a new password. Back on login, the old password is refused with the server's message
 * and the new one opens MainActivity.
 */
package com.teltatro.qulob.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.teltatro.qulob.Activity.LoginActivity;
import com.teltatro.qulob.Activity.ResetPasswordActivity;
import com.teltatro.qulob.Activity.WelcomeActivity;
import com.teltatro.qulob.MainActivity;
import com.teltatro.qulob.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ForgotPasswordTest extends AccountScreens {

    @Test
    public void memberResetsAForgottenPasswordAndLogsInWithTheNewOneOnly() throws Exception {
        server.seedMember(memberFields("Yousef Adel", "504000001", "male"));
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        welcome.findViewById(R.id.loginBtn).performClick();
        Activity login = follow(nextStarted(welcome));
        login.findViewById(R.id.forgetPasswordBtn).performClick();
        Activity forgot = follow(nextStarted(login));

        // The mobile is typed with a leading zero, while the code below is looked up under 966 and
        // the bare number.
        type(forgot.getWindow().getDecorView(), R.id.mobileTxt, "0504000001");
        forgot.findViewById(R.id.sendBtn).performClick();
        Activity reset = follow(nextStarted(forgot));
        assertEquals(ResetPasswordActivity.class, reset.getClass());
        // lastCode returns the code the stub server most recently issued for this country code and
        // mobile.
        type(reset.getWindow().getDecorView(), R.id.codeTxt, server.lastCode("966", "504000001"));
        type(reset.getWindow().getDecorView(), R.id.newPasswordeTxt, "newSecret7");
        type(reset.getWindow().getDecorView(), R.id.confirmPasswordTxt, "newSecret7");
        reset.findViewById(R.id.sendBtn).performClick();
        // A successful reset starts LoginActivity rather than logging the member in.
        Intent back = nextStarted(reset);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());

        Activity again = follow(back);
        logInWith(again, "secret1");
        assertEquals("The password is incorrect.", errorShown());
        // The error dialog is closed with its OK button before the second attempt.
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        logInWith(again, "newSecret7");
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    /**
     * Types the mobile without a leading zero, unlike the forgot-password screen above.
     */
    private static void logInWith(Activity login, String password) {
        type(login.getWindow().getDecorView(), R.id.mobileTxt, "504000001");
        type(login.getWindow().getDecorView(), R.id.passwordTxt, password);
        login.findViewById(R.id.loginBtn).performClick();
    }
}
