/*
 * Exercises MainActivity's own hooks: lifecycle forwarding to the union SDK, the back-key quit
 * dialog, the level-win interstitial, and the calls it sends to Unity and to native code. Most
 * tests launch with AD_8 at 0 so no splash or ad gets in the way. The level tests turn ads on with
 * a zero cool-down.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.evvario.ad.sdk.CustomEvents;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The level-win interstitial placement, as the ad object logs it.
     */
    private static final String LEVEL_INTERSTITIAL = "INTERSTITIAL showAd 1000004475";

    @After
    public void letAdsPlayOut() {
        Game.idle(6);
    }

    @Test
    public void lifecycleReachesTheSdk() throws Exception {
        ActivityController<MainActivity> controller = Game.launch("{\"AD_8\":0}");
        MainActivity activity = controller.get();
        // Pause, stop, restart and the new intent go through the controller, so Android's own
        // callbacks reach the activity rather than direct calls.
        controller.pause().stop().restart().newIntent(new Intent());
        activity.onConfigurationChanged(new Configuration());
        // These three are called directly because the controller has no step for them, and any
        // arguments do since only the forwarding is checked.
        activity.onActivityResult(1, 0, null);
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        controller.destroy();
        // The application hooks are driven on the MyApp instance Robolectric created for the test.
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        app.onConfigurationChanged(new Configuration());
        app.onLowMemory();
        app.onTerminate();

        // containsAll ignores order and extra lines, so this checks only that each callback
        // reached the SDK at least once.
        assertTrue(Game.log("HNCUnionSDK").containsAll(List.of("attachBaseContext", "onApplicationCreate",
                "onMainActivityCreate", "onStart", "onResume", "onPause", "onStop", "onRestart", "onNewIntent",
                "onConfigurationChanged", "onActivityResult", "onRequestPermissionsResult", "onDestroy",
                "onApplicationConfigurationChanged", "onApplicationLowMemory", "onApplicationTerminate")));
    }

    @Test
    public void backOpensTheQuitDialogOnKeyUpAndCancelKeepsTheGame() throws Exception {
        MainActivity activity = Game.launch("{\"AD_8\":0}").get();

        // Key down alone opens no dialog but writes exactly one line under the Unity tag.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, Game.log("Unity").size());

        // The dialog opens only on key up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Cancel is clicked and the looper idled so its effects run, and the game must not be
        // finishing afterward.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Game.idle(1);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onlyAWholeLevelOneOrTwoWinShowsTheInterstitial() throws Exception {
        MainActivity activity = Game.launch("{\"AD_4\":0,\"AD_8\":1}").get();
        // setLevelCount is called after launch and the log is then cleared, so only the level
        // events below count.
        MainActivity.setLevelCount();
        ShadowLog.clear();

        // 12 contains the characters 1 and 2, yet this win shows nothing and leaves the flag
        // false: only the whole value 1 or 2 counts.
        activity.TJCustomEvent("Level", "LevelCount=12,IsWin=1");
        assertEquals(List.of(), Game.log("HNAd"));
        assertFalse(MainActivity.isLevelCount());

        activity.TJCustomEvent("Level", "LevelCount=2,IsWin=1");
        assertEquals(List.of(LEVEL_INTERSTITIAL), Game.log("HNAd"));
        assertTrue(MainActivity.isLevelCount());
    }

    @Test
    public void levelWinMapShowsTheInterstitialOutsideTheCoolDownOnly() throws Exception {
        MainActivity activity = Game.launch("{\"AD_4\":0,\"AD_8\":1}").get();
        // Wrapped in a HashMap because the test changes IsWin between events, and Map.of alone is
        // immutable.
        HashMap<String, String> level = new HashMap<>(Map.of("LevelCount", "1", "IsWin", "0"));
        ShadowLog.clear();

        activity.TJCustomEvent("Level", level);
        assertEquals(List.of(), Game.log("HNAd"));

        level.put("IsWin", "1");
        activity.TJCustomEvent("Level", level);
        assertEquals(List.of(LEVEL_INTERSTITIAL), Game.shown());

        // The first ad plays out, then a 30 s cool-down is set, so the same win shows nothing new
        // and shown() still holds the one line.
        Game.idle(6);
        CustomEvents.initCustomEvents("{\"AD_4\":30,\"AD_8\":1}");
        activity.TJCustomEvent("Level", level);
        assertEquals(List.of(LEVEL_INTERSTITIAL), Game.shown());
    }

    @Test
    public void closeAdSendsBothVideoCallBacksToUnity() throws Exception {
        MainActivity activity = Game.launch("{\"AD_8\":0}").get();

        // Whatever the argument, closeAd sends two VideoCallBack messages, the second carrying
        // JSON whose msg is null.
        activity.closeAd("any");

        List<String> unity = Game.log("Unity");
        assertEquals(2, unity.size());
        assertEquals("UnitySendMessage ADManager VideoCallBack ", unity.get(0));
        // UnityPlayer's log joins the fields with single spaces, so two spaces mean the second
        // message begins with a space, just as the first message is empty.
        assertTrue(unity.get(1).startsWith("UnitySendMessage ADManager VideoCallBack  {\"msg\":null"));
    }

    @Test
    public void rewardedAdFinishRunsNativeOnTheGlThreadQueue() throws Exception {
        MainActivity activity = Game.launch("{\"AD_8\":0}").get();

        // The native call is queued for the GL thread, which the main looper runs here, so it
        // appears only once idle(0) runs the pending work.
        activity.RVAdFinish(true);
        assertEquals(List.of("initApp"), Game.log("native-lib"));
        Game.idle(0);
        assertEquals(List.of("initApp", "AdFinish true"), Game.log("native-lib"));
    }
}
