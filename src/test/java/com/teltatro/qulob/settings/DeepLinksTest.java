/*
 * Checks that a browsable link to the app's site resolves to the link-handling screen, and that
 * this screen forwards a profile link to that member's details and any other page to the main
 * screen. openLink resolves the intent through the package manager, asserts that the link screen
 * was chosen, then starts that screen with the same intent. Each test then reads the next intent
 * that the link screen starts.
 */
package com.teltatro.qulob.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.teltatro.qulob.Activity.DeepLinksActivity;
import com.teltatro.qulob.Activity.ProfileDetailsActivity;
import com.teltatro.qulob.MainActivity;
import com.teltatro.qulob.R;

import org.junit.Test;

/** Links to the app's site open the app. */
public class DeepLinksTest extends SettingsTestCase {

    /** The screen the system opens for this link, started with it. */
    Activity openLink(String url) throws Exception {
        // The browsable category is part of the match, so only a screen whose intent filter
        // accepts links opened from a browser can resolve this intent.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(DeepLinksActivity.class.getName(), handler.activityInfo.name);
        // Naming the resolved class makes the intent explicit, so open starts exactly the screen
        // the system chose, with the URL still as its data.
        view.setClassName(app, handler.activityInfo.name);
        return open(view);
    }

    @Test
    public void profileLinkOpensThatProfile() throws Exception {
        int partner = server.seedMember(memberFields("Mona Adel", "501800001", "female"));
        seedAndLogIn("Omar Saleh", "501800002", "male");

        Activity link = openLink("https://app.example/?page=profile&id=" + partner);
        Intent next = nextStarted(link);
        // The link screen finishes itself once it has handed the link on to the profile screen.
        assertTrue(link.isFinishing());
        assertEquals(ProfileDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity profile = open(next);
        waitUntil(() -> showsText(profile.getWindow().getDecorView(), "Mona Adel"));
    }

    @Test
    public void otherLinkOpensTheMainScreen() throws Exception {
        seedAndLogIn("Adel Nouri", "501800003", "male");
        Activity link = openLink("https://app.example/?page=stories");
        assertEquals(MainActivity.class.getName(), nextStarted(link).getComponent().getClassName());
    }
}
