/*
 * Static ad gateway that the game calls to show or hide full-screen video, interstitial, rewarded
 * video, banner, native and icon ads through AdManager. Most show paths first require
 * AdManager.isShowAd() and a false noAds flag. They then roll a number in [0, 100) against a
 * percentage read from CustomEvents.getEventSwitch, so a remote switch sets how often each ad
 * appears. Banner and icon ads are also timed with a shared Handler: autoShowBanner schedules one
 * banner after 15 s, while autoIconAd keeps rescheduling every 45 s. UI-thread calls go through
 * MainActivity.mActivity, so that activity must have finished onCreate first.
 */
package com.evvario.ad;

import android.os.Handler;
import android.util.Log;

import com.game.MainActivity;
import com.evvario.ad.sdk.AdCallBack;
import com.evvario.ad.sdk.AdConstant;
import com.evvario.ad.sdk.AdManager;
import com.evvario.ad.sdk.CustomEvents;
import com.evvario.ad.sdk.RewardCallback;

public class AdInterface {

    public static final String TAG = "xNative_CustomEvents";

    private static Handler mHandler = new Handler();
    private static boolean unLockAll;

    public static boolean isUnLockAll() {
        return unLockAll;

    }

    private static int showFullVideoCount = 0;
    public static boolean isSlashInit;

    private static int showInter2Timer = 0;
    private static Object lock = new Object();
    private static boolean noAds;

    interface RewardCallBack {
    }

    /**
     * Routes by type string: "1" is a full-screen video gated by AD_0, "1-1" is interstitial 1
     * gated by AD_1, and "2" is a native ad gated by AD_5; any other string shows nothing. Unlike
     * showNative(String), the "2" path leaves any banner on screen.
     */
    public static void ShowInterstitial(
            String type) {
        if (!AdManager.isShowAd()) {
            return;
        }
        if (noAds) return;
        Log.i(TAG, "ShowInterstitial type: " + type);
        if ("1".equals(type)) {
            //全屏视频
            double ran1 = Math.random() * 100;
            int ad0 = CustomEvents.getEventSwitch("AD_0");
            Log.i(TAG, "--CustomEvents AD_0 >> 展示全屏视频的概率");
            Log.i(TAG, "--CustomEvents AD_0: " + ad0 + " AD_0值为0时，只展示插屏");
            if (ad0 == 0) {
                return;
            }
            Log.i(TAG, "--CustomEvents AD_0: " + ad0 + " 随机值：" + ran1);
            // ran1 lies in [0, 100), so the switch acts as a percent: with AD_0 = 30, a roll of
            // 42.7 returns here and a roll of 12.1 shows the video, about 30% of calls. A value of
            // 100 or more always shows, and a negative one never does.
            if (ran1 > ad0) {
                Log.i(TAG, "--CustomEvents 随机值 < AD_0 不展示全屏视频");
                return;
            }
            Log.i(TAG, "--CustomEvents 随机值 <= AD_0 展示全屏视频");
            AdManager.showFullVideoAd();
        } else if ("1-1".equals(type)) {
            //插屏1
            double ran1 = Math.random() * 100;
            Log.i(TAG, "--CustomEvents AD_1 >> 插屏1广告展示概率");
            int ad1 = CustomEvents.getEventSwitch("AD_1");
            Log.i(TAG, "--CustomEvents AD_1: " + ad1 + " AD_1值为0时，不展示插屏");
            if (ad1 == 0) return;
            Log.i(TAG, "--CustomEvents AD_1: " + ad1 + " 随机值：" + ran1);
            if (ran1 > ad1) {
                Log.i(TAG, "--CustomEvents 随机值 > AD_1, 不展示插屏");
                return;
            }
            Log.i(TAG, "--CustomEvents 随机值 <=AD_1,展示插屏");
            AdManager.showInterstitialAd(AdConstant.AD_INTERSTITIAL_ID_1);
        } else if ("2".equals(type)) {
            //信息流
            showNative();
        } else if ("3-3".equals(type)) {
        } else if ("3-2".equals(type)) {
        }
    }


    /**
     * The boolean returned is the isSuccess field as it stands at the call, not the outcome of
     * this ad, which arrives through rewardCallback; with noAds set it returns true without
     * showing anything.
     */
    public static boolean ShowRewardedVideo(final RewardCallback rewardCallback) {
        //激励视频
        if (noAds) return true;
        MainActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.showRewardVideoAd(AdConstant.AD_REWARDVIDEO_1, rewardCallback);
            }
        });
        return isSuccess;
    }

    public static boolean isSuccess = false;


    public static void autoShowBanner(
    ) {
        MainActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removing the pending runnable first means repeated calls restart the 15-second
                // delay instead of queuing several banners.
                mHandler.removeCallbacks(bannerRunnable);
                mHandler.postDelayed(bannerRunnable, 15000);
            }
        });
    }

    /**
     * Shows the banner once with type 0; unlike iconRunnable it does not reschedule itself.
     */
    private static Runnable bannerRunnable = new Runnable() {
        @Override
        public void run() {
            AdInterface.showBanner(0);
        }
    };

    private static int bannerType = 0;

    public static void showBanner(
            int type) {
        bannerType = type;
        if (!AdManager.isShowAd()) {
            return;
        }
        if (noAds) return;
        AdManager.showBanner();
    }

    public static void hideBanner(
    ) {
        Log.i(TAG, "hideBanner");
        if (noAds) return;
        AdManager.hideBanner();
        AdManager.hideBanner2();
    }

    public static void showNative(
            String type
    ) {
        if (!AdManager.isShowAd()) {
            return;
        }
        if (noAds) return;
        Log.i(TAG, "showNative " + type);
        // Banners are hidden before the roll, so a failed AD_5 roll still leaves no banner on
        // screen.
        hideBanner();
        showNative();
    }

    /**
     * Both callers check isShowAd and noAds before reaching here; this method only applies the
     * AD_5 percentage roll.
     */
    private static void showNative() {
        double ran1 = Math.random() * 100;
        Log.i(TAG, "--CustomEvents AD_5>> 信息流1广告展示概率");
        int ad5 = CustomEvents.getEventSwitch("AD_5");
        Log.i(TAG, "--CustomEvents AD_5: " + ad5 + "AD_5值为0时，不展信息流1");
        if (ad5 == 0) return;
        Log.i(TAG, "--CustomEvents AD_5: " + ad5 + " 随机值：" + ran1);
        if (ran1 > ad5) {
            Log.i(TAG, "--CustomEvents 随机值 > AD_5, 不展示信息流1");
            return;
        }
        Log.i(TAG, "--CustomEvents 随机值 <= AD_5,展示信息流1");
        AdManager.showNative(null);
    }


    private static void showNative2() {
        double ran1 = Math.random() * 100;
        Log.i(TAG, "--CustomEvents AD_6 >> 信息流2广告展示概率");
        int ad6 = CustomEvents.getEventSwitch("AD_6");
        Log.i(TAG, "--CustomEvents AD_6: " + ad6 + " AD_6值为0时，不展信息流2");
        if (ad6 == 0) return;
        Log.i(TAG, "--CustomEvents AD_6: " + ad6 + " 随机值：" + ran1);
        if (ran1 > ad6) {
            Log.i(TAG, "--CustomEvents 随机值 > AD_6, 不展示信息流2");
            return;
        }
        Log.i(TAG, "--CustomEvents 随机值 <= AD_6,展示信息流2");
        AdManager.showNative2(new AdCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void showAdFail() {

            }
        });
    }

    public static void hideNative(
    ) {
        if (noAds) return;
        AdManager.hideNative(0);

        // Switches the slot back to a banner; showBanner(1) records type 1 and still applies its
        // own isShowAd check.
        showBanner(1);

    }

    public static void autoIconAd(
    ) {
        MainActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHandler.removeCallbacks(iconRunnable);
                mHandler.postDelayed(iconRunnable, 45000);
            }
        });
    }

    private static Runnable iconRunnable = new Runnable() {
        @Override
        public void run() {
            // Calling autoIconAd after each attempt keeps the cycle running every 45 seconds, and
            // each attempt rolls against AD_5 again.
            showInGameIconAd();
            autoIconAd();
        }
    };

    public static void showInGameIconAd(
    ) {
        if (!AdManager.isShowAd()) {
            return;
        }
        double ran1 = Math.random() * 100;
        Log.i(TAG, "--CustomEvents AD_5 >> 信息流icon展示概率");
        // Reuses the AD_5 switch of the native ad, so one remote value sets both the native and
        // the icon show rates.
        int ad5 = CustomEvents.getEventSwitch("AD_5");
        Log.i(TAG, "--CustomEvents AD_5: " + ad5 + " AD_5值为0时，不展信息流2");
        if (ad5 == 0) return;
        Log.i(TAG, "--CustomEvents AD_5: " + ad5 + " 随机值：" + ran1);
        if (ran1 > ad5) {
            Log.i(TAG, "--CustomEvents 随机值 > AD_5, 不展示信息流2");
            return;
        }
        Log.i(TAG, "--CustomEvents 随机值 <= AD_5,展示信息流2");
        if (noAds) return;
        Log.i(TAG, "showInGameIconAd");
        AdManager.showIcon();
    }

    public static void hideIngameIconAd(
    ) {
        if (noAds) return;
        Log.i(TAG, "hideIngameIconAd");
        AdManager.hideIcon();
    }
}
