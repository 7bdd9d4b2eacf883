/*
 * Holds the placement id strings that AdManager passes to the ad SDK's loadAd and showAd calls,
 * grouped by ad kind: reward video, interstitial, full video, splash, banner, icon feed and native
 * feed.
 */
package com.evvario.ad.sdk;

public class AdConstant {

    //友盟分析
    public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";

    //正式激励视频广告
    public static final String AD_REWARDVIDEO_1 = "1000004359";
    /**
     * Loaded by loadRewardVideoAd2; the dismiss-time reload in AdManager always uses
     * AD_REWARDVIDEO_1.
     */
    public static final String AD_REWARDVIDEO_2 = "1000004474";
    /**
     * Loaded by loadRewardVideoAd3.
     */
    public static final String AD_REWARDVIDEO_3 = "1000007518";

    //正式插屏广告
    public static final String AD_INTERSTITIAL_ID_1 = "1000004360";
    public static final String AD_INTERSTITIAL_ID_2 = "1000004475";
    public static final String AD_INTERSTITIAL_ID_3 = "1000006860";

    //全屏视频广告
    public static final String AD_FULLVIDEO_ID = "1000004354";    //正式全屏视频广告

    public static final String AD_SPLASH_ID = "1000004357";    //正式开屏id

    //banner
    public static final String AD_BANNER_ID_1 = "1000004356";    //正式banner

    /**
     * Holds the same value as AD_BANNER_ID_1, so both banner slots request the same placement.
     */
    public static final String AD_BANNER_ID_2 = "1000004356";

    //信息流icon + 帖片
    public static final String AD_ICON_FEED_ID = "1000006274"; //正式icon广告

    //信息流原生广告
    public static final String AD_FEED_ID_1 = "1000004355";
    /**
     * Loaded and shown only through loadFeedAd2 on the second feed handle.
     */
    public static final String AD_FEED_ID_2 = "1000008241";


}
