package com.evvario.ad;

import static org.junit.Assert.assertEquals;

import com.game.Game;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdInterfaceTest {

    private static final String ICON = "FEED 1000006274 setVisibility ";

    @After
    public void letAdsPlayOut() {
        Game.idle(6);
    }

    @Test
    public void iconAdShowsAndHides() throws Exception {
        Game.launch("{\"AD_5\":100,\"AD_8\":1}");
        ShadowLog.clear();

        AdInterface.showInGameIconAd();
        AdInterface.hideIngameIconAd();

        List<String> ads = Game.log("HNAd");
        assertEquals(List.of(ICON + "true", ICON + "false"), ads);
    }
}
