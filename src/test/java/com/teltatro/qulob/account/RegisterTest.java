/*
 * Registers a new woman through all nine wizard pages, starting from the splash screen, and checks
 * each result. Finishing shows a promise dialog, the confirm-code screen then opens with the bare
 * mobile, and the stub server holds the chosen values. nextPage() waits for the ViewPager to show
 * a different page view after each tap on next, since moving on comes after that page's checks.
 */
package com.teltatro.qulob.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.teltatro.qulob.Activity.ConfirmCodeActivity;
import com.teltatro.qulob.Activity.RegisterActivity;
import com.teltatro.qulob.Activity.SplashScreen;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Dialogs.ConfirmPromiseDialog;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class RegisterTest extends AccountScreens {

    @Test
    public void newWomanRegistersInNineStepsAndIsAskedForHerMobileCode() throws Exception {
        // follow runs the welcome screen that the splash screen starts.
        Activity welcome = follow(nextStarted(launch(SplashScreen.class)));
        welcome.findViewById(R.id.registerPartnerBtn).performClick();
        RegisterActivity register = (RegisterActivity) follow(nextStarted(welcome));

        View page = shownPage(register);
        // The first page chooses the gender; the server later holds "female".
        page.findViewById(R.id.femaleBtn).performClick();
        page.findViewById(R.id.nextBtn).performClick();

        page = nextPage(register, page);
        type(page, R.id.usernameTxt, "Mona Khaled");
        type(page, R.id.emailTxt, "mona.khaled@example.com");
        type(page, R.id.mobileTxt, "0502000001");
        type(page, R.id.passwordTxt, "secret1");
        page.findViewById(R.id.nextBtn).performClick();

        page = nextPage(register, page);
        page.findViewById(R.id.nationalitySpinner).performClick();
        pickRow(ShadowDialog.getLatestDialog(), R.id.rv, "Egyptian");
        choose(page, R.id.originSpinner, "Non-tribal");
        page.findViewById(R.id.stayCountrySpinner).performClick();
        pickRow(ShadowDialog.getLatestDialog(), R.id.rv, "Saudi Arabia");
        View cityField = page.findViewById(R.id.citySpinner);
        waitUntil(cityField::isShown);
        cityField.performClick();
        pickRow(ShadowDialog.getLatestDialog(), R.id.rv, "Jeddah");
        page.findViewById(R.id.nextBtn).performClick();

        page = nextPage(register, page);
        choose(page, R.id.statusSpinner, "Divorced");
        choose(page, R.id.marryTypeSpinner, "Only wife");
        choose(page, R.id.childSpinner, "2");
        page.findViewById(R.id.birthdateTxt).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so (1994, 4, 17) is 17 May 1994, and the server
        // is expected to store "1994-05-17".
        picker.updateDate(1994, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView birthDate = page.findViewById(R.id.birthdateTxt);
        // The birth date text is filled after the positive button is tapped, so the test waits for
        // it before tapping next.
        waitUntil(() -> birthDate.getText().length() > 0);
        page.findViewById(R.id.nextBtn).performClick();

        page = nextPage(register, page);
        type(page, R.id.weightTxt, "62");
        type(page, R.id.heightTxt, "165");
        choose(page, R.id.skinColorSpinner, "Wheat");
        choose(page, R.id.bodyBuildSpinner, "Slim");
        page.findViewById(R.id.nextBtn).performClick();

        page = nextPage(register, page);
        choose(page, R.id.religionSpinner, "Religious");
        choose(page, R.id.praySpinner, "Always");
        // The smoking answer is the app's own "no" string resource rather than a fixed text.
        choose(page, R.id.smokingSpinner, register.getString(R.string.no));
        // Hijab is chosen from beardSpinner; the last assertion expects the server to hold
        // dress_type_id 2.
        choose(page, R.id.beardSpinner, "Hijab");
        page.findViewById(R.id.nextBtn).performClick();

        page = nextPage(register, page);
        choose(page, R.id.universityQualSpinner, "Master");
        choose(page, R.id.financialStatusSpinner, "Comfortable");
        choose(page, R.id.occupationSpinner, "Employed");
        choose(page, R.id.salarySpinner, "5000 - 10000");
        choose(page, R.id.healthStatusSpinner, "Healthy");
        page.findViewById(R.id.nextBtn).performClick();

        page = nextPage(register, page);
        type(page, R.id.specTxt, "A kind and honest man who prays.");
        page.findViewById(R.id.nextBtn).performClick();

        // The eighth and ninth pages both use specTxt, and the last page has finishBtn instead of
        // nextBtn.
        page = nextPage(register, page);
        type(page, R.id.specTxt, "I work as a pharmacist and love reading.");
        page.findViewById(R.id.finishBtn).performClick();
        Dialog promise = ShadowDialog.getLatestDialog();
        assertTrue(promise instanceof ConfirmPromiseDialog);
        assertTrue(((TextView) promise.findViewById(R.id.messageTxt)).getText().toString().startsWith("I promise before God"));
        // Tapping OK in the promise dialog is the step that leads to the confirm-code screen.
        promise.findViewById(R.id.okBtn).performClick();

        Intent confirm = nextStarted(register);
        assertEquals(ConfirmCodeActivity.class.getName(), confirm.getComponent().getClassName());
        // key_mobile holds the mobile without the leading zero that was typed.
        assertEquals("502000001", confirm.getStringExtra("key_mobile"));
        MemberModel stored = UtilityApp.getUserData(app);
        // The member stored by UtilityApp after registering supplies the id used to read the
        // server's record.
        Map<String, Object> onServer = server.member(stored.id);
        assertEquals("female", onServer.get("gender"));
        assertEquals("1994-05-17", onServer.get("birth_date"));
        // Jeddah, chosen under Saudi Arabia, is expected to be city_id 2 on the server.
        assertEquals(2, onServer.get("city_id"));
        assertEquals(2, onServer.get("dress_type_id"));
    }

    /**
     * Compares view identity with the page given, so it returns only once the pager shows another
     * page's view.
     */
    private static View nextPage(RegisterActivity register, View page) {
        waitUntil(() -> shownPage(register) != page);
        return shownPage(register);
    }
}
