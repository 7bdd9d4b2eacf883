/*
 * Checks app start. The custom data flows from launch into CustomEvents and asks for the splash, a
 * failed data request leaves the game running with no splash, and the splash activity ends when
 * its ad does.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evvario.ad.sdk.CustomEvents;
import com.evvario.ad.sdk.GameSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchParsesTheSwitchesAndAsksForTheSplash() throws Exception {
        // The numeric string "70" reads back as 70, which shows the data was parsed during setup.
        MainActivity activity = Game.launch("{\"AD_1\":\"70\",\"AD_8\":1}").get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertEquals(70, CustomEvents.getEventSwitch("AD_1"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameSplashActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void failedCustomDataLetsTheGameGoOnWithoutSplash() {
        // Clearing the property makes the custom data request fail, whatever an earlier launch
        // set.
        System.clearProperty("hn.custom");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void splashFinishesWhenItsAdEnds() {
        GameSplashActivity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();

        // The splash ad loads and shows at once and is dismissed 5 s later, so the activity is
        // still open at 4 s and finishing by 6 s.
        Game.idle(4);
        assertFalse(splash.isFinishing());
        Game.idle(2);
        assertTrue(splash.isFinishing());
    }
}
