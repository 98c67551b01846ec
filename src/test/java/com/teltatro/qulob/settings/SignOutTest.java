/*
 * Checks sign out and account deletion from the Settings list. Each test logs in, acts through a
 * confirmation dialog, then expects the main screen to finish, the welcome screen to start and the
 * device to be logged out. meStatus queries the server directly, so that the old token is shown to
 * be refused with 401.
 */
package com.teltatro.qulob.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.teltatro.qulob.Activity.WelcomeActivity;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.MainActivity;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.R;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;

/** Settings → Sign out and Delete account. */
public class SignOutTest extends SettingsTestCase {

    /** The status the server answers GET v1/me with for this token. */
    static int meStatus(String token) throws Exception {
        // A raw request outside the app's own client reads the server's verdict on the token
        // directly.
        HttpURLConnection c = (HttpURLConnection) new URL(server.apiUrl() + "v1/me").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Accept", "application/json");
        // getResponseCode performs the request, and a 401 comes back as a status code rather than
        // as a thrown exception.
        return c.getResponseCode();
    }

    static void assertBackAtWelcome(MainActivity main) {
        Intent next = nextStarted(main);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(UtilityApp.isLogin(main));
    }

    @Test
    public void signOutClearsTheMemberAndEndsTheToken() throws Exception {
        MemberModel me = seedAndLogIn("Omar Saleh", "501500001", "male");
        // The token is first shown to work, so the later 401 can only come from signing out.
        assertEquals(200, meStatus(me.apiToken));
        MainActivity main = openSettings();

        tap(rowWithText(main.findViewById(R.id.rv), main.getString(R.string.signout)));
        latestDialog().findViewById(R.id.okBtn).performClick();

        assertBackAtWelcome(main);
        assertEquals(401, meStatus(me.apiToken));
    }

    @Test
    public void deleteAccountNeedsAReasonAndRemovesTheMember() throws Exception {
        MemberModel me = seedAndLogIn("Adel Nouri", "501500002", "male");
        MainActivity main = openSettings();

        tap(rowWithText(main.findViewById(R.id.rv), main.getString(R.string.delete_account)));
        Dialog dialog = latestDialog();
        // Confirming with an empty reason keeps the dialog open; a reason must be typed first.
        dialog.findViewById(R.id.confirmBtn).performClick();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.messageTxt)).setText("I found my partner here.");
        dialog.findViewById(R.id.confirmBtn).performClick();

        assertBackAtWelcome(main);
        // The member record is gone from the server, not merely logged out.
        assertNull(server.member(me.id));
        assertEquals(401, meStatus(me.apiToken));
    }
}
