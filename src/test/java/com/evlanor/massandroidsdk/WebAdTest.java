package com.evlanor.massandroidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evlanor.base.util.MassStringsNext;
import com.evlanor.example.UnityExample;
import com.evlanor.massadjust.AttributionTest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Issue 10: the web-ad module starts once the attribution arrives (later than init here), then plays
 * its web ad, and takes the interstitial route when it enables it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebAdTest {
    static List<String> webAdEvents() {
        List<String> names = new ArrayList<>();
        synchronized (UnityPlayer.messages) {
            for (String[] m : UnityPlayer.messages) if (m[1].startsWith("onWebAd")) names.add(m[1]);
        }
        return names;
    }

    @Test
    public void webAdStartsWhenAttributionArrivesAndPlays() throws Exception {
        String adUrl = "https://ads.localhost/web?interstitial=1";
        UnityExample.call("[\"setWebAdListener\"]");
        JsonObject config = UnityExample.config();
        config.addProperty("adUrl", adUrl);
        AttributionTest.init(new Gson().toJson(config.toString()));
        // No attribution yet: the module waits.
        assertFalse(MassAndroidSDK.isWebAdReady());
        assertTrue(webAdEvents().isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(Arrays.asList("onWebAdLoaded"), webAdEvents());
        assertTrue(MassAndroidSDK.isWebAdReady());

        UnityExample.call("[\"showUrl\"]");
        assertEquals(Arrays.asList("onWebAdLoaded", "onWebAdPlayStart", "onWebAdReward", "onWebAdClose", "onWebAdLoaded"), webAdEvents());

        int shown = UnityExample.messages(MassStringsNext.ON_INTERSTITIAL_AD_SHOW).size();
        assertTrue((Boolean) UnityExample.call("[\"hasInterstitial\", \"menu\"]"));
        UnityExample.call("[\"showInterstitial\", \"menu\"]");
        List<String> show = UnityExample.messages(MassStringsNext.ON_INTERSTITIAL_AD_SHOW);
        assertEquals(shown + 1, show.size());
        assertEquals(adUrl, JsonParser.parseString(show.get(shown)).getAsJsonObject().get(MassStringsNext.UNIT_ID).getAsString());
        assertEquals(1, UnityExample.messages(MassStringsNext.ON_INTERSTITIAL_AD_CLOSE).size());
    }
}
