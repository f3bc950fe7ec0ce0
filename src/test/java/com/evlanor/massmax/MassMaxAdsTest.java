/*
 * Exercises interstitial, rewarded and app open ads through the bridge and checks the messages
 * Unity gets for each. The @Before step starts the SDK and clears UnityPlayer.messages, so each
 * test sees only its own calls. LogProducerClient's listener collects upload lines into eventLog,
 * and units() reduces one message kind to its list of unit ids. MaxAd's failing flags and the
 * simulated clock drive the load retries and the app open timeouts.
 */
package com.evlanor.massmax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.example.UnityExample;
import com.evlanor.massfirebase.FirebaseAnalyticsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Interstitial, rewarded and app open ads through the bridge, against the MAX stand-in and the
 * shipped config's units.
 */
@RunWith(RobolectricTestRunner.class)
public class MassMaxAdsTest {
    static final List<String> eventLog = new ArrayList<>();

    @Before
    public void init() throws Exception {
        // The listener is installed once; eventLog is static and keeps lines from every test in
        // the run.
        if (LogProducerClient.listener == null) LogProducerClient.listener = eventLog::add;
        UnityExample.init(UnityExample.CONFIG);
        synchronized (UnityPlayer.messages) {
            // Clearing after init drops init's own messages so counts start at zero, while the ads
            // loaded during init stay ready.
            UnityPlayer.messages.clear();
        }
    }

    static List<String> units(String method) {
        return UnityExample.messages(method).stream()
                .map(p -> JsonParser.parseString(p).getAsJsonObject().get(MassStringsNext.UNIT_ID).getAsString())
                .collect(Collectors.toList());
    }

    @Test
    public void interstitialShowsTheSceneUnitOrTheDefault() throws Exception {
        // Scene pause resolves to unit inter-menu, as the show and click lists below confirm.
        assertEquals(true, UnityExample.call("[\"hasInterstitial\", \"pause\"]"));
        UnityExample.call("[\"showInterstitial\", \"pause\"]");
        // Clicks the most recently shown ad, so the single click belongs to inter-menu.
        MaxAd.clickLastShown();
        // An unknown scene falls back to inter-default rather than failing.
        UnityExample.call("[\"showInterstitial\", \"no-such-scene\"]");
        assertEquals(List.of("inter-menu", "inter-default"), units(MassStringsNext.ON_INTERSTITIAL_AD_SHOW));
        assertEquals(List.of("inter-menu"), units(MassStringsNext.ON_INTERSTITIAL_AD_CLICK));
        assertEquals(List.of("inter-menu", "inter-default"), units(MassStringsNext.ON_INTERSTITIAL_AD_CLOSE));
    }

    @Test
    public void rewardedGivesTheRewardBeforeTheClose() throws Exception {
        assertEquals(true, UnityExample.call("[\"hasReward\", \"shop\"]"));
        UnityExample.call("[\"showReward\", \"shop\"]");
        // The messages in arrival order prove the reward is given before the close, and that the
        // unit then loads again.
        List<String> order = UnityPlayer.messages.stream().map(m -> m[1]).collect(Collectors.toList());
        assertEquals(List.of(MassStringsNext.ON_REWARDED_VIDEO_AD_PLAY_START, MassStringsNext.ON_REWARD,
                MassStringsNext.ON_REWARDED_VIDEO_AD_PLAY_CLOSED, MassStringsNext.ON_REWARDED_VIDEO_AD_LOADED), order);
        assertEquals(List.of("reward-shop"), units(MassStringsNext.ON_REWARD));
    }

    @Test
    public void loadFailureRetriesAfterTwoThenFourSeconds() throws Exception {
        // While inter-level fails, showing it only produces a load failure, and hasInterstitial
        // stays false.
        MaxAd.setFailing("inter-level", true);
        UnityExample.call("[\"showInterstitial\", \"level\"]");
        assertEquals(false, UnityExample.call("[\"hasInterstitial\", \"level\"]"));
        assertEquals(1, units(MassStringsNext.ON_INTERSTITIAL_AD_LOAD_FAILED).size());
        // The first retry comes 2 s after the failure: no new failure at 1900 ms, and a second one
        // by 2100 ms.
        UnityExample.advance(1900);
        assertEquals(1, units(MassStringsNext.ON_INTERSTITIAL_AD_LOAD_FAILED).size());
        UnityExample.advance(200);
        assertEquals(2, units(MassStringsNext.ON_INTERSTITIAL_AD_LOAD_FAILED).size());
        MaxAd.setFailing("inter-level", false);
        // The next retry waits 4 s after the failure at 2000 ms, so there is still no load at 5900
        // ms, and inter-level has loaded by 6200 ms.
        UnityExample.advance(3800);
        assertFalse(units(MassStringsNext.ON_INTERSTITIAL_AD_LOADED).contains("inter-level"));
        UnityExample.advance(300);
        assertEquals(List.of("inter-level"), units(MassStringsNext.ON_INTERSTITIAL_AD_LOADED));
        assertEquals(true, UnityExample.call("[\"hasInterstitial\", \"level\"]"));
    }

    @Test
    public void appOpenShowsOrTimesOut() throws Exception {
        // A loaded ad is shown at once; its reload fails, so the next call gets the timeout after
        // 1 s. A call whose load comes within the timeout (the retry after 2 s) shows the ad.
        MaxAd.setFailing("appopen-default", true);
        // appopen-default was loaded during init, so the first call shows it at once; its reload
        // then fails.
        UnityExample.call("[\"showAppOpenWithTimeout\", 1]");
        assertEquals(List.of("appopen-default"), units(MassStringsNext.ON_APP_OPEN_AD_CLOSE));
        // With nothing loaded, the 1 s timeout fires between 900 and 1100 ms.
        UnityExample.call("[\"showAppOpenWithTimeout\", 1]");
        UnityExample.advance(900);
        assertTrue(units(MassStringsNext.ON_APP_OPEN_AD_TIMEOUT).isEmpty());
        UnityExample.advance(200);
        assertEquals(List.of("appopen-default"), units(MassStringsNext.ON_APP_OPEN_AD_TIMEOUT));
        // With a 3 s timeout and loading re-enabled before the 2 s retry, the load arrives in
        // time, so the ad is shown and no second timeout is sent.
        UnityExample.call("[\"showAppOpenWithTimeout\", 3]");
        MaxAd.setFailing("appopen-default", false);
        UnityExample.advance(4000);
        assertEquals(2, units(MassStringsNext.ON_APP_OPEN_AD_SHOW).size());
        assertEquals(1, units(MassStringsNext.ON_APP_OPEN_AD_TIMEOUT).size());
    }

    @Test
    public void loadingStatusListsEachUnitOnce() throws Exception {
        // The summary is a JSON map with four values, checked by their content rather than by
        // their keys.
        Map<?, ?> status = new Gson().fromJson((String) UnityExample.call("[\"getLoadingStatusSummary\"]"), Map.class);
        Collection<?> values = status.values();
        assertEquals(4, values.size());
        assertTrue(values.toString(), values.contains(String.format(MassStringsNext.mass_get_status, "appopen-default", true)));
        // One value is the visibility text formatted with View.GONE.
        assertTrue(values.toString(), values.contains(String.format(MassStringsNext.vis, View.GONE)));
        String inter = values.stream().map(String::valueOf).filter(v -> v.contains("inter-menu")).findFirst().get();
        // The interstitial value lists its three units once each, as unit:true entries each
        // followed by a comma.
        assertEquals(3, inter.split(",").length);
        assertTrue(inter.contains("inter-menu:true,") && inter.contains("inter-level:true,") && inter.contains("inter-default:true,"));
    }

    @Test
    public void revenueReachesTheLoggers() throws Exception {
        // Clearing the prefs starts the Firebase logger's running revenue total at zero.
        FirebaseAnalyticsLogger.instance.prefs.edit().clear().commit();
        int from = FirebaseAnalytics.events.size();
        UnityExample.call("[\"showInterstitial\", \"menu\"]");
        List<Pair<String, Bundle>> firebase = FirebaseAnalytics.events.subList(from, FirebaseAnalytics.events.size());
        assertEquals(List.of("ad_impression"), firebase.stream().map(e -> e.first).collect(Collectors.toList()));
        Bundle impression = firebase.get(0).second;
        assertEquals("inter-menu", impression.getString("ad_unit_name"));
        // The shown ad's revenue of 0.0015 is the impression value; being below 0.01, it stays in
        // the running total and is not sent.
        assertEquals(0.0015, impression.getDouble("value"), 0);
        // the Firebase logger's running total of ad revenue
        assertEquals(0.0015f, FirebaseAnalyticsLogger.instance.prefs.getFloat(FirebaseAnalyticsLogger.loopTotalRevenueKey, -1), 0);
        boolean logged = false;
        for (String line : eventLog) {
            JsonObject log = JsonParser.parseString(line).getAsJsonObject();
            if (!log.get(MassStrings.ev).getAsString().equals(MassLogEvents.massAD_SHOW)) continue;
            JsonObject value = JsonParser.parseString(log.get(MassStrings.value).getAsString()).getAsJsonObject();
            // The uploaded AD_SHOW log carries the revenue formatted with %f, which gives six
            // decimals, so 0.0015 appears as 0.001500.
            logged |= value.get(MassStrings.unit_id).getAsString().equals("inter-menu")
                    && value.get(MassStrings.ad_revenue).getAsString().equals(String.format("%f", 0.0015));
        }
        assertTrue(logged);
    }
}
