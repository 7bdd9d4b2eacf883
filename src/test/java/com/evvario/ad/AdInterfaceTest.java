/*
 * Drives AdInterface in a launched game and checks which placements actually showed, using the
 * lines the ad object logs. Each test launches with chosen switches and idles 3 s so the loads
 * finish. It then clears the log, so only the calls under test are seen. The @After idle lets any
 * full-screen ad that is still playing run out, so its delayed callbacks don't spill into the next
 * test. The reward-video tests sleep in real time because that throttle reads the real clock, not
 * the looper's.
 */
package com.evvario.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.evvario.ad.sdk.RewardCallback;
import com.game.Game;
import com.game.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdInterfaceTest {

    /**
     * Every percentage switch is at 100, the cool-down is 0 and ads are on, so every interstitial
     * and native call is allowed.
     */
    private static final String ALL_ON = "{\"AD_0\":100,\"AD_1\":100,\"AD_4\":0,\"AD_5\":100,\"AD_8\":1}";
    /**
     * These prefixes match the ad object's log lines: ad type and placement id, then the call.
     */
    private static final String BANNER = "BANNER 1000004356 setVisibility ";
    private static final String FEED = "FEED 1000004355 setVisibility ";
    private static final String ICON = "FEED 1000006274 setVisibility ";
    private static final String REWARD_VIDEO = "REWARDVIDEO showAd 1000004359";

    private final List<String> rewards = new ArrayList<>();
    private final RewardCallback rewardCallback = new RewardCallback() {
        @Override
        public void onFail() {
            rewards.add("fail");
        }

        @Override
        public void onClose(boolean isReward) {
            rewards.add("close " + isReward);
        }
    };

    @After
    public void letAdsPlayOut() {
        Game.idle(6);
    }

    /** AdManager drops a reward video asked for within 3 s of the last one, by the real clock. */
    private static void waitOutRewardThrottle() throws InterruptedException {
        // 3100 ms is just past the 3 s window, so the next request is not dropped.
        Thread.sleep(3100);
    }

    private static void launchAndLoad(String customData) throws Exception {
        Game.launch(customData);
        Game.idle(3);
        ShadowLog.clear();
    }

    @Test
    public void interstitialTypesShowTheirAdsAndFullVideoIsThrottled() throws Exception {
        launchAndLoad(ALL_ON);

        // "1-1" shows the plain interstitial, "2" shows the feed ad and the first plain "1" shows
        // the full video, in the order the expected list gives.
        AdInterface.ShowInterstitial("1-1");
        AdInterface.ShowInterstitial("2");
        AdInterface.ShowInterstitial("1");
        // Six seconds let the 5 s full video finish, so the later "1" is dropped by the throttle
        // and not because a video is still playing.
        Game.idle(6);
        AdInterface.ShowInterstitial("1");

        assertEquals(List.of("INTERSTITIAL showAd 1000004360", FEED + "true", "FULLVIDEO showAd 1000004354"),
                Game.shown());
    }

    @Test
    public void percentageSwitchesAtZeroShowNothing() throws Exception {
        launchAndLoad("{\"AD_0\":0,\"AD_1\":0,\"AD_5\":0,\"AD_8\":1}");

        AdInterface.ShowInterstitial("1");
        AdInterface.ShowInterstitial("1-1");
        AdInterface.ShowInterstitial("2");
        AdInterface.showInGameIconAd();

        assertEquals(List.of(), Game.shown());
    }

    @Test
    public void adsOffLeaveOnlyTheRewardVideo() throws Exception {
        // These are the same switches with only AD_8 turned to 0.
        Game.launch(ALL_ON.replace("\"AD_8\":1", "\"AD_8\":0"));
        // With ads off, launch asks for no splash activity.
        assertNull(shadowOf(MainActivity.mActivity).getNextStartedActivity());
        Game.idle(3);
        ShadowLog.clear();

        AdInterface.ShowInterstitial("1");
        AdInterface.ShowInterstitial("1-1");
        AdInterface.ShowInterstitial("2");
        AdInterface.showBanner(0);
        AdInterface.showNative("1");
        AdInterface.showInGameIconAd();
        assertEquals(List.of(), Game.shown());

        // Only the reward video ignores AD_8: once the throttle window has passed it still shows,
        // and after 6 s of play it closes with the reward.
        waitOutRewardThrottle();
        AdInterface.ShowRewardedVideo(rewardCallback);
        Game.idle(6);
        assertEquals(List.of(REWARD_VIDEO), Game.shown());
        assertEquals(List.of("close true"), rewards);
    }

    @Test
    public void rewardVideoAskedForWhileNotReadyFails() throws Exception {
        launchAndLoad(ALL_ON);
        waitOutRewardThrottle();
        // The first request has a null callback, so its video shows but no outcome of it is
        // recorded.
        AdInterface.ShowRewardedVideo(null);
        // 3.1 s later the first video, which plays for 5 s, is still running, so the next request
        // fails instead of showing.
        waitOutRewardThrottle();

        AdInterface.ShowRewardedVideo(rewardCallback);

        // Only the first request reached the ad object.
        assertEquals(List.of(REWARD_VIDEO), Game.shown());
        assertEquals(List.of("fail"), rewards);
    }

    @Test
    public void bannerShowsFifteenSecondsAfterAutoShowAndHides() throws Exception {
        launchAndLoad(ALL_ON);

        AdInterface.autoShowBanner();
        // The banner appears 15 s after autoShowBanner by the looper clock: nothing is shown at 14
        // s, and it is visible one second later.
        Game.idle(14);
        assertEquals(List.of(), Game.shown());
        Game.idle(1);
        AdInterface.hideBanner();

        // Game.log is used here because shown() leaves out the hide line.
        assertEquals(List.of(BANNER + "true", BANNER + "false"), Game.log("HNAd"));
    }

    @Test
    public void nativeAdTakesTheBannersPlaceUntilHidden() throws Exception {
        launchAndLoad(ALL_ON);

        AdInterface.showNative("1");
        AdInterface.hideNative();

        // Showing the native feed hides the banner first, and hiding the feed brings the banner
        // back, in exactly this order.
        assertEquals(List.of(BANNER + "false", FEED + "true", FEED + "false", BANNER + "true"),
                Game.log("HNAd"));
    }

    @Test
    public void iconAdShowsAndHides() throws Exception {
        launchAndLoad(ALL_ON);

        AdInterface.showInGameIconAd();
        AdInterface.hideIngameIconAd();

        // The icon uses a FEED ad under its own placement id.
        assertEquals(List.of(ICON + "true", ICON + "false"), Game.log("HNAd"));
    }
}
