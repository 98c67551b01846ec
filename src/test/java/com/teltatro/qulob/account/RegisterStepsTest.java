/*
 * Jumps the registration wizard's ViewPager straight to one step, fills it partly or wrongly, and
 * taps next. Each test then checks that the pager stays on that step and shows a toast, a field
 * error or the server's error. step() moves the pager and waits for it to settle before returning
 * the page view. assertStaysOn() waits for the expected toast before it checks the page index. One
 * test has no refusal; it checks that lists loaded while a step was off screen are there on a
 * later visit.
 */
package com.teltatro.qulob.account;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.teltatro.qulob.Activity.RegisterActivity;
import com.teltatro.qulob.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Each registration step's own check keeps the user on that step. */
public class RegisterStepsTest extends AccountScreens {
    private RegisterActivity register;
    private ViewPager pager;

    @Before
    public void openRegister() {
        register = launch(RegisterActivity.class);
        pager = register.findViewById(R.id.viewPager);
    }

    /**
     * setCurrentItem may not take effect at once, so this polls until the pager reports the index
     * and then returns the page being shown.
     */
    private View step(int index) {
        pager.setCurrentItem(index);
        waitUntil(() -> pager.getCurrentItem() == index);
        return shownPage(register);
    }

    private void assertStaysOn(int index, int toastRes) {
        // Validation can answer after a delay, so this waits for the toast text to equal the
        // resource before checking that the index did not move.
        waitUntil(() -> register.getString(toastRes).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(index, pager.getCurrentItem());
    }

    @Test
    public void takenEmailAndMobileAreRefusedWithTheServersReasons() {
        server.seedMember(memberFields("Nour Ali", "507000001", "female"));
        // Step 1 checks the email and mobile with the server, so the seeded member's email and
        // mobile are both refused.
        View page = step(1);
        type(page, R.id.usernameTxt, "Nour Ahmad");
        type(page, R.id.emailTxt, "nour.ali@example.com");
        type(page, R.id.mobileTxt, "0507000001");
        type(page, R.id.passwordTxt, "secret1");
        page.findViewById(R.id.nextBtn).performClick();

        // The server's two reasons are joined with a newline in one error dialog.
        assertEquals("The email has already been taken.\nThe mobile has already been taken.", errorShown());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void cityOfThePreviousCountryDoesNotCount() {
        View page = step(2);
        page.findViewById(R.id.nationalitySpinner).performClick();
        pickRow(ShadowDialog.getLatestDialog(), R.id.rv, "Saudi");
        choose(page, R.id.originSpinner, "Tribal");
        // Choosing Saudi Arabia makes the city field appear; Riyadh is chosen, then the stay
        // country is changed to Kuwait.
        page.findViewById(R.id.stayCountrySpinner).performClick();
        pickRow(ShadowDialog.getLatestDialog(), R.id.rv, "Saudi Arabia");
        View city = page.findViewById(R.id.citySpinner);
        waitUntil(city::isShown);
        city.performClick();
        pickRow(ShadowDialog.getLatestDialog(), R.id.rv, "Riyadh");
        page.findViewById(R.id.stayCountrySpinner).performClick();
        pickRow(ShadowDialog.getLatestDialog(), R.id.rv, "Kuwait");
        // The city field shows again after the country changes, but its text is empty, so next is
        // refused with not_select_city.
        waitUntil(city::isShown);
        page.findViewById(R.id.nextBtn).performClick();

        assertStaysOn(2, R.string.not_select_city);
        assertEquals("", ((TextView) city).getText().toString());
    }

    @Test
    public void birthDateIsRequired() {
        View page = step(3);
        choose(page, R.id.statusSpinner, "Single");
        choose(page, R.id.marryTypeSpinner, "First wife");
        choose(page, R.id.childSpinner, "0");
        page.findViewById(R.id.nextBtn).performClick();

        assertStaysOn(3, R.string.not_select_birthdate);
    }

    @Test
    public void stepsLeftBeforeTheListsArriveFillThemOnTheNextVisit() {
        // Visiting pages 3 and 6 before going back to page 0 means their lists are requested while
        // those pages are off screen.
        pager.setCurrentItem(3);
        pager.setCurrentItem(6);
        pager.setCurrentItem(0);
        // the lists requested by steps 2 to 7 all come back while the wizard is on the first step
        long answered = System.currentTimeMillis() + 1000;
        // The wait is by clock, a second past now, rather than on any view condition.
        waitUntil(() -> System.currentTimeMillis() > answered);
        View page = step(3);
        // The test has no assertion; it relies on choose finding "Single" and "Bachelor" on the
        // revisited pages.
        choose(page, R.id.statusSpinner, "Single");
        page = step(6);
        choose(page, R.id.universityQualSpinner, "Bachelor");
    }

    @Test
    public void weightOutsideFortyToOneHundredTwentyIsRefused() {
        View page = step(4);
        choose(page, R.id.skinColorSpinner, "White");
        choose(page, R.id.bodyBuildSpinner, "Athletic");
        // 130 is above the allowed 120, so next puts an error on the weight field and the pager
        // stays on step 4.
        type(page, R.id.weightTxt, "130");
        type(page, R.id.heightTxt, "180");
        page.findViewById(R.id.nextBtn).performClick();

        // The expected error is built from the resources as "<enter_weight_between> 40 <and> 120".
        String expected = register.getString(R.string.enter_weight_between) + " 40 " + register.getString(R.string.and) + " 120";
        assertEquals(expected, String.valueOf(((TextView) page.findViewById(R.id.weightTxt)).getError()));
        assertEquals(4, pager.getCurrentItem());
    }
}
