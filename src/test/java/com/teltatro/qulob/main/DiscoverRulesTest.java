/*
 * Checks the rules behind the discover list: ten-row paging that stops after the last page, the
 * three gender buttons, each field of the search model, and fetching the filter lists when none
 * are cached. Some tests drive MainActivity and wait for rows. Others call advanceSearch directly
 * as a member and compare the names on the returned page.
 */
package com.teltatro.qulob.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.MainActivity;
import com.teltatro.qulob.Model.AdvanceSearchModel;
import com.teltatro.qulob.Model.AllPartenersModel;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.PartenerModel;
import com.teltatro.qulob.R;
import com.teltatro.qulob.SpecialViews.AutoCompleteDropDown;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class DiscoverRulesTest extends MemberScreens {

    @Test
    public void scrollingNearTheEndLoadsTheNextPageUntilTheLast() throws Exception {
        // Twelve women are seeded with mobiles 502100010 to 502100021. With ten rows per page, the
        // second page holds the last two.
        for (int i = 0; i < 12; i++) seed("Lady " + i, "5021000" + (10 + i), "female");
        seedAndLogIn("Omar Saleh", "501100001", "male");
        MainActivity main = startApp();
        RecyclerView list = main.findViewById(R.id.rv);
        waitForRows(list, 10);

        // Row 9 is the last row of the first page, and reaching it should request page 2.
        list.scrollToPosition(9);
        waitForRows(list, 12);
        list.scrollToPosition(11);
        row(list, "Lady 0");
        // The second page was the last: no further request, no loading row.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void genderToggleShowsTheOppositeTheSameOrAllGenders() throws Exception {
        seed("Fahad Ali", "503100001", "male");
        seed("Sami Odeh", "503100002", "male");
        seed("Noor Adel", "502100001", "female");
        seedAndLogIn("Huda Sami", "502100002", "female");
        MainActivity main = startApp();
        RecyclerView list = main.findViewById(R.id.rv);
        TextView opposite = main.findViewById(R.id.opposGenderBtn);
        TextView same = main.findViewById(R.id.sameGenderBtn);
        // For a female member, the opposite button reads male and the same button reads female.
        assertEquals(main.getString(R.string.male), opposite.getText().toString());
        assertEquals(main.getString(R.string.female), same.getText().toString());
        // Two rows means the two seeded men; the member herself and the other woman are left out.
        waitForRows(list, 2);
        assertTrue(showsText(list, "Fahad Ali"));

        same.performClick();
        // The same-gender list holds one row, the other woman, so the member is not listed to
        // herself.
        waitForRows(list, 1);
        assertTrue(showsText(list, "Noor Adel"));

        main.findViewById(R.id.allGenderBtn).performClick();
        // All genders gives three rows out of the four seeded members, so the member is still
        // excluded.
        waitForRows(list, 3);
    }

    @Test
    public void everyFilterOfTheSearchModelNarrowsTheServersAnswer() {
        MemberModel me = seedAndLogIn("Omar Saleh", "501100001", "male");
        // Field names sit at even indices and their values at the following odd indices.
        Object[] match = {"nationality_id", 2, "country_id", 2, "city_id", 4, "marriage_type_id", 1,
                "social_status_id", 1, "body_color_id", 2, "education_id", 3, "birth_date", LocalDate.now().minusYears(30).toString(),
                "body_length", 165, "body_weight", 55};
        seed("Noor Match", "502100001", "female", match);
        // Each decoy differs from the match in one filtered field.
        for (int i = 0; i < match.length; i += 2) {
            Object[] decoy = match.clone();
            // Each decoy changes one value: city_id 4 becomes 5, body_length 165 becomes 175
            // (outside 161-170), and birth_date becomes 1970-01-01 (outside 26-35). Ten pairs give
            // ten decoys.
            decoy[i + 1] = decoy[i].equals("birth_date") ? "1970-01-01"
                    : ((Integer) decoy[i + 1]) + (decoy[i].toString().startsWith("body_") ? 10 : 1);
            seed("Decoy " + decoy[i], "5021000" + (20 + i), "female", decoy);
        }

        AdvanceSearchModel model = new AdvanceSearchModel();
        model.gender = "female";
        // With only the gender set, all 11 women (the match and ten decoys) come back across pages
        // 1 and 2.
        assertEquals(11, names(as(me, df -> df.advanceSearch(model, 1))).size()
                + names(as(me, df -> df.advanceSearch(model, 2))).size());

        model.nationality_id = 2;
        model.country_id = 2;
        model.city_id = 4;
        model.marriage_type_id = 1;
        model.social_status_id = 1;
        model.body_color_id = 2;
        model.education_id = 3;
        // age 2 is sent together with its label 26-35. A birth date thirty years back falls inside
        // that range.
        model.age = 2;
        model.ageName = "26-35";
        model.body_length = "161-170";
        model.body_weight = "51-60";
        model.searchStr = "noor";
        // With every field and the name search "noor" set, exactly one name must come back.
        List<String> found = names(as(me, df -> df.advanceSearch(model, 1)));
        assertEquals(List.of("Noor Match"), found);
    }

    @Test
    public void filtersScreenFetchesTheListsWhenNoneAreCached() throws Exception {
        seedAndLogIn("Omar Saleh", "501100001", "male");
        // Straight to the main screen, as after a launch whose list request failed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.filtersBtn).performClick();
        Activity filters = follow(shadowOf(main).getNextStartedActivityForResult().intent);
        // A filled age adapter shows that the filters screen fetched its lists itself.
        waitUntil(() -> ((AutoCompleteDropDown) filters.findViewById(R.id.ageSpinner)).getAdapter().getCount() > 0);
        DiscoverTest.pickFromSearchDialog(filters, R.id.nationalitySpinner, "Kuwaiti");
    }

    /**
     * Collects fullName from each item in server order so the result can be compared as a list.
     */
    private static List<String> names(AllPartenersModel page) {
        List<String> names = new ArrayList<>();
        for (PartenerModel p : page.items) names.add(p.fullName);
        return names;
    }
}
