/*
 * Checks that an attribution saved to the shared preferences by an earlier run is replayed when
 * the SDK starts. The test writes a MassAttributionInfo as Gson JSON under MassAdjust.key in
 * MassAdjust.FILENAME before init. It then reads the attribution back through MassAndroidSDK while
 * Adjust itself still reports none.
 */
package com.evlanor.massadjust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.evlanor.base.attribution.MassAttributionInfo;
import com.evlanor.example.UnityExample;
import com.evlanor.massandroidsdk.MassAndroidSDK;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After a restart the attribution saved by an earlier run is known as soon as MassAdjust starts,
 * before Adjust answers, so the web-ad module (adUrl set) starts at once.
 */
@RunWith(RobolectricTestRunner.class)
public class AttributionReplayTest {
    @Test
    public void savedAttributionIsKnownAtStart() throws Exception {
        MassAttributionInfo earlier = new MassAttributionInfo("tt", "Paid", "net-a", "camp-b", "", "", "adid-1", null);
        // The record is stored before init, so the saved copy, not Adjust's callback, is the only
        // source the SDK can start from.
        RuntimeEnvironment.getApplication().getSharedPreferences(MassAdjust.FILENAME, Context.MODE_PRIVATE).edit()
                .putString(MassAdjust.key, new Gson().toJson(earlier)).commit();
        // The web-ad listener is set before init, so the single onWebAdLoaded message counted
        // below can be delivered.
        UnityExample.call("[\"setWebAdListener\"]");
        UnityExample.init("{\"@\": \"example/config.json\", \"adUrl\": \"https://ads.localhost/web\"}");

        // Adjust has not answered yet, so the network and campaign asserted next can only come
        // from the saved record.
        assertNull(Adjust.getAttribution());
        MassAttributionInfo info = MassAndroidSDK.massgetAttrInstance().getAttributionInfo();
        assertEquals("net-a", info.network);
        assertEquals("camp-b", info.campaign);
        assertEquals(1, UnityExample.messages("onWebAdLoaded").size());
        assertTrue(MassAndroidSDK.isWebAdReady());
    }
}
