/*
 * AdsManager.init shows the splash on onSuccess and only logs showAdFail.
 */
package com.evvario.ad.sdk;

/**
 * Result of an ad request: the custom data for AdManager.init, the feed for showNative.
 */
public interface AdCallBack {
    void onSuccess();

    void showAdFail();
}
