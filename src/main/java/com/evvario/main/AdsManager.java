/*
 * Passes the game's ad calls on to AdManager and keeps no state of its own. init chains the splash
 * onto the custom data result, showInterstitial puts each placement behind the ads-on and
 * cool-down checks, and the pause and resume hooks pass straight through.
 */
package com.evvario.main;

import android.app.Activity;
import android.util.Log;

import com.evvario.ad.sdk.AdCallBack;
import com.evvario.ad.sdk.AdConstant;
import com.evvario.ad.sdk.AdManager;

/**
 * The game's side of the ads: starts AdManager and shows the interstitial placements under the
 * AD_8 switch and the AD_4 cool-down.
 */
public class AdsManager {

    private static final String TAG = "AdsManager";

    /**
     * On success the splash shows when ads are on; on failure the game goes on without it.
     */
    public static void init(Activity activity) {
        AdManager.init(activity, new AdCallBack() {
            @Override
            public void onSuccess() {
                // With AD_8 at 0 in the data, no splash activity is started, as the launch tests
                // check.
                if (AdManager.isShowAd()) {
                    AdManager.showSplash();
                }
            }

            @Override
            public void showAdFail() {
                Log.i(TAG, "custom data failed, the game goes on");
            }
        });
    }

    /**
     * n picks AdConstant.AD_INTERSTITIAL_ID_n; any other value shows nothing.
     */
    public static void showInterstitial(int n) {
        // Both checks run before n is looked at, so a denied call never reaches the choice of
        // placement.
        if (!AdManager.isShowAd() || !AdManager.canShowInster2()) {
            return;
        }
        // Example: n = 2 with ads on and the cool-down passed shows AD_INTERSTITIAL_ID_2, while n
        // = 0 or 4 matches no branch.
        if (n == 1) {
            AdManager.showInterstitialAd(AdConstant.AD_INTERSTITIAL_ID_1);
        } else if (n == 2) {
            AdManager.showInterstitialAd(AdConstant.AD_INTERSTITIAL_ID_2);
        } else if (n == 3) {
            AdManager.showInterstitialAd(AdConstant.AD_INTERSTITIAL_ID_3);
        }
    }

    public static void onPause() {
        AdManager.onPause();
    }

    public static void onResume() {
        AdManager.onResume();
    }
}
