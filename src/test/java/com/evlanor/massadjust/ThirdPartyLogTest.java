package com.evlanor.massadjust;

import static org.junit.Assert.assertEquals;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.evlanor.base.util.MassStrings;
import com.evlanor.example.UnityExample;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Issue 5: the bridge's third-party logs reach the Adjust logger with the config's tokens. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLogTest {
    @Test
    public void customEventsReachAdjust() throws Exception {
        AttributionTest.init("\"@example/config.json\"");
        JsonObject config = UnityExample.config();
        int before = Adjust.trackedEvents.size();
        UnityExample.call("[\"logThirdLevel\", 3]");
        UnityExample.call("[\"logThirdEvent\", {\"{{MassStringsNext.EVENT_NAME}}\": \"boss_kill\", \"{{MassStringsNext.PARAMS}}\": {\"turns\": 12}}]");
        UnityExample.call("[\"logThirdEventWithCustomEvent\", {}]");
        // Level, plain custom events and an event without a tag have no Adjust mapping.
        assertEquals(before, Adjust.trackedEvents.size());

        UnityExample.call("[\"logThirdEventWithCustomEvent\", {\"{{MassStringsNext.EVENT_NAME}}\": \"buy\", \"{{MassStringsNext.EVENT_TAG}}\": \"{{MassStrings.PURCHASE}}\", "
                + "\"{{MassStringsNext.LOGS}}\": {\"{{MassStrings.price}}\": \"4.99\", \"{{MassStrings.currency}}\": \"USD\", \"{{MassStrings.aliyun_transacation_id_key}}\": \"GPA.1\"}}]");
        UnityExample.call("[\"logThirdEventWithCustomEvent\", {\"{{MassStringsNext.EVENT_TAG}}\": \"{{MassStrings.ADD_TO_CART}}\", "
                + "\"{{MassStringsNext.LOGS}}\": {\"{{MassStrings.price}}\": \"1.99\", \"{{MassStrings.currency}}\": \"EUR\"}}]");
        List<AdjustEvent> events = Adjust.trackedEvents.subList(before, Adjust.trackedEvents.size());
        assertEquals(2, events.size());
        AdjustEvent purchase = events.get(0);
        assertEquals(config.get("androidAdjustPurchase").getAsString(), purchase.eventToken);
        assertEquals(4.99, purchase.revenue, 0);
        assertEquals("USD", purchase.currency);
        assertEquals("GPA.1", purchase.orderId);
        AdjustEvent cart = events.get(1);
        assertEquals(config.get("androidAdjustAddToCart").getAsString(), cart.eventToken);
        assertEquals("EUR", cart.partnerParameters.get(MassStrings.currency));
        assertEquals("1.99", cart.partnerParameters.get(MassStrings.price));
    }
}
