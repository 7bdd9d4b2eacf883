package com.hn.union.ad.sdk.api;

/**
 * Stand-in for the union ad SDK's ad kinds (the SDK itself can't be had here).
 */
public enum HNAdType {
    BANNER, INTERSTITIAL, REWARDVIDEO, FULLVIDEO, FEED, SPLASH
}
