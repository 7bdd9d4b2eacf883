package com.hn.union.ad.sdk.platform;

/**
 * Stand-in for the union ad SDK's ad listener (the SDK itself can't be had here).
 */
public interface IHNAdListener {
    void onAdShow();

    void onAdFailed(HNAdError hnAdError);

    void onAdReady();

    void onAdClick();

    void onAdDismissed();

    void onAdReward();
}
