/*
 * Checks FirebaseAnalyticsLogger and the remote config through the Unity bridge. init() hooks
 * LogProducerClient's listener to collect every uploaded log line, then starts the SDK. The tests
 * read the ONLINE_CONFIG_COMPLETE payload, search logLines for the push token, and drive
 * massincRevenue directly while reading FirebaseAnalytics.events from an offset. The revenue tests
 * clear the logger's prefs first, because the daily and running totals are kept there.
 */
package com.evlanor.massfirebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Pair;

import com.aliyun.sls.android.producer.LogProducerClient;
import com.evlanor.base.other.MassOnlineConfig;
import com.evlanor.base.other.MassOnlineConfigResult;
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
    static void init() throws Exception {
        // The listener is set only once, so every later call keeps appending to the same static
        // logLines.
        if (LogProducerClient.listener == null) LogProducerClient.listener = logLines::add;
        UnityExample.init(UnityExample.CONFIG);
    }

    // Events that reached Firebase from index `from` on.
    static List<Pair<String, Bundle>> events(int from) {
        synchronized (FirebaseAnalytics.events) {
            // Returns a copy taken under the list's lock, so events added later do not change what
            // the caller compares.
            return new ArrayList<>(FirebaseAnalytics.events.subList(from, FirebaseAnalytics.events.size()));
        }
    }

    // Event names, each shown as the name of the MassStringsNext constant it equals (if any), so a
    // failure message shows no hidden text.
    static List<String> names(List<Pair<String, Bundle>> events) {
        return events.stream().map(e -> {
            for (Field f : MassStringsNext.class.getFields()) {
                try {
                    // Constants are matched by reflection; a field whose value is not the event
                    // name is skipped, and a name with no matching constant is returned as is.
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
        // top5price holds five comma-separated values, and the logger turns them into five
        // thresholds.
        assertEquals(5, top5.split(",").length);
        assertEquals(5, FirebaseAnalyticsLogger.instance.tcpaThresholds.size());

        // A subscriber that comes after the fetch gets the kept result at once.
        MassOnlineConfigResult[] late = new MassOnlineConfigResult[1];
        // The fetch has already finished, so the callback runs inside this call and late[0] is set
        // before the assert.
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
            // A line counts when one of its fields equals INIT_PUSH and the line also contains the
            // token.
            found |= log.entrySet().stream().anyMatch(e -> e.getValue().getAsString().equals(MassStringsNext.INIT_PUSH))
                    && line.contains(token);
        }
        assertTrue(found);
    }

    // Thresholds come from top5price (descending: Top10 is the highest); each fires once, on the
    // step of the daily total that crosses it. The running total is sent and reset at 0.01.
    @Test
    public void ltvThresholdsFireOnCrossing() throws Exception {
        init();
        FirebaseAnalyticsLogger logger = FirebaseAnalyticsLogger.instance;
        // Clearing the prefs resets both totals, so the steps below start from zero.
        logger.prefs.edit().clear().commit();
        List<Double> t = logger.tcpaThresholds;
        int from = FirebaseAnalytics.events.size();
        // t is ordered from the highest, so t.get(3) is Top40 and t.get(4) is Top50. Adding just
        // over t.get(3) crosses both in one step, and the running total reaches 0.01, so it is
        // sent.
        logger.massincRevenue(t.get(3) + 0.001);
        assertEquals(Arrays.asList("adLTV_OneDay_Top40Percent", "adLTV_OneDay_Top50Percent", "total_ads_revenue_001"),
                names(events(from)));
        from = FirebaseAnalytics.events.size();
        // 0.004 crosses nothing. The next step, t2 - t3, brings the daily total to t2 + 0.005, so
        // only Top30 is crossed, and the running total reaches 0.01 and is sent again.
        logger.massincRevenue(0.004);
        logger.massincRevenue(t.get(2) - t.get(3));
        assertEquals(Arrays.asList("adLTV_OneDay_Top30Percent", "total_ads_revenue_001"), names(events(from)));
        // After sending, the running total is stored as 0 rather than carried over.
        assertEquals(0f, logger.prefs.getFloat(FirebaseAnalyticsLogger.loopTotalRevenueKey, -1), 0f);
    }

    @Test
    public void dailyRevenueRestartsOnANewDay() throws Exception {
        init();
        FirebaseAnalyticsLogger logger = FirebaseAnalyticsLogger.instance;
        logger.prefs.edit().clear().commit();
        List<Double> t = logger.tcpaThresholds;
        logger.massincRevenue(t.get(0) - 0.01);
        // An old date in lastDateKey makes the next call start a new day, which drops the t0 -
        // 0.01 built up so far.
        logger.prefs.edit().putString(FirebaseAnalyticsLogger.lastDateKey, "1999-12-31").commit();
        int from = FirebaseAnalytics.events.size();
        // On the new day only this step counts: Top50 fires and Top10 does not.
        logger.massincRevenue(t.get(4) + 0.001);
        List<String> got = names(events(from));
        assertTrue(got.contains("adLTV_OneDay_Top50Percent"));
        assertFalse(got.contains("adLTV_OneDay_Top10Percent"));
    }
}
