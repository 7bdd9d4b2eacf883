package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String LEVEL_INTERSTITIAL = "INTERSTITIAL showAd 1000004475";

    @After
    public void letAdsPlayOut() {
        Game.idle(6);
    }

    @Test
    public void onlyAWholeLevelOneOrTwoWinShowsTheInterstitial() throws Exception {
        MainActivity activity = Game.launch("{\"AD_4\":0,\"AD_8\":1}").get();
        MainActivity.setLevelCount();
        ShadowLog.clear();

        activity.TJCustomEvent("Level", "LevelCount=12,IsWin=1");
        assertEquals(List.of(), Game.log("HNAd"));
        assertFalse(MainActivity.isLevelCount());

        activity.TJCustomEvent("Level", "LevelCount=2,IsWin=1");
        assertEquals(List.of(LEVEL_INTERSTITIAL), Game.log("HNAd"));
        assertTrue(MainActivity.isLevelCount());
    }
}
