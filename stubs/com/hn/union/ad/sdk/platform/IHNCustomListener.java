package com.hn.union.ad.sdk.platform;

/**
 * Stand-in for the union SDK's custom data listener (the SDK itself can't be had here).
 */
public interface IHNCustomListener {
    void onSuccess(String data);

    void onFail(String reason);
}
