/*
 * Checks CustomEvents parsing directly, without launching the game: which values read, which names
 * fall back to defaults, and that a bad parse keeps the last good switches.
 */
package com.evvario.ad.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomEventsTest {

    @Test
    public void numbersAndNumericStringsReadAndMissingNamesDefault() {
        CustomEvents.initCustomEvents("{\"AD_0\":50,\"AD_1\":\"70\"}");

        assertEquals(50, CustomEvents.getEventSwitch("AD_0"));
        assertEquals(70, CustomEvents.getEventSwitch("AD_1"));
        assertEquals(0, CustomEvents.getEventSwitch("AD_8"));
        assertEquals(30, CustomEvents.getEventSwitch("AD_4"));
    }

    @Test
    public void dataThatIsNotSwitchJsonLeavesTheSwitches() {
        CustomEvents.initCustomEvents("{\"AD_4\":5,\"AD_8\":1}");

        CustomEvents.initCustomEvents("not json");
        // This is valid JSON, but its value is not a number, so the whole parse fails and AD_8
        // keeps 1. AD_4 also keeps 5 and is not reset to its default.
        CustomEvents.initCustomEvents("{\"AD_8\":\"off\"}");

        assertEquals(5, CustomEvents.getEventSwitch("AD_4"));
        assertEquals(1, CustomEvents.getEventSwitch("AD_8"));
    }
}
