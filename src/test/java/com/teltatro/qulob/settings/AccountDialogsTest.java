/*
 * Tests the Manage account dialogs reached from settings. Each dialog opens from a layout on the
 * edit profile screen and is filled and confirmed through confirm(). The test then checks the
 * screen, the server's member record and, for the name, the stored user. The password test also
 * checks that a wrong old password shows an error over the still-open dialog. The mobile test
 * follows the new number through code confirmation.
 */
package com.teltatro.qulob.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.teltatro.qulob.Activity.ConfirmCodeActivity;
import com.teltatro.qulob.Activity.EditProfileActivity2;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.R;

import org.junit.Test;

/** The name, email, password and mobile dialogs of Manage account, and confirming a new mobile. */
public class AccountDialogsTest extends SettingsTestCase {

    EditProfileActivity2 openEditProfile() throws Exception {
        // The settings row labelled manage account leads to the edit profile screen.
        return open(tapSettingsRow(openSettings(), R.string.manage_account));
    }

    /** Fills the dialog's fields (id, text, ...) and confirms it. */
    static Dialog confirm(Dialog dialog, Object... fields) {
        // Arguments must come in view-id and text pairs. With an odd count, the last id has no
        // text and the indexing fails.
        for (int i = 0; i < fields.length; i += 2)
            ((EditText) dialog.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        dialog.findViewById(R.id.confirmBtn).performClick();
        return dialog;
    }

    @Test
    public void newNameIsSavedAndShown() throws Exception {
        MemberModel me = seedAndLogIn("Omar Saleh", "501300001", "male");
        EditProfileActivity2 edit = openEditProfile();

        edit.binding.editUsernameLY.performClick();
        // The current password is required alongside the new value. secret1 is the password the
        // seeded member logs in with.
        Dialog dialog = confirm(latestDialog(), R.id.newUsernameTxt, "Omar S. Saleh", R.id.passwordTxt, "secret1");

        waitUntil(() -> !dialog.isShowing());
        assertEquals("Omar S. Saleh", edit.binding.nameTxt.getText().toString());
        assertEquals("Omar S. Saleh", server.member(me.id).get("full_name"));
        // The stored user is updated as well as the label and the server record.
        assertEquals("Omar S. Saleh", UtilityApp.getUserData(app).fullName);
    }

    @Test
    public void newEmailIsSavedAndShown() throws Exception {
        MemberModel me = seedAndLogIn("Nabil Fares", "501300002", "male");
        EditProfileActivity2 edit = openEditProfile();

        edit.binding.editEmailLY.performClick();
        Dialog dialog = confirm(latestDialog(), R.id.emailTxt, "nabil@example.org", R.id.passwordTxt, "secret1");

        waitUntil(() -> !dialog.isShowing());
        assertEquals("nabil@example.org", edit.binding.emailTxt.getText().toString());
        assertEquals("nabil@example.org", server.member(me.id).get("email"));
    }

    @Test
    public void passwordChangeNeedsTheRightOldPassword() throws Exception {
        MemberModel me = seedAndLogIn("Rami Aziz", "501300003", "male");
        EditProfileActivity2 edit = openEditProfile();

        edit.binding.editPasswordLY.performClick();
        Dialog dialog = confirm(latestDialog(), R.id.currPasswordTxt, "wrong12",
                R.id.passwordTxt, "newpass1", R.id.confirmPasswordTxt, "newpass1");
        // The error opens as a second dialog, so a change in the latest dialog signals that it
        // appeared.
        waitUntil(() -> latestDialog() != dialog);
        assertEquals("The old password is incorrect.", errorShown());
        latestDialog().dismiss();
        // The form stays open under the error so it can be corrected.
        assertTrue(dialog.isShowing());

        // Only the old password is refilled, and the two new-password fields keep their earlier
        // values.
        confirm(dialog, R.id.currPasswordTxt, "secret1");
        waitUntil(() -> !dialog.isShowing());
        // Logging in with the new password returns the same member, showing the change reached the
        // server.
        assertEquals(me.id, logIn("501300003", "newpass1").id);
    }

    @Test
    public void newMobileIsConfirmedFromEditProfile() throws Exception {
        MemberModel me = seedAndLogIn("Samir Haddad", "501300004", "male");
        EditProfileActivity2 edit = openEditProfile();

        edit.binding.editMobileLY.performClick();
        Dialog dialog = confirm(latestDialog(), R.id.newUsernameTxt, "0509998877", R.id.passwordTxt, "secret1");
        waitUntil(() -> !dialog.isShowing());
        // Changing the mobile marks the account unconfirmed on the server.
        assertEquals(false, server.member(me.id).get("confirmed"));

        // A fresh launch reads the unconfirmed state and shows the confirm prompt.
        EditProfileActivity2 again = launch(EditProfileActivity2.class);
        assertTrue(again.binding.confirmMobileTxt.isShown());
        again.binding.confirmMobileTxt.performClick();
        ConfirmCodeActivity confirm = open(nextStarted(again));
        // The leading zero is dropped before the number is passed on: 0509998877 becomes
        // 509998877.
        assertEquals("509998877", confirm.getIntent().getStringExtra("key_mobile"));
        // The code is read from the stub server using the 966 country code and the trimmed number.
        String code = server.lastCode("966", "509998877");
        int[] boxes = {R.id.num1Txt, R.id.num2Txt, R.id.num3Txt, R.id.num4Txt};
        // Each of the four boxes gets one character of the code, in order.
        for (int i = 0; i < 4; i++)
            ((EditText) confirm.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        confirm.findViewById(R.id.sendBtn).performClick();

        waitUntil(() -> Boolean.TRUE.equals(server.member(me.id).get("confirmed")));
    }
}
