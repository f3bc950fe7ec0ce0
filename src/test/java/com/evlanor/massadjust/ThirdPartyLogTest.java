/*
 * Sends third-party log calls through the Unity bridge and checks where each one lands. Level-ups
 * and plain events go only to FirebaseAnalytics.events. A custom event tagged as a purchase also
 * becomes one Adjust event, using the androidAdjustPurchase token from the loaded config. Its
 * price, currency and transaction id map onto revenue, currency and orderId. Both recorded lists
 * are read from offsets taken before the calls.
 */
package com.evlanor.massadjust;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.util.Pair;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.evlanor.example.UnityExample;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The bridge's third-party logs reach the Adjust logger (with the config's tokens) and the Firebase logger. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLogTest {
    @Test
    public void thirdPartyLogsReachAdjustAndFirebase() throws Exception {
        UnityExample.init(UnityExample.CONFIG);
        JsonObject config = UnityExample.config();
        // Both lists are static and grow across calls, so only entries past these offsets belong
        // to this test.
        int adjustFrom = Adjust.trackedEvents.size();
        int firebaseFrom = FirebaseAnalytics.events.size();
        // Each call is a JSON array whose first element names the bridge method and whose
        // remaining elements are its arguments.
        UnityExample.call("[\"logThirdLevel\", 7]");
        UnityExample.call("[\"logThirdEvent\", {\"{{MassStringsNext.EVENT_NAME}}\": \"boss_kill\", \"{{MassStringsNext.PARAMS}}\": {\"boss\": \"dragon\"}}]");
        UnityExample.call("[\"logThirdEventWithCustomEvent\", {}]");
        // Level, plain custom events and an event without a tag have no Adjust mapping.
        assertEquals(adjustFrom, Adjust.trackedEvents.size());

        // The price string "4.99" becomes the double 4.99, both as revenue on the Adjust event and
        // as the VALUE param on the Firebase purchase.
        UnityExample.call("[\"logThirdEventWithCustomEvent\", {\"{{MassStringsNext.EVENT_NAME}}\": \"buy\", \"{{MassStringsNext.EVENT_TAG}}\": \"{{MassStrings.PURCHASE}}\", "
                + "\"{{MassStringsNext.LOGS}}\": {\"{{MassStrings.price}}\": \"4.99\", \"{{MassStrings.currency}}\": \"USD\", \"{{MassStrings.aliyun_transacation_id_key}}\": \"GPA.1\"}}]");
        List<AdjustEvent> adjust = Adjust.trackedEvents.subList(adjustFrom, Adjust.trackedEvents.size());
        assertEquals(1, adjust.size());
        AdjustEvent purchase = adjust.get(0);
        assertEquals(config.get("androidAdjustPurchase").getAsString(), purchase.eventToken);
        assertEquals(4.99, purchase.revenue, 0);
        assertEquals("USD", purchase.currency);
        assertEquals("GPA.1", purchase.orderId);

        List<Pair<String, Bundle>> firebase = FirebaseAnalytics.events.subList(firebaseFrom, FirebaseAnalytics.events.size());
        // Firebase gets all three events in call order: the level becomes level_up, and the tagged
        // event is renamed to Firebase's standard PURCHASE.
        assertEquals(Arrays.asList("level_up", "boss_kill", FirebaseAnalytics.Event.PURCHASE),
                firebase.stream().map(e -> e.first).collect(Collectors.toList()));
        // The level argument 7 is stored as a long under Firebase's LEVEL param, while custom
        // params such as boss keep their own names.
        assertEquals(7L, firebase.get(0).second.getLong(FirebaseAnalytics.Param.LEVEL));
        assertEquals("dragon", firebase.get(1).second.getString("boss"));
        assertEquals(4.99, firebase.get(2).second.getDouble(FirebaseAnalytics.Param.VALUE), 1e-9);
        assertEquals("GPA.1", firebase.get(2).second.getString(FirebaseAnalytics.Param.TRANSACTION_ID));
    }
}
