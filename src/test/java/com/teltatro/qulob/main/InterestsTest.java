/*
 * Tests the Interests tab of MainActivity and the lists reached from Settings. Favourites are
 * created on the server by calling the data layer as different logged-in members, and then the
 * screens are driven. Each test waits for rows, clicks a row and checks the started intent or the
 * resulting list. page finds a child page of the Interests fragment by its key_type argument, and
 * openFromSettings clicks a Settings row by its title.
 */
package com.teltatro.qulob.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.teltatro.qulob.Activity.FavoriteMeActivity;
import com.teltatro.qulob.Activity.IgnoreListActivity;
import com.teltatro.qulob.Activity.ProfileDetailsActivity;
import com.teltatro.qulob.MainActivity;
import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class InterestsTest extends MemberScreens {

    @Test
    public void interestsTabListsMyFavouritesAndWhoFavouritedMe() throws Exception {
        int noor = seed("Noor Adel", "502100001", "female");
        seed("Huda Sami", "502100002", "female");
        MemberModel huda = logIn("502100002", "secret1");
        MemberModel me = seedAndLogIn("Omar Saleh", "501100001", "male");
        // The member favourites Noor and Huda favourites the member. So my_interests should list
        // Noor and interest_me should list Huda.
        as(me, df -> df.addUserToFavorite(noor));
        as(huda, df -> df.addUserToFavorite(me.id));

        MainActivity main = startApp();
        main.findViewById(R.id.mInterestBtn).performClick();
        Fragment interests = main.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView mine = page(interests, "my_interests");
        RecyclerView interestedInMe = page(interests, "interest_me");
        waitForRows(mine, 1);
        waitForRows(interestedInMe, 1);
        assertTrue(showsText(mine, "Noor Adel"));
        assertTrue(showsText(interestedInMe, "Huda Sami"));

        // The row's clickable area is rowLY, not the row view itself.
        row(mine, "Noor Adel").findViewById(R.id.rowLY).performClick();
        Intent profile = nextStarted(main);
        assertEquals(ProfileDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(noor, profile.getIntExtra("key_user_id", 0));
    }

    @Test
    public void whoFavouritedMeOpensFromSettingsAndPagesThroughEveryFan() throws Exception {
        int noor = seed("Noor Adel", "502100001", "female");
        List<MemberModel> fans = new ArrayList<>();
        // Each fan is logged in to get the model that as() needs, so every fan can add the member
        // as a favourite.
        for (int i = 0; i < 12; i++) {
            seed("Fan " + i, "5022000" + (10 + i), "female");
            fans.add(logIn("5022000" + (10 + i), "secret1"));
        }
        MemberModel me = seedAndLogIn("Omar Saleh", "501100001", "male");
        as(me, df -> df.addUserToFavorite(noor));
        for (MemberModel fan : fans) as(fan, df -> df.addUserToFavorite(me.id));

        MainActivity main = startApp();
        Activity favouriteMe = follow(openFromSettings(main, R.string.who_fav_me));
        assertEquals(FavoriteMeActivity.class, favouriteMe.getClass());
        RecyclerView list = favouriteMe.findViewById(R.id.rv);
        // Ten rows form the first page. Scrolling to row 9 loads the remaining two, giving 12.
        waitForRows(list, 10);
        list.scrollToPosition(9);
        waitForRows(list, 12);
        list.scrollToPosition(11);
        row(list, "Fan 0");
        // Noor is favourited by the member but is not a fan, so she must not appear here.
        assertFalse(showsText(list, "Noor Adel"));
    }

    @Test
    public void anIgnoredMemberIsRemovedThroughTheProfileOpenedFromTheIgnoreList() throws Exception {
        int noor = seed("Noor Adel", "502100001", "female");
        MemberModel me = seedAndLogIn("Omar Saleh", "501100001", "male");
        as(me, df -> df.addUserToIgnore(noor));

        MainActivity main = startApp();
        Intent open = openFromSettings(main, R.string.ignore_list);
        assertEquals(IgnoreListActivity.class.getName(), open.getComponent().getClassName());
        // Built through a controller so the list can later be paused and resumed around the
        // profile screen.
        ActivityController<IgnoreListActivity> ignoreList = Robolectric.buildActivity(IgnoreListActivity.class, open).setup();
        RecyclerView list = ignoreList.get().findViewById(R.id.rv);
        waitForRows(list, 1);

        row(list, "Noor Adel").performClick();
        ProfileDetailsActivity profile = (ProfileDetailsActivity) follow(nextStarted(ignoreList.get()));
        // The list is stopped while the profile is open, and restarting it below should refresh
        // it.
        ignoreList.pause().stop();
        waitUntil(() -> profile.findViewById(R.id.dataLY).isShown());
        profile.findViewById(R.id.ignoreBtn).performClick();
        // Removing from the ignore list asks for confirmation in a dialog first.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        waitUntil(() -> profile.getString(R.string.success_remove_from_ignore_list).equals(ShadowToast.getTextOfLatestToast()));
        profile.finish();

        ignoreList.restart().resume();
        View empty = ignoreList.get().findViewById(R.id.lyEmpty);
        // After the removal the restarted list has no rows and shows its empty view.
        waitUntil(empty::isShown);
        assertTrue(showsText(empty, ignoreList.get().getString(R.string.ignore_list_empty)));
    }

    /** The list of the Interests page showing this list type. */
    private static RecyclerView page(Fragment interests, String type) {
        // Idle first so the child pages and their views exist before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : interests.getChildFragmentManager().getFragments())
            if (type.equals(page.requireArguments().getString("key_type"))) return page.requireView().findViewById(R.id.rv);
        throw new AssertionError("no page " + type);
    }

    /**
     * Opens the Settings tab, waits for its rows, clicks the row showing the given string
     * resource, and returns the intent that click started.
     */
    private static Intent openFromSettings(MainActivity main, int title) {
        main.findViewById(R.id.mSettingsBtn).performClick();
        RecyclerView settings = main.findViewById(R.id.rv);
        waitUntil(() -> settings.getChildCount() > 0);
        row(settings, main.getString(title)).performClick();
        return nextStarted(main);
    }
}
