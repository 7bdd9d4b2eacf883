/*
 * Application class that forwards its lifecycle calls to HNCUnionSDK and keeps itself in a static
 * field for getGameApp.
 */
package com.game;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.hn.union.hnu.pub.HNCUnionSDK;

public class MyApp extends Application {

    private static MyApp mGameApp;

    @Override
    public void attachBaseContext(Context base) {
        // super must run first so the base context is attached before the SDK receives this
        // application.
        super.attachBaseContext(base);
        // 淘金sdk初始化
        HNCUnionSDK.attachBaseContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 生命周期回调
        HNCUnionSDK.onApplicationCreate(this);
        mGameApp = this;
    }

    public static MyApp getGameApp() {
        // Returns null until onCreate has run.
        return mGameApp;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 生命周期回调
        HNCUnionSDK.onApplicationConfigurationChanged(this, newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // 生命周期回调
        HNCUnionSDK.onApplicationTerminate(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // 生命周期回调
        HNCUnionSDK.onApplicationLowMemory(this);
    }

}
