/*
 * onFail comes when no video is shown, for example while one is still playing.
 */
package com.evvario.ad.sdk;

/**
 * Result of a reward video. onClose tells whether the reward was earned.
 */
public interface RewardCallback {
    void onFail();

    void onClose(boolean isReward);
}
