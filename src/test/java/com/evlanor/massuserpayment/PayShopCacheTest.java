/*
 * Checks that a shop list already cached in the payment module's preferences is served by
 * getShopItemsAsync while the game server is stopped, so the answer can only come from that cache.
 * The test serialises a MassShopItemResult holding one consumable item with the shared Gson,
 * stores it under shopItemKey, then runs init and waits for the first async success message.
 */
package com.evlanor.massuserpayment;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.evlanor.base.userpayment.MassShopItem;
import com.evlanor.base.userpayment.MassShopItemResult;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.example.UnityExample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class PayShopCacheTest {
    // After a restart the cached list answers, even with the game server down.
    @Test
    public void cachedListAnswersAfterARestart() throws Exception {
        UnityExample.start();
        // The server is stopped before init, so no request made during init or the call below can
        // answer.
        GameServer.stop();
        // A one-dollar consumable with a Google product id; only its item id is checked
        // afterwards.
        MassShopItem cachedItem = new MassShopItem("cached_item", MassStrings.CONSUME, "1", MassStringsNext.usd, "$1", 1, 1,
                Collections.singletonMap(MassStrings.GOOGLE, "com.example.cached"));
        RuntimeEnvironment.getApplication().getSharedPreferences(MassUserPaymentSDK.prefsFileName, Context.MODE_PRIVATE).edit()
                .putString(MassUserPaymentSDK.shopItemKey, PayTests.gson.toJson(new MassShopItemResult(Collections.singletonList(cachedItem))))
                .commit();
        // The cache is committed before init so that init finds it.
        UnityExample.init(UnityExample.CONFIG);
        UnityExample.call("[\"getShopItemsAsync\"]");
        // Count 1: the very first success message must already carry the cached list, with no
        // server round trip to wait for.
        MassShopItemResult result = PayTests.parse(PayTests.await(MassStringsNext.GET_SHOP_ITEMS_ASYNC_SUCCESS, 1), MassShopItemResult.class);
        // Exactly one item, the cached one, so nothing else was merged in.
        assertEquals(1, result.massgetItems().size());
        assertEquals("cached_item", result.massgetItems().get(0).massgetItemId());
    }
}
