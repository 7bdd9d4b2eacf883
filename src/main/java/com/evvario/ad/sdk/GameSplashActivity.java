/*
 * Creates one splash ad each time the activity is created, loads it at once and shows it only from
 * onAdReady, so a show always follows a finished load. The activity then stays open until the ad
 * is dismissed or fails, and both of those end it with finish. Show, click and reward events are
 * only logged.
 */
package com.evvario.ad.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

/**
 * Shows the splash ad, started by AdManager.showSplash, and finishes when the ad ends or fails.
 */
public class GameSplashActivity extends Activity {

    private static final String TAG = "AdsManager-xNative";

    private HNAd splashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashAd = new HNAd(this, new IHNAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "splash onAdShow");
            }

            @Override
            public void onAdFailed(HNAdError hnAdError) {
                Log.i(TAG, "splash onAdFailed: " + hnAdError.toString());
                // A failed ad ends the splash at once and returns to the activity that started it.
                finish();
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, "splash onAdReady");
                // Showing from the ready callback, not straight after loadAd, means the ad is
                // shown only once it has loaded.
                splashAd.showAd(AdConstant.AD_SPLASH_ID);
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "splash onAdClick");
            }

            @Override
            public void onAdDismissed() {
                Log.i(TAG, "splash onAdDismissed");
                finish();
            }

            @Override
            public void onAdReward() {
                Log.i(TAG, "splash onAdReward");
            }
        }, HNAdType.SPLASH);
        // Called last, after the listener and the field are in place, because onAdReady may come
        // back inside this call and it uses splashAd.
        splashAd.loadAd(AdConstant.AD_SPLASH_ID);
    }
}
