package com.game;

import static org.junit.Assert.assertEquals;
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

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchParsesTheSwitchesAndAsksForTheSplash() throws Exception {
        File custom = File.createTempFile("custom", ".json");
        Files.writeString(custom.toPath(), "{\"AD_1\":\"70\",\"AD_8\":1}");
        System.setProperty("hn.custom", custom.getPath());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertEquals(70, CustomEvents.getEventSwitch("AD_1"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameSplashActivity.class.getName(), started.getComponent().getClassName());
    }
}
