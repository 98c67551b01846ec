/*
 * Drives the discover screen of MainActivity for a logged-in male member: the list of the other
 * gender, the online count, the name search and opening a profile. It then covers the filters
 * screen, whose choices come back as chips. The filters activity is started for a result; the test
 * follows that intent, fills in the form, and passes the result back with receiveResult.
 * pickFromSearchDialog is package-visible, so DiscoverRulesTest reuses it.
 */
package com.teltatro.qulob.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Activity.FiltersActivity;
import com.teltatro.qulob.Activity.ProfileDetailsActivity;
import com.teltatro.qulob.MainActivity;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.AutoCompleteDropDown;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

public class DiscoverTest extends MemberScreens {

    @Test
    public void discoverListsTheOtherGenderWithTheOnlineCountSearchesByNameAndOpensAProfile() throws Exception {
        int noor = seed("Noor Adel", "502100001", "female");
        seed("Huda Sami", "502100002", "female");
        seed("Fahad Ali", "503100001", "male");
        // The second woman also logs in; the label below expects exactly one member online.
        logIn("502100002", "secret1");
        seedAndLogIn("Omar Saleh", "501100001", "male");

        MainActivity main = startApp();
        RecyclerView list = main.findViewById(R.id.rv);
        waitForRows(list, 2);
        assertTrue(showsText(list, "Noor Adel"));
        assertTrue(showsText(list, "Huda Sami"));
        // The label is the count, a space, and then the online_user string.
        assertEquals("1 " + main.getString(R.string.online_user), ((TextView) main.findViewById(R.id.onlineUsersTxt)).getText().toString());

        main.findViewById(R.id.mainSearchBtn).performClick();
        // Idle so the search field is shown before isShown is checked.
        shadowOf(Looper.getMainLooper()).idle();
        EditText search = main.findViewById(R.id.searchET);
        assertTrue(search.isShown());
        search.setText("noor");
        // The search is started from the keyboard's search action, with no button press.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForRows(list, 1);

        row(list, "Noor Adel").performClick();
        Intent profile = nextStarted(main);
        assertEquals(ProfileDetailsActivity.class.getName(), profile.getComponent().getClassName());
        // The member id travels under key_user_id; 0 would mean the extra is missing.
        assertEquals(noor, profile.getIntExtra("key_user_id", 0));
    }

    @Test
    public void filtersComeBackAsChipsThatNarrowTheListAndReloadItWhenRemoved() throws Exception {
        // Noor and Lina share a city and Huda is in another. Noor was born in 2004 and Lina in
        // 1985. With the city and the first age range chosen, only Noor fits; removing the age
        // chip leaves Noor and Lina.
        seed("Noor Adel", "502100001", "female", "country_id", 2, "city_id", 4, "birth_date", "2004-03-01");
        seed("Lina Fares", "502100002", "female", "country_id", 2, "city_id", 4, "birth_date", "1985-03-01");
        seed("Huda Sami", "502100003", "female", "country_id", 2, "city_id", 5, "birth_date", "2004-03-01");
        seedAndLogIn("Omar Saleh", "501100001", "male");
        MainActivity main = startApp();
        RecyclerView list = main.findViewById(R.id.rv);
        waitForRows(list, 3);

        main.findViewById(R.id.filtersBtn).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(FiltersActivity.REQUEST_FILTERS, request.requestCode);
        Activity filters = follow(request.intent);
        pickFromSearchDialog(filters, R.id.stayCountrySpinner, "United Arab Emirates");
        // The city field appears only after a country has been picked.
        waitUntil(() -> filters.findViewById(R.id.citySpinnerInput).isShown());
        pickFromSearchDialog(filters, R.id.citySpinner, "Dubai");
        AutoCompleteDropDown age = filters.findViewById(R.id.ageSpinner);
        age.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 0 of the age popup is the first range, which later shows as the 18-25 chip.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        filters.findViewById(R.id.searchBtn).performClick();
        assertTrue(filters.isFinishing());
        // The finished activity's result is not routed back automatically. receiveResult passes
        // its code and intent to the main activity's result handling.
        shadowOf(main).receiveResult(request.intent, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());

        RecyclerView chips = main.findViewById(R.id.filtersRV);
        waitForRows(list, 1);
        assertTrue(showsText(list, "Noor Adel"));
        // Three chips: country, city and age.
        assertEquals(3, chips.getAdapter().getItemCount());
        assertTrue(showsText(chips, "Dubai"));
        assertTrue(showsText(chips, "18-25"));

        // Deleting the age chip must reload the list with the two remaining filters.
        row(chips, "18-25").findViewById(R.id.deleteBtn).performClick();
        waitForRows(list, 2);
        assertTrue(showsText(list, "Lina Fares"));
        assertFalse(showsText(list, "Huda Sami"));
        assertEquals(2, chips.getAdapter().getItemCount());
    }

    /** Taps a field that opens the searchable list and picks the item with this text. */
    static void pickFromSearchDialog(Activity activity, int fieldId, String item) {
        activity.findViewById(fieldId).performClick();
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        // Items load into the dialog's list asynchronously, so the helper waits for rows before
        // picking one.
        waitUntil(() -> items.getChildCount() > 0);
        row(items, item).performClick();
        assertEquals(item, ((TextView) activity.findViewById(fieldId)).getText().toString());
    }
}
