package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.platform.IHNAdListener;

/**
 * Stand-in for the union ad SDK's ad object (the SDK and its ad networks can't be had here): a
 * network that always has an ad. loadAd makes it ready; showAd shows it, and a full-screen kind
 * then plays for 5 s on the main looper before it is dismissed.
 */
public class HNAd {
    private static final String TAG = "HNAd";
    private static final long PLAY_MILLIS = 5000;

    private final IHNAdListener listener;
    private final HNAdType type;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;
    private String id;

    public HNAd(Activity activity, IHNAdListener listener, HNAdType type) {
        this.listener = listener;
        this.type = type;
    }

    public void loadAd(String id) {
        Log.i(TAG, type + " loadAd " + id);
        this.id = id;
        ready = true;
        listener.onAdReady();
    }

    public void showAd(String id) {
        Log.i(TAG, type + " showAd " + id);
        this.id = id;
        ready = false;
        listener.onAdShow();
        if (type == HNAdType.BANNER || type == HNAdType.FEED) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (type == HNAdType.REWARDVIDEO) {
                    listener.onAdReward();
                }
                Log.i(TAG, type + " dismissed " + id);
                listener.onAdDismissed();
            }
        }, PLAY_MILLIS);
    }

    public boolean isReady() {
        return ready;
    }

    public void setVisibility(boolean visible) {
        Log.i(TAG, type + " " + id + " setVisibility " + visible);
    }
}
