/*
 * Wraps the HN union ad SDK behind static calls. init stores the Activity, builds an HNAd handle
 * with a logging listener for each ad kind, starts the first loads, logs in, and fetches remote
 * custom data that fills CustomEvents before reporting to the caller. The show, hide and load
 * methods either change a handle's visibility or call its loadAd and showAd. The listeners write
 * back into shared static flags: visibility, whether a reward or full video is on screen, whether
 * the reward was earned, and the last show time. Those flags gate later interstitial and full
 * video shows.
 */
package com.evvario.ad.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.pub.HNCUnionSDK;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.model.UserInfo;

public class AdManager {

    private static final String TAG = "AdsManager-xNative";

    /**
     * Set by init; showSplash and autoShowBanner use it to reach the UI thread.
     */
    private static Activity mActivity;

    /**
     * Bound to the looper of whichever thread first loads this class, so that thread needs a
     * looper. The delayed first loads and the auto-interstitial post all run there.
     */
    private static Handler mHandler = new Handler(Looper.myLooper());

    //激励视频回调
    private static RewardCallback mRewardCallback;
    /**
     * Set by showRewardVideoAd2 and notified there only when that video is not ready or has no
     * handle.
     */
    private static RewardCallback mRewardCallback2;

    //原生信息流广告显示状态
    private static boolean mFeedIsShow = false;
    /**
     * Written by setFeedShow2 to keep the second feed's requested visibility.
     */
    private static boolean mFeedIsShow2 = false;
    //icon在信息流显示状态
    private static boolean mInfeedIsShow = false;
    //banner显示状态
    private static boolean mBannerIsShow = false;
    private static boolean mBannerIsShow2 = false;
    //开始展示广告的时间
    private static long mRewardVideoTime = 0;
    private static long mRewardVideoTime2 = 0;
    private static long mFullVideoTime = 0;
    //防止激励视频和全屏视频同时展示
    private static boolean rewardAndFullVideoShow = false;
    private static boolean rewardAndFullVideoShow2 = false;
    //奖励到账校验
    private static boolean canReward = false;
    private static boolean canReward2 = false;
    //上次广告显示时间
    private static long lastTime = 0;
    //插屏广告是否正在展示
    private static boolean isInterstitialAdShow = false;

    private static String cur_interstitial_id;

    /**
     * Holds the last AD_4 switch value read by autoShowInterstitialAd, used there as a delay in
     * seconds.
     */
    private static int eventSwitchTime;

    /**
     * Set by showNative; the feed listener calls its showAdFail when a feed load fails while the
     * feed is flagged visible.
     */
    private static AdCallBack nativeAdCallBack = null;
    private static AdCallBack nativeAdCallBack2 = null;


    /**
     * autoShowInterstitialAd posts this one shared instance and stopAutoInterstitialAd removes it.
     * removeCallbacks matches by instance, so both calls must use this same object.
     */
    private static Runnable run = new Runnable() {
        @Override
        public void run() {
        }
    };

    private static boolean isPause = false;

    /**
     * Runs three steps. initAd creates the handles and starts loads, login starts the SDK login,
     * and requestCustomData fetches the remote switches asynchronously. callBack hears onSuccess
     * only after CustomEvents has been filled, so code that reads switches, such as isShowAd or
     * canShowInster2, should wait for it. On fetch failure the callback gets showAdFail and
     * CustomEvents is not initialized by this call.
     */
    public static void init(final Activity activity, final AdCallBack callBack) {
        mActivity = activity;
        initAd(mActivity);
        login(mActivity);
        requestCustomData(mActivity, new IHNCustomListener() {
            @Override
            public void onSuccess(String s) {
                Log.i(TAG, "requestCustomData onSuccess: " + s);
                // Must come before callBack.onSuccess so the caller sees the server's switch
                // values.
                CustomEvents.initCustomEvents(s);
                Log.i(TAG, "requestCustomData onSuccess AD_1 mSwitch: " + CustomEvents.getEventSwitch("AD_1"));
                callBack.onSuccess();
            }

            @Override
            public void onFail(String s) {
                Log.i(TAG, "requestCustomData onFail: " + s);
                callBack.showAdFail();
            }
        });
        initTD();
    }

    /**
     * Passes straight through to the SDK; the listener is called back with the raw custom data
     * string or an error message.
     */
    public static void requestCustomData(Activity activity, IHNCustomListener listener) {
        HNCUnionSDK.requestCustomData(activity, listener);
    }

    /**
     * Starts GameSplashActivity on the UI thread; does nothing before init has stored an Activity.
     */
    public static void showSplash() {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, GameSplashActivity.class);
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    /**
     * Each handle is built only while its field is null. A repeated call therefore keeps the first
     * handles and listeners, which stay bound to the first Activity passed in.
     */
    public static void initAd(Activity activity) {
        if (bannerAd == null) {
            bannerAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    //广告展示
                    Log.i(TAG, "banner onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    //广告失败
                    Log.i(TAG, "banner onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    //广告加载成功
                    Log.i(TAG, "banner onAdReady");
                    // A banner that finishes loading while flagged hidden, for example after
                    // hideBanner, is hidden again. A requested hide therefore survives the load
                    // started by loadBanner's showAd.
                    if (!mBannerIsShow) {
                        setBannerShow(mBannerIsShow);
                    }
                }

                @Override
                public void onAdClick() {
                    //广告点击
                    Log.i(TAG, "banner onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    //广告消失
                    Log.i(TAG, "banner onAdDismissed");
                    // Clearing the flag means a banner that becomes ready later is hidden again by
                    // onAdReady.
                    mBannerIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "banner onAdReward");
                }
            }, HNAdType.BANNER);

            loadBanner();
        }

        if (interstitialAd == null) {
            interstitialAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    //广告展示
                    Log.i(TAG, "interstitial onAdShow");
                    // The show time feeds the cooldown in canShowInster2 and getLastTime. Reward
                    // and full video shows write the same field, so any of them restarts the
                    // interstitial cooldown.
                    isInterstitialAdShow = true;
                    lastTime = System.currentTimeMillis();
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    //广告失败
                    Log.i(TAG, "interstitial onAdFailed: " + hnAdError.toString());
                    // Cleared on failure as well as on dismiss, so a failed show does not block
                    // every later showInterstitialAd call.
                    isInterstitialAdShow = false;
                }

                @Override
                public void onAdReady() {
                    //广告加载成功
                    Log.i(TAG, "interstitial onAdReady");
                }

                @Override
                public void onAdClick() {
                    //广告点击
                    Log.i(TAG, "interstitial onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    //广告消失
                    Log.i(TAG, "interstitial onAdDismissed");
                    isInterstitialAdShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
        }

        if (rewardVideoAd == null) {
            rewardVideoAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    //广告展示
                    Log.i(TAG, "rewardVideo onAdShow");
                    // Setting rewardAndFullVideoShow makes showFullVideoAd and showInterstitialAd
                    // return early while the video is on screen. canReward starts false and only
                    // onAdReward sets it.
                    lastTime = System.currentTimeMillis();
                    rewardAndFullVideoShow = true;
                    canReward = false;
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    //广告失败
                    Log.i(TAG, "rewardVideo onAdFailed: " + hnAdError.toString());
                    // The listener is shared by every load of this handle. A failure of the
                    // background reload after a dismiss therefore also reaches the last stored
                    // callback.
                    if (mRewardCallback != null) {
                        mRewardCallback.onFail();
                    }
                }

                @Override
                public void onAdReady() {
                    //广告加载成功
                    Log.i(TAG, "rewardVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    //广告点击
                    Log.i(TAG, "rewardVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    //广告消失
                    Log.i(TAG, "rewardVideo onAdDismissed");
                    rewardAndFullVideoShow = false;
                    // Reports whether the reward was earned, then clears the flag for the next
                    // show. The reload always uses AD_REWARDVIDEO_1, whatever id was passed to
                    // showRewardVideoAd. For example, after showRewardVideoAd("X") is dismissed,
                    // the next preload is for AD_REWARDVIDEO_1.
                    if (mRewardCallback != null) {
                        mRewardCallback.onClose(canReward);
                    }
                    canReward = false;
                    if (rewardVideoAd != null) {
                        rewardVideoAd.loadAd(AdConstant.AD_REWARDVIDEO_1);
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                    canReward = true;
                }
            }, HNAdType.REWARDVIDEO);

            // The first reward video load waits 2 seconds on mHandler instead of starting at once
            // like the banner and feed loads.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadRewardVideoAd();
                }
            }, 2 * 1000L);
        }

        if (fullVideoAd == null) {
            fullVideoAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    //广告展示
                    Log.i(TAG, "fullVideo onAdShow");
                    // Shares the reward video's flag, so a full video on screen also suppresses
                    // interstitials and further full video shows.
                    rewardAndFullVideoShow = true;
                    lastTime = System.currentTimeMillis();
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    //广告失败
                    Log.i(TAG, "fullVideo onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    //广告加载成功
                    Log.i(TAG, "fullVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    //广告点击
                    Log.i(TAG, "fullVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    //广告消失
                    Log.i(TAG, "fullVideo onAdDismissed");
                    // Clears the shared flag, then preloads the next full video so showFullVideoAd
                    // can find it ready.
                    rewardAndFullVideoShow = false;
                    if (fullVideoAd != null) {
                        fullVideoAd.loadAd(AdConstant.AD_FULLVIDEO_ID);
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                }
            }, HNAdType.FULLVIDEO);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadFullVideoAd();
                }
            }, 2 * 1000L);
        }

        if (feedAd == null) {
            feedAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    //广告展示
                    Log.i(TAG, "feed onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    //广告失败
                    Log.i(TAG, "feed onAdFailed: " + hnAdError.toString());
                    // Reports failure only if the caller has asked for the feed to be visible;
                    // failures of hidden feeds stay silent.
                    if (nativeAdCallBack != null && mFeedIsShow) {
                        nativeAdCallBack.showAdFail();
                    }
                }

                @Override
                public void onAdReady() {
                    //广告加载成功
                    Log.i(TAG, "feed onAdReady");
                    // As with the banner, a feed that becomes ready while flagged hidden is hidden
                    // again, so showNative decides when it appears.
                    if (!mFeedIsShow) {
                        setFeedShow(mFeedIsShow);
                    }
                }

                @Override
                public void onAdClick() {
                    //广告点击
                    Log.i(TAG, "feed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    //广告消失
                    Log.i(TAG, "feed onAdDismissed");
                    mFeedIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed onAdReward");
                }
            }, HNAdType.FEED);

            // Loads and shows at once; whether it stays visible follows mFeedIsShow through
            // onAdReady.
            loadFeedAd();
        }

        if (iconfeedAd == null) {
            iconfeedAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    //广告展示
                    Log.i(TAG, "iconfeed onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    //广告失败
                    Log.i(TAG, "iconfeed onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    //广告加载成功
                    Log.i(TAG, "iconfeed onAdReady");
                    // Same as the feed: an icon that becomes ready while flagged hidden is hidden
                    // again.
                    if (!mInfeedIsShow) {
                        setInfeedShow(mInfeedIsShow);
                    }
                }

                @Override
                public void onAdClick() {
                    //广告点击
                    Log.i(TAG, "iconfeed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    //广告消失
                    Log.i(TAG, "iconfeed onAdDismissed");
                    mInfeedIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "iconfeed onAdReward");
                }
            }, HNAdType.FEED);

            loadInfeedAd();
        }
    }

    /**
     * Calls loadAd and then showAd back to back with the same id.
     */
    public static void loadFeedAd2() {
        Log.i(TAG, "加载展示feed2广告----> " + AdConstant.AD_FEED_ID_2);
        if (feedAd_2 != null) {
            feedAd_2.loadAd(AdConstant.AD_FEED_ID_2);
            feedAd_2.showAd(AdConstant.AD_FEED_ID_2);
        }
    }

    public static void loadFeedAd() {
        Log.i(TAG, "加载并展示feed广告----> " + AdConstant.AD_FEED_ID_1);
        if (feedAd != null) {
            feedAd.loadAd(AdConstant.AD_FEED_ID_1);
            feedAd.showAd(AdConstant.AD_FEED_ID_1);
        }
    }

    /**
     * Stores the callback before changing visibility so a later load failure can be reported. This
     * only shows the feed loaded by initAd and does not start a new load.
     */
    public static void showNative(AdCallBack callBack) {
        nativeAdCallBack = callBack;
        setFeedShow(true);
    }

    public static void showNative2(AdCallBack callBack) {
        nativeAdCallBack2 = callBack;
        setFeedShow2(true);
    }

    /**
     * The flag is recorded even when the handle is null.
     */
    public static void setFeedShow2(boolean isShow) {
        mFeedIsShow2 = isShow;
        if (feedAd_2 != null) {
            Log.i(TAG, "设置feed2广告Visibility：" + isShow);
            feedAd_2.setVisibility(isShow);
        }
    }

    /**
     * The flag is stored even without a handle, and the feed listener's onAdReady later reads it
     * to decide whether to hide the feed.
     */
    public static void setFeedShow(boolean isShow) {
        mFeedIsShow = isShow;
        if (feedAd != null) {
            Log.i(TAG, "设置feed广告Visibility：" + isShow);
            feedAd.setVisibility(isShow);
        }
    }

    /**
     * Index 0 hides both feeds, 1 only the first and 2 only the second; any other value does
     * nothing.
     */
    public static void hideNative(int index) {
        if (index == 0) {
            setFeedShow(false);
            setFeedShow2(false);
        } else if (index == 1) {
            setFeedShow(false);
        } else if (index == 2) {
            setFeedShow2(false);
        }
    }

    public static void loadFullVideoAd() {
        if (fullVideoAd != null) {
            Log.i(TAG, "加载全屏视频广告----> " + AdConstant.AD_FULLVIDEO_ID);
            fullVideoAd.loadAd(AdConstant.AD_FULLVIDEO_ID);
        }
    }

    /**
     * Ignored while a reward or full video is flagged on screen. Otherwise one attempt is allowed
     * per 3 seconds, and the start time is stored even when the ad is not ready. For example, a
     * call at t=10000 ms sets the time, a call at 12000 ms gives 2000, which is not over 3000, and
     * is ignored, and a call at 13001 ms is allowed.
     */
    public static void showFullVideoAd() {
        if (rewardAndFullVideoShow) return;

        long current = System.currentTimeMillis();
        boolean allowShow = (0 == mFullVideoTime || (current - mFullVideoTime) > (3 * 1000));
        if (allowShow) {
            mFullVideoTime = current;
            if (fullVideoAd != null) {
                if (fullVideoAd.isReady()) {
                    Log.i(TAG, "展示全屏视频广告...");
                    fullVideoAd.showAd(AdConstant.AD_FULLVIDEO_ID);
                } else {
                    Log.i(TAG, "full video ad is not ready");
                    // Only starts a load; the caller must call again after it finishes to actually
                    // show.
                    fullVideoAd.loadAd(AdConstant.AD_FULLVIDEO_ID);
                }
            }
        }
    }

    public static void loadRewardVideoAd() {
        if (rewardVideoAd != null) {
            Log.i(TAG, "加载激励视频广告----> " + AdConstant.AD_REWARDVIDEO_1);
            rewardVideoAd.loadAd(AdConstant.AD_REWARDVIDEO_1);
        }
    }

    /**
     * The callback is replaced before the throttle check, so a call dropped within 3 seconds of
     * the previous one still becomes the target of later listener events. When the ad is not
     * ready, onFail fires at once and a load of the given id starts. When ready, canReward is
     * reset so only an onAdReward during this show counts.
     */
    public static void showRewardVideoAd(String AD, final RewardCallback rewardCallback) {
        mRewardCallback = rewardCallback;
        long current = System.currentTimeMillis();
        boolean allowShow = (0 == mRewardVideoTime || (current - mRewardVideoTime) > (3 * 1000));
        if (allowShow) {
            mRewardVideoTime = current;
            if (rewardVideoAd != null) {
                if (rewardVideoAd.isReady()) {
                    Log.i(TAG, "展示激励视频广告...");
                    canReward = false;
                    rewardVideoAd.showAd(AD);
                } else {
                    Log.i(TAG, "reward video ad is not ready");
                    if (mRewardCallback != null) {
                        mRewardCallback.onFail();
                    }
                    rewardVideoAd.loadAd(AD);
                }
            } else {
                if (mRewardCallback != null) {
                    mRewardCallback.onFail();
                }
            }
        }
    }

    /**
     * Mirrors showRewardVideoAd with its own callback, throttle time and reward flag, using the
     * second handle.
     */
    public static void showRewardVideoAd2(String AD, final RewardCallback rewardCallback) {
        mRewardCallback2 = rewardCallback;
        long current = System.currentTimeMillis();
        boolean allowShow = (0 == mRewardVideoTime2 || (current - mRewardVideoTime2) > (3 * 1000));
        if (allowShow) {
            mRewardVideoTime2 = current;
            if (rewardVideoAd_2 != null) {
                if (rewardVideoAd_2.isReady()) {
                    Log.i(TAG, "展示激励视频2广告...");
                    canReward2 = false;
                    rewardVideoAd_2.showAd(AD);
                } else {
                    Log.i(TAG, "reward video2 ad is not ready");
                    if (mRewardCallback2 != null) {
                        mRewardCallback2.onFail();
                    }
                    rewardVideoAd_2.loadAd(AD);
                }
            } else {
                if (mRewardCallback2 != null) {
                    mRewardCallback2.onFail();
                }
            }
        }
    }

    /**
     * Has no throttle and no callback: it shows if ready, otherwise it only starts a load.
     */
    public static void showRewardVideoAd3(String AD) {
        if (rewardVideoAd_3 != null) {
            if (rewardVideoAd_3.isReady()) {
                Log.i(TAG, "展示激励视频3广告...");
                rewardVideoAd_3.showAd(AD);
            } else {
                Log.i(TAG, "reward video3 ad is not ready");
                rewardVideoAd_3.loadAd(AD);
            }
        }
    }

    public static void loadRewardVideoAd2() {
        if (rewardVideoAd_2 != null) {
            Log.i(TAG, "加载激励视频广告----> " + AdConstant.AD_REWARDVIDEO_2);
            rewardVideoAd_2.loadAd(AdConstant.AD_REWARDVIDEO_2);
        }
    }

    public static void loadRewardVideoAd3() {
        if (rewardVideoAd_3 != null) {
            Log.i(TAG, "加载激励视频广告----> " + AdConstant.AD_REWARDVIDEO_3);
            rewardVideoAd_3.loadAd(AdConstant.AD_REWARDVIDEO_3);
        }
    }

    /**
     * Reads AD_4 as seconds and posts run after that many milliseconds, so AD_4 = 30 gives 30000
     * ms. Each call posts another copy; stopAutoInterstitialAd removes every pending one.
     */
    public static void autoShowInterstitialAd() {
        eventSwitchTime = CustomEvents.getEventSwitch("AD_4");
        mHandler.postDelayed(run, eventSwitchTime * 1000);
    }

    public static void stopAutoInterstitialAd() {
        mHandler.removeCallbacks(run);
    }

    /**
     * Compares whole seconds since lastTime with the AD_4 cooldown. For example, with AD_4 = 30
     * and a show 25 s ago, 25 >= 30 is false. While lastTime is still 0, the elapsed time is the
     * whole clock value, so this returns true before any ad has shown.
     */
    public static boolean canShowInster2() {
        int coolTime = CustomEvents.getEventSwitch("AD_4");
        long elapsed = System.currentTimeMillis() - lastTime;
        int elapsedSeconds = (int) (elapsed / 1000);
        Log.i(TAG, "--CustomEvents AD_4 >> 展示插屏冷时间默认30s coolTime：" + coolTime + " 当前冷却时间: " + elapsedSeconds);
        return elapsedSeconds >= coolTime;
    }

    /**
     * 展示插屏广告，激励视频、全屏视频或插屏正在展示时不展示
     */
    public static void showInterstitialAd(String AD) {
        // No cooldown is checked here; callers that want one use canShowInster2 first.
        if (rewardAndFullVideoShow) return;
        if (isInterstitialAdShow) return;

        if (interstitialAd != null) {
            Log.i(TAG, "加载并展示插屏---->");
            interstitialAd.showAd(AD);
        }
    }

    /**
     * Needs mActivity set by init. It hops to the UI thread, then shows the banner after 30
     * seconds on mHandler.
     */
    private static void autoShowBanner() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setBannerShow(true);
                    }
                }, 30 * 1000);
            }
        });
    }

    /**
     * Hides the second banner along with the first.
     */
    public static void hideBanner() {
        setBannerShow(false);
        hideBanner2();
    }

    public static void showBanner() {
        setBannerShow(true);
    }

    public static void hideBanner2() {
        setBannerShow2(false);
    }

    public static void showBanner2() {
        setBannerShow2(true);
    }

    /**
     * Uses showAd rather than loadAd; the listener's onAdReady then reapplies a hidden state if
     * one was requested.
     */
    private static void loadBanner() {
        if (bannerAd != null) {
            Log.i(TAG, "加载并banner----> " + AdConstant.AD_BANNER_ID_1);
            bannerAd.showAd(AdConstant.AD_BANNER_ID_1);
        }
    }

    private static void loadBanner2() {
        if (bannerAd2 != null) {
            Log.i(TAG, "加载并banner2----> " + AdConstant.AD_BANNER_ID_2);
            bannerAd2.showAd(AdConstant.AD_BANNER_ID_2);
        }
    }

    /**
     * The flag is kept even without a handle, so the banner listener's onAdReady can apply it
     * later.
     */
    public static void setBannerShow(boolean isShow) {
        mBannerIsShow = isShow;
        if (bannerAd != null) {
            Log.i(TAG, "设置banner广告Visibility：" + isShow);
            bannerAd.setVisibility(isShow);
        }
    }

    public static void setBannerShow2(boolean isShow) {
        mBannerIsShow2 = isShow;
        if (bannerAd2 != null) {
            Log.i(TAG, "设置banner2广告Visibility：" + isShow);
            bannerAd2.setVisibility(isShow);
        }
    }

    /**
     * Milliseconds of the last interstitial, reward or full video show, or 0 if none has shown.
     */
    public static long getLastTime() {
        return lastTime;
    }

    public static void showIcon() {
        setInfeedShow(true);
    }

    /**
     * Loads and shows the icon feed at once; its listener hides it again on ready unless showIcon
     * has set the flag.
     */
    public static void loadInfeedAd() {
        if (iconfeedAd != null) {
            Log.i(TAG, "加载并展示贴片----> " + AdConstant.AD_ICON_FEED_ID);
            iconfeedAd.loadAd(AdConstant.AD_ICON_FEED_ID);
            iconfeedAd.showAd(AdConstant.AD_ICON_FEED_ID);
        }
    }

    /**
     * The flag is stored before the null check so the icon listener's onAdReady can apply a hide
     * requested earlier.
     */
    public static void setInfeedShow(boolean isShow) {
        mInfeedIsShow = isShow;
        if (iconfeedAd != null) {
            Log.i(TAG, "设置infeedicon广告Visibility：" + isShow);
            iconfeedAd.setVisibility(isShow);
        }
    }

    public static void hideIcon() {
        setInfeedShow(false);
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    /**
     * SDK handles, one per ad slot. initAd creates bannerAd, interstitialAd, rewardVideoAd,
     * fullVideoAd, feedAd and iconfeedAd, and every method that uses a handle checks it for null
     * first.
     */
    private static HNAd bannerAd;
    private static HNAd bannerAd2;
    private static HNAd interstitialAd;
    private static HNAd rewardVideoAd;
    private static HNAd rewardVideoAd_2;
    private static HNAd rewardVideoAd_3;
    private static HNAd fullVideoAd;
    private static HNAd feedAd;
    private static HNAd feedAd_2;
    private static HNAd iconfeedAd;

    /**
     * The result is only logged; no other step waits for login to finish.
     */
    public static void login(Activity activity) {
        HNCUnionSDK.login(activity, new IHNELoginResultListener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                Log.i(TAG, "login onSuccess ");
            }

            @Override
            public void onFailure(String errMsg) {
                Log.i(TAG, "login onFailure errMsg=" + errMsg);
            }
        });
    }

    /**
     * Returns false only when the AD_8 switch is 0. It gates nothing itself; callers decide which
     * ads to skip.
     */
    public static boolean isShowAd() {
        int result = CustomEvents.getEventSwitch("AD_8");
        Log.i(TAG, "--CustomEvents AD_8: " + result + " AD_8值为0时，除激励视频以外所有广告关");
        return result != 0;
    }

    private static void initTD() {
    }

    /**
     * Runs the SDK quit flow on the UI thread. Confirming finishes the Activity and then ends the
     * process; cancelling leaves the game running.
     */
    public static void exitGame(final Activity activity) {
        Log.i(TAG, "--CustomEvents exitGame");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HNCUnionSDK.quit(activity, new IHNQuitResultListener() {
                    @Override
                    public void onQuit() {
                        //用户响应退出
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }

                    @Override
                    public void onCancel() {
                        //用户取消退出
                    }
                });
            }
        });
    }
}
