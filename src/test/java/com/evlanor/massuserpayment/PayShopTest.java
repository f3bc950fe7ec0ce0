/*
 * Follows the shop catalog through a server outage. With the game server down at init, neither the
 * async nor the synchronous getShopItems call yields a list for 6 seconds. Once the server starts,
 * the test waits for the first async success and expects three items, at least one consumable and
 * at least one subscription. That same payload must then equal both the synchronous getShopItems
 * answer and the string cached in the module's preferences.
 */
package com.evlanor.massuserpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evlanor.base.userpayment.MassShopItem;
import com.evlanor.base.userpayment.MassShopItemResult;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.example.UnityExample;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class PayShopTest {
    // The game server's catalog reaches Unity (async and as JSON) and is cached, also when the
    // server is down at init and comes up later (the load retries every 5 s).
    @Test
    public void shopItemsArriveOnceTheServerIsUp() throws Exception {
        UnityExample.start();
        // Stopped before init, so the first catalog load at init fails and the retry path is what
        // eventually succeeds.
        GameServer.stop();
        UnityExample.init(UnityExample.CONFIG);
        UnityExample.call("[\"getShopItemsAsync\"]");
        // 6000 ms is longer than the 5 s retry interval, so at least one retry has also failed
        // while the server was down.
        UnityExample.idle(6000);
        assertTrue(UnityExample.messages(MassStringsNext.GET_SHOP_ITEMS_ASYNC_SUCCESS).isEmpty());
        // While no list has loaded, the synchronous call returns an empty string rather than null.
        assertEquals("", UnityExample.call("[\"getShopItems\"]"));

        GameServer.start();
        // Count 1: the first success after the restart, produced by a retry once GameServer.start
        // made the server reachable.
        String payload = PayTests.await(MassStringsNext.GET_SHOP_ITEMS_ASYNC_SUCCESS, 1);
        MassShopItemResult result = PayTests.parse(payload, MassShopItemResult.class);
        assertEquals(3, result.massgetItems().size());
        assertTrue(result.massgetItems().stream().anyMatch(MassShopItem::massisConsume));
        assertTrue(result.massgetItems().stream().anyMatch(MassShopItem::massisSubscription));
        // Compared as parsed JSON trees, so differences in key order or whitespace between the two
        // strings don't fail the check.
        assertEquals(JsonParser.parseString(payload), JsonParser.parseString((String) UnityExample.call("[\"getShopItems\"]")));
        // Read straight from the preferences file; null as the default would make the parse below
        // fail if nothing was cached.
        String cached = RuntimeEnvironment.getApplication().getSharedPreferences(MassUserPaymentSDK.prefsFileName, Context.MODE_PRIVATE)
                .getString(MassUserPaymentSDK.shopItemKey, null);
        assertEquals(JsonParser.parseString(payload), JsonParser.parseString(cached));
    }
}
