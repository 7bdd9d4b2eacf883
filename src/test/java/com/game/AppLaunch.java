/*
 * Runs the app once as a device would and prints its log for watching by hand; it asserts nothing.
 * After MainActivity is set up, it idles 3 s for the custom data and the loads. If a splash was
 * asked for, it builds that activity itself, because Robolectric only records a started activity
 * and does not launch it, then idles 6 s for the splash ad to play out.
 */
package com.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evvario.ad.sdk.GameSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches the app as Android would, with its log on standard output. Not a test of
 * the plain run (its name matches no test pattern): run it with -Dtest=AppLaunch.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {

    @Test
    public void launch() {
        // MyApp was created before this method runs: print what it logged, then stream the rest.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        // From here on, each log line prints as soon as it is written.
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Game.idle(3);
        Intent splash = shadowOf(activity).getNextStartedActivity();
        if (splash != null) {
            Robolectric.buildActivity(GameSplashActivity.class, splash).setup();
            Game.idle(6);
        }
    }
}
