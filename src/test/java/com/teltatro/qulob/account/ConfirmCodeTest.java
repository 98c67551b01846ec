/*
 * Drives the mobile confirmation screen against the stub server. A member is signed up through the
 * app's own signup call, so the server issues a code; the test types a wrong code, expects the
 * error dialog, asks for a resend, and types the server's new code. It then checks that the app
 * moves to MainActivity and that both the server and the stored member are marked confirmed. A
 * second test checks how the screen shows the number.
 */
package com.teltatro.qulob.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.teltatro.qulob.Activity.ConfirmCodeActivity;
import com.teltatro.qulob.ApiHandler.DataFeacher;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.MainActivity;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.RegisterUserModel;
import com.teltatro.qulob.Model.ResultAPIModel;
import com.teltatro.qulob.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

public class ConfirmCodeTest extends AccountScreens {

    /** Signs up through the app's signup call and stores the unconfirmed member, as the last register step does. */
    private MemberModel signUp(String mobile) {
        RegisterUserModel form = new RegisterUserModel();
        form.full_name = "Laila Hasan";
        form.email = "laila.hasan@example.com";
        form.countryCode = 966;
        form.mobile = mobile;
        form.password = "secret1";
        form.gender = "female";
        AtomicReference<ResultAPIModel<MemberModel>> result = new AtomicReference<>();
        // The success flag is not checked; the data is cast straight to a member result, so a
        // failed signup shows up as an error in the following lines.
        new DataFeacher(app, (data, type, success) -> result.set((ResultAPIModel<MemberModel>) data), false).registerHandle(form);
        waitUntil(() -> result.get() != null);
        // Stores the unconfirmed member so the confirmation screen, and the later check of
        // UtilityApp.getUserData, have a member to update.
        UtilityApp.setUserData(app, result.get().data);
        return result.get().data;
    }

    private static void typeCode(ConfirmCodeActivity screen, String code) {
        int[] boxes = {R.id.num1Txt, R.id.num2Txt, R.id.num3Txt, R.id.num4Txt};
        // One character goes into each of the four boxes, so the code must have at least four
        // characters, or substring throws.
        for (int i = 0; i < 4; i++) type(screen.getWindow().getDecorView(), boxes[i], code.substring(i, i + 1));
        screen.findViewById(R.id.sendBtn).performClick();
    }

    @Test
    public void wrongCodeIsRefusedAndTheResentCodeConfirmsTheMobile() throws Exception {
        MemberModel member = signUp("503000001");
        Intent intent = new Intent(app, ConfirmCodeActivity.class);
        intent.putExtra("key_country_code", member.countryCode);
        intent.putExtra("key_mobile", member.mobile);
        ConfirmCodeActivity screen = launch(ConfirmCodeActivity.class, intent);
        // The code the server last issued for this country code and mobile, used to build a code
        // that is sure to be wrong.
        String first = server.lastCode("966", "503000001");

        // Whatever the first code is, the typed one differs: "1111" leads to "2222", and anything
        // else to "1111".
        typeCode(screen, first.equals("1111") ? "2222" : "1111");
        assertEquals("The confirmation code is incorrect.", errorShown());
        // Closing the dialog with its OK button before resending keeps the later clicks on the
        // screen and not on the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();

        screen.findViewById(R.id.resendBtn).performClick();
        // Waiting for the success toast makes sure the server has issued the new code before
        // lastCode reads it.
        waitUntil(() -> screen.getString(R.string.success_send_confirm_code).equals(ShadowToast.getTextOfLatestToast()));
        String resent = server.lastCode("966", "503000001");
        typeCode(screen, resent);

        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        // Checks both sides: the server's member record and the member stored on the device must
        // now be confirmed.
        assertEquals(true, server.member(member.id).get("confirmed"));
        assertEquals(true, UtilityApp.getUserData(app).confirmed);
    }

    @Test
    public void onlyTheLeadingZeroIsDroppedFromTheNumber() {
        Intent intent = new Intent(app, ConfirmCodeActivity.class);
        intent.putExtra("key_country_code", 966);
        // A mobile with a leading zero, given straight in the intent, with no member signed up.
        intent.putExtra("key_mobile", "0503000001");
        ConfirmCodeActivity screen = launch(ConfirmCodeActivity.class, intent);

        // The shown number is "+", the country code and the mobile without its first zero: 966 and
        // "0503000001" give "+966503000001".
        assertEquals("+966503000001", ((TextView) screen.findViewById(R.id.mobileTxt)).getText().toString());
    }
}
