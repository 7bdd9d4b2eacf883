/*
 * Parses the custom data into a map and answers later switch lookups from it, so every switch
 * reads its default until initCustomEvents has run. Each parse builds a fresh map and swaps it in
 * only when every value reads as an int, so a parse that fails partway never leaves a mix of old
 * and new switches.
 */
package com.evvario.ad.sdk;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The switches of the union SDK's custom data: a JSON object of switch name to whole number.
 * A switch the data lacks reads 0, except AD_4, the interstitial cool-down, which reads 30.
 */
public class CustomEvents {

    private static final String TAG = "xNative_CustomEvents";

    /**
     * Replaced whole by initCustomEvents and otherwise only read, so a lookup sees either the old
     * set or the new one.
     */
    private static Map<String, Integer> mSwitches = new HashMap<>();

    /**
     * Data that isn't such JSON is logged and leaves the switches as they were.
     */
    public static void initCustomEvents(String data) {
        Map<String, Integer> switches = new HashMap<>();
        try {
            JSONObject json = new JSONObject(data);
            Iterator<String> names = json.keys();
            while (names.hasNext()) {
                String name = names.next();
                // getInt accepts numbers and numeric strings, so "70" reads as 70, while a value
                // such as "off" throws and aborts the whole parse.
                switches.put(name, json.getInt(name));
            }
        } catch (JSONException e) {
            Log.e(TAG, "initCustomEvents: bad custom data: " + data + " (" + e.getMessage() + ")");
            return;
        }
        mSwitches = switches;
    }

    public static int getEventSwitch(String name) {
        Integer value = mSwitches.get(name);
        if (value == null) {
            return "AD_4".equals(name) ? 30 : 0;
        }
        return value;
    }
}
