/*
 * Runs the web-ad module from waiting to playing, watching the onWebAd messages Unity receives.
 * With adUrl in the config but no attribution yet, nothing happens until 2500 ms of simulated time
 * lets the attribution arrive. The ad then loads, and one showUrl plays it through to a reward, a
 * close and the next load. Because the url carries interstitial=1, the module also answers
 * interstitial calls with its own unit and revenue.
 */
package com.evlanor.massandroidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.example.UnityExample;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The web-ad module starts once the attribution arrives (later than init here), then plays its
 * web ad, and takes the interstitial route when it enables it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebAdTest {
    /**
     * Collects, in arrival order, the method names (index 1 of each message) that start with
     * onWebAd.
     */
    static List<String> webAdEvents() {
        List<String> names = new ArrayList<>();
        // Reads under the list's own lock, as the other readers of UnityPlayer.messages do.
        synchronized (UnityPlayer.messages) {
            for (String[] m : UnityPlayer.messages) if (m[1].startsWith("onWebAd")) names.add(m[1]);
        }
        return names;
    }

    @Test
    public void webAdStartsWhenAttributionArrivesAndPlays() throws Exception {
        String adUrl = "https://ads.localhost/web?interstitial=1";
        UnityExample.call("[\"setWebAdListener\"]");
        // The listener is set before init, and this config carries adUrl, which the shipped one
        // lacks.
        UnityExample.init("{\"@\": \"example/config.json\", \"adUrl\": \"" + adUrl + "\"}");
        // No attribution yet: the module waits.
        assertFalse(MassAndroidSDK.isWebAdReady());
        assertTrue(webAdEvents().isEmpty());

        UnityExample.advance(2500);
        assertEquals(Arrays.asList("onWebAdLoaded"), webAdEvents());
        assertTrue(MassAndroidSDK.isWebAdReady());

        UnityExample.call("[\"showUrl\"]");
        // A play emits start, reward and close in that order, then a fresh load, so the module is
        // ready again after each show.
        assertEquals(Arrays.asList("onWebAdLoaded", "onWebAdPlayStart", "onWebAdReward", "onWebAdClose", "onWebAdLoaded"), webAdEvents());

        int shown = UnityExample.messages(MassStringsNext.ON_INTERSTITIAL_AD_SHOW).size();
        assertTrue((Boolean) UnityExample.call("[\"hasInterstitial\", \"menu\"]"));
        UnityExample.call("[\"showInterstitial\", \"menu\"]");
        List<String> show = UnityExample.messages(MassStringsNext.ON_INTERSTITIAL_AD_SHOW);
        assertEquals(shown + 1, show.size());
        JsonObject shownAd = JsonParser.parseString(show.get(shown)).getAsJsonObject();
        // The interstitial's unit id is the adUrl itself, and its revenue sits in CALLBACK_INFO.
        assertEquals(adUrl, shownAd.get(MassStringsNext.UNIT_ID).getAsString());
        // the web module's revenue reaches Unity
        assertTrue(shownAd.getAsJsonObject(MassStringsNext.CALLBACK_INFO).get(MassStrings.ad_revenue).getAsDouble() > 0);
        assertEquals(1, UnityExample.messages(MassStringsNext.ON_INTERSTITIAL_AD_CLOSE).size());
    }
}
