/*
 * Tests where the splash screen leads: each test launches SplashScreen, waits for the activity it
 * starts, and launches that one. With no stored member it goes to the welcome screen; after
 * seeding and logging in a member it goes to MainActivity.
 */
package com.teltatro.qulob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.teltatro.qulob.Activity.SplashScreen;
import com.teltatro.qulob.Activity.WelcomeActivity;

import org.junit.Test;

public class StartTest extends AppTestCase {

    @Test
    public void loggedOutUserReachesTheWelcomeScreenWithItsThreeButtons() throws Exception {
        // A nextStarted wait is needed because the splash screen may start its next screen only
        // after a delay or a network answer.
        Activity welcome = follow(nextStarted(launch(SplashScreen.class)));

        assertEquals(WelcomeActivity.class, welcome.getClass());
        assertTrue(welcome.findViewById(R.id.loginBtn).isShown());
        assertTrue(welcome.findViewById(R.id.registerPartnerBtn).isShown());
        assertTrue(welcome.findViewById(R.id.registerConsultantBtn).isShown());
    }

    @Test
    public void storedMemberGoesOnToTheMainScreen() throws Exception {
        // Logging in stores the member on the device, which is what sends the splash screen to the
        // main screen instead of the welcome screen.
        seedAndLogIn("Sara Ali", "501000001", "female");

        Activity main = follow(nextStarted(launch(SplashScreen.class)));

        assertEquals(MainActivity.class, main.getClass());
    }
}
