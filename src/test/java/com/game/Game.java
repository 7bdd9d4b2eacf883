/*
 * Helpers shared by the game's tests. launch hands the custom data to the SDK through a temp file
 * named in a system property, then builds and sets up MainActivity. idle runs posted work, such as
 * the 5 s ad playback, by advancing the main looper's clock. log and shown read back what was
 * written under a tag.
 */
package com.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Starts the game as Android does, with the custom data that the union SDK stand-in hands over,
 * and reads what the stand-ins logged.
 */
public final class Game {

    public static ActivityController<MainActivity> launch(String customData) throws IOException {
        File file = File.createTempFile("custom", ".json");
        // The file is deleted only when the JVM exits, so it stays readable for the whole test.
        file.deleteOnExit();
        Files.writeString(file.toPath(), customData);
        // Set before setup because starting the activity asks for the custom data. The property
        // stays set for later launches until it is cleared, as LaunchTest does.
        System.setProperty("hn.custom", file.getPath());
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Runs the main looper's work due in the next seconds: delayed loads, ads playing out. */
    public static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The messages of a stand-in's log tag, oldest first. */
    public static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** What the ad network stand-in showed or made visible, oldest first. */
    public static List<String> shown() {
        // A line counts as shown when it is a showAd call or a visibility set to true, so loads,
        // dismissals and hides are left out.
        return log("HNAd").stream().filter(msg -> msg.contains("showAd") || msg.endsWith("setVisibility true"))
                .collect(Collectors.toList());
    }
}
