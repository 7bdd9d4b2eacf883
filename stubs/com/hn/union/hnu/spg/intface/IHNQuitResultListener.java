package com.hn.union.hnu.spg.intface;

/**
 * Stand-in for the union SDK's quit dialog listener (the SDK itself can't be had here).
 */
public interface IHNQuitResultListener {
    void onQuit();

    void onCancel();
}
