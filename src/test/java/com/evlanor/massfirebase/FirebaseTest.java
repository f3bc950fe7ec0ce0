package com.evlanor.massfirebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Pair;

import com.aliyun.sls.android.producer.LogProducerClient;
import com.evlanor.base.other.MassOnlineConfig;
import com.evlanor.base.other.MassOnlineConfigResult;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.example.UnityExample;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTest {
    static final List<String> logLines = new ArrayList<>();
    static boolean inited;

    static void init() throws Exception {
        if (inited) return;
        inited = true;
        LogProducerClient.listener = logLines::add;
        UnityExample.call("[\"init\", \"@example/config.json\"]");
        UnityExample.idle(1500);
    }

    // Events that reached Firebase from index `from` on.
    static List<Pair<String, Bundle>> events(int from) {
        synchronized (FirebaseAnalytics.events) {
            return new ArrayList<>(FirebaseAnalytics.events.subList(from, FirebaseAnalytics.events.size()));
        }
    }

    // Event names, each shown as the name of the MassStringsNext constant it equals (if any), so a
    // failure message shows no hidden text.
    static List<String> names(List<Pair<String, Bundle>> events) {
        return events.stream().map(e -> {
            for (Field f : MassStringsNext.class.getFields()) {
                try {
                    if (e.first.equals(f.get(null))) return f.getName();
                } catch (IllegalAccessException ignored) {
                }
            }
            return e.first;
        }).collect(Collectors.toList());
    }

    @Test
    public void remoteConfigReachesUnityAndLateSubscribers() throws Exception {
        init();
        List<String> payloads = UnityExample.messages(MassStringsNext.ONLINE_CONFIG_COMPLETE);
        assertEquals(1, payloads.size());
        JsonObject result = JsonParser.parseString(payloads.get(0)).getAsJsonObject();
        assertTrue(result.get("success").getAsBoolean());
        String top5 = null;
        for (JsonElement pair : result.getAsJsonArray("data")) {
            if (pair.getAsJsonObject().get("key").getAsString().equals(MassStringsNext.top5price)) {
                top5 = pair.getAsJsonObject().get("value").getAsString();
            }
        }
        assertEquals(5, top5.split(",").length);
        assertEquals(5, FirebaseAnalyticsLogger.instance.tcpaThresholds.size());

        // A subscriber that comes after the fetch gets the kept result at once.
        MassOnlineConfigResult[] late = new MassOnlineConfigResult[1];
        MassOnlineConfig.instance.massgetRemoteConfigAsync(r -> late[0] = r);
        assertTrue(late[0].massisSuccess());
    }

    @Test
    public void pushTokenIsLogged() throws Exception {
        init();
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        boolean found = false;
        for (String line : logLines) {
            JsonObject log = JsonParser.parseString(line).getAsJsonObject();
            found |= log.entrySet().stream().anyMatch(e -> e.getValue().getAsString().equals(MassStringsNext.INIT_PUSH))
                    && line.contains(token);
        }
        assertTrue(found);
    }

    @Test
    public void thirdPartyEventsReachFirebase() throws Exception {
        init();
        int from = FirebaseAnalytics.events.size();
        UnityExample.call("[\"logThirdLevel\", 7]");
        UnityExample.call("[\"logThirdEvent\", {\"{{MassStringsNext.EVENT_NAME}}\": \"boss_defeated\", \"{{MassStringsNext.PARAMS}}\": {\"boss\": \"dragon\"}}]");
        UnityExample.call("[\"logThirdEventWithCustomEvent\", {\"{{MassStringsNext.EVENT_NAME}}\": \"buy\", \"{{MassStringsNext.EVENT_TAG}}\": \"{{MassStrings.PURCHASE}}\", "
                + "\"{{MassStringsNext.LOGS}}\": {\"{{MassStrings.price}}\": \"4.99\", \"{{MassStrings.currency}}\": \"USD\", \"{{MassStrings.aliyun_transacation_id_key}}\": \"GPA.1\"}}]");
        List<Pair<String, Bundle>> got = events(from);
        assertEquals(Arrays.asList("level_up", "boss_defeated", FirebaseAnalytics.Event.PURCHASE), names(got));
        assertEquals(7L, got.get(0).second.getLong(FirebaseAnalytics.Param.LEVEL));
        assertEquals("dragon", got.get(1).second.getString("boss"));
        assertEquals(4.99, got.get(2).second.getDouble(FirebaseAnalytics.Param.VALUE), 1e-9);
        assertEquals("GPA.1", got.get(2).second.getString(FirebaseAnalytics.Param.TRANSACTION_ID));
    }

    @Test
    public void adImpressionCountsRevenue() throws Exception {
        init();
        int from = FirebaseAnalytics.events.size();
        UnityExample.call("[\"showInterstitial\", \"level\"]");
        UnityExample.idle(300);
        List<Pair<String, Bundle>> got = events(from);
        assertEquals(Arrays.asList("ad_impression"), names(got));
        double revenue = got.get(0).second.getDouble("value");
        assertTrue(revenue > 0);
        float running = FirebaseAnalyticsLogger.instance.prefs.getFloat(FirebaseAnalyticsLogger.loopTotalRevenueKey, -1);
        assertTrue(running > 0);
    }

    // Thresholds come from top5price (descending: Top10 is the highest); each fires once, on the
    // step of the daily total that crosses it. The running total is sent and reset at 0.01.
    @Test
    public void ltvThresholdsFireOnCrossing() throws Exception {
        init();
        FirebaseAnalyticsLogger logger = FirebaseAnalyticsLogger.instance;
        logger.prefs.edit().clear().commit();
        List<Double> t = logger.tcpaThresholds;
        int from = FirebaseAnalytics.events.size();
        logger.massincRevenue(t.get(3) + 0.001);
        assertEquals(Arrays.asList("adLTV_OneDay_Top40Percent", "adLTV_OneDay_Top50Percent", "total_ads_revenue_001"),
                names(events(from)));
        from = FirebaseAnalytics.events.size();
        logger.massincRevenue(0.004);
        logger.massincRevenue(t.get(2) - t.get(3));
        assertEquals(Arrays.asList("adLTV_OneDay_Top30Percent", "total_ads_revenue_001"), names(events(from)));
        assertEquals(0f, logger.prefs.getFloat(FirebaseAnalyticsLogger.loopTotalRevenueKey, -1), 0f);
    }

    @Test
    public void dailyRevenueRestartsOnANewDay() throws Exception {
        init();
        FirebaseAnalyticsLogger logger = FirebaseAnalyticsLogger.instance;
        logger.prefs.edit().clear().commit();
        List<Double> t = logger.tcpaThresholds;
        logger.massincRevenue(t.get(0) - 0.01);
        logger.prefs.edit().putString(FirebaseAnalyticsLogger.lastDateKey, "1999-12-31").commit();
        int from = FirebaseAnalytics.events.size();
        logger.massincRevenue(t.get(4) + 0.001);
        List<String> got = names(events(from));
        assertTrue(got.contains("adLTV_OneDay_Top50Percent"));
        assertFalse(got.contains("adLTV_OneDay_Top10Percent"));
    }
}
