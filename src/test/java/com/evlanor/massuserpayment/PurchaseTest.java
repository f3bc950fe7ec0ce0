/*
 * Walks one account through the purchase flow against the BillingClient stub and the in-process
 * game server. The steps cover order creation and argument errors, a paid consumable, a
 * non-consumable, a subscription, oneStepPay after logout, and the forwarding of raw Play response
 * codes. Method a does the only init and login, and b to d pay by calling payNextFlow so that the
 * next billing flow buys. Every wait first counts the messages already there, so replies from
 * earlier methods are never taken as new ones.
 */
package com.evlanor.massuserpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.evlanor.base.userpayment.MassERROR_CODE;
import com.evlanor.base.userpayment.MassOneTimeItemList;
import com.evlanor.base.userpayment.MassPurchaseItems;
import com.evlanor.base.userpayment.MassStartPaymentResult;
import com.evlanor.base.userpayment.MassSubscriptionData;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.example.UnityExample;
import com.evlanor.massuserpayment.services.local.GameOrderDatabase;
import com.google.gson.JsonSyntaxException;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import gameserver.GameServer;

// The methods share one SDK init and one logged-in account, in name order.
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PurchaseTest {
    /**
     * Runs the DAO read on a new thread and blocks on the FutureTask; get rethrows any failure of
     * the read as an ExecutionException.
     */
    static UnconsumedItem[] storedOrders() throws Exception { // Room refuses the main thread
        java.util.concurrent.FutureTask<UnconsumedItem[]> read = new java.util.concurrent.FutureTask<>(
                () -> GameOrderDatabase.instance.getGameOrderDao().getAllOrders());
        new Thread(read).start();
        return read.get();
    }

    /**
     * Sends startPayment without extra info and returns the game order id from the next
     * START_PAYMENT_SUCCESS. The ids are pasted unescaped into the JSON call line, so they must
     * not contain quotes.
     */
    static long pay(String itemId, String cpOrderId) throws Exception {
        return PayTests.parse(PayTests.next(MassStringsNext.START_PAYMENT_SUCCESS,
                "[\"startPayment\", \"" + itemId + "\", \"" + cpOrderId + "\"]"), MassStartPaymentResult.class).gameOrderId;
    }

    /**
     * Returns the code of the latest ON_TRANSACTION_STATUS already received, by awaiting the
     * message at the current count. It needs at least one such message: with none, await(..., 0)
     * returns at once and get(-1) throws.
     */
    static int lastTransactionStatus() {
        return PayTests.state(PayTests.await(MassStringsNext.ON_TRANSACTION_STATUS, UnityExample.messages(MassStringsNext.ON_TRANSACTION_STATUS).size())).massgetCode();
    }

    @Test
    public void a_startPaymentCreatesTheOrderAndLaunchesAnUnpaidFlow() throws Exception {
        // The only init and login of the class; methods b to f reuse this state.
        UnityExample.init(UnityExample.CONFIG);
        PayTests.next(MassStringsNext.AUTO_LOGIN_SUCCESS, "[\"autoLoginAsync\", false]");
        // Role login supplies the roleId and serverId that the order checks below read from
        // extraInfo. The serverId stored there is the second argument, "group-2", not "server-2".
        UnityExample.call("[\"uploadRoleLogin\", \"role-7\", \"group-2\", \"server-2\", \"Hero\"]");
        // Counted before paying, so this flow's status is message number statuses + 1.
        int statuses = UnityExample.messages(MassStringsNext.ON_TRANSACTION_STATUS).size();
        long orderId = PayTests.parse(PayTests.next(MassStringsNext.START_PAYMENT_SUCCESS,
                "[\"startPayment\", \"gems_100\", \"cp-1\", {\"note\": \"gift\"}]"), MassStartPaymentResult.class).gameOrderId;
        GameServer.Order order = GameServer.state.orders.get(orderId);
        assertEquals("cp-1", order.cpOrderId);
        assertEquals("gift", order.extraInfo.get("note"));
        assertEquals("group-2", order.extraInfo.get("serverId"));
        assertEquals("role-7", order.extraInfo.get("roleId"));
        // No payNextFlow was called, so the stub's billing flow cancels: Unity gets USER_CANCELED
        // and the server order stays at status 0.
        PayTests.await(MassStringsNext.ON_TRANSACTION_STATUS, statuses + 1);
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, lastTransactionStatus());
        assertEquals(0, order.status);

        // An item id missing from the shop list ends in START_PAYMENT_FAIL with
        // CLIENT_NOT_FIND_ITEM, carried as a state payload.
        assertEquals(MassERROR_CODE.massCLIENT_NOT_FIND_ITEM.massgetCode(),
                PayTests.state(PayTests.next(MassStringsNext.START_PAYMENT_FAIL, "[\"startPayment\", \"no_such_item\", \"cp-2\"]")).massgetCode());
        // A nested object as extra info makes the call throw JsonSyntaxException.
        // UnityExample.call invokes reflectively, so it arrives wrapped in
        // InvocationTargetException.
        try {
            UnityExample.call("[\"startPayment\", \"gems_100\", \"cp-3\", {\"nested\": {\"a\": 1}}]");
            fail();
        } catch (java.lang.reflect.InvocationTargetException e) {
            assertTrue(e.getCause() instanceof JsonSyntaxException);
        }
        try {
            // consumeItem needs a numeric game order id; "abc" ends in NumberFormatException,
            // wrapped the same way.
            UnityExample.call("[\"consumeItem\", \"abc\"]");
            fail();
        } catch (java.lang.reflect.InvocationTargetException e) {
            assertTrue(e.getCause() instanceof NumberFormatException);
        }
    }

    // Consumable: server check, Play consume, GET_PURCHASE_ITEMS; consumeItem stores the order in
    // Room and retries while the server is down, then removes it once the server consumed it.
    @Test
    public void b_paidConsumableIsDeliveredAndConsumed() throws Exception {
        // Counted first, so await(..., pushes + 1) waits for the push caused by this purchase.
        int pushes = UnityExample.messages(MassStringsNext.GET_PURCHASE_ITEMS).size();
        // The next launchBillingFlow, the one startPayment opens, now buys gems_100 instead of
        // cancelling.
        BillingClient.payNextFlow();
        long orderId = pay("gems_100", "cp-4");
        MassPurchaseItems items = PayTests.parse(PayTests.await(MassStringsNext.GET_PURCHASE_ITEMS, pushes + 1), MassPurchaseItems.class);
        assertEquals(BillingClient.BillingResponseCode.OK, lastTransactionStatus());
        // Exactly one unconsumed item, matched by game order id: method a's cancelled order is not
        // among them.
        assertEquals(1, items.unconsumeItems.size());
        assertEquals(orderId, items.unconsumeItems.get(0).gameOrderId);
        // an unchanged list (same hash) is not pushed again
        ItemQueryHandler.instance.startQuery();
        // A second of idling gives a repeated push time to appear; the count must still be pushes
        // + 1.
        UnityExample.idle(1000);
        assertEquals(pushes + 1, UnityExample.messages(MassStringsNext.GET_PURCHASE_ITEMS).size());

        GameServer.stop();
        // With the server down, the order must already be in Room when the call returns, before
        // any looper idling.
        UnityExample.call("[\"consumeItem\", \"" + orderId + "\"]");
        assertEquals(orderId, storedOrders()[0].itemId);
        UnityExample.idle(1000);
        // After a second of failed attempts the id is still marked as consuming.
        assertTrue(ConsumingOrderIds.consumingIds.contains(orderId));
        GameServer.start();
        // Restarting the server lets a retry succeed, which removes the id. Then Room is empty and
        // the server order has moved from the unpaid 0 to 2.
        UnityExample.until(() -> !ConsumingOrderIds.consumingIds.contains(orderId));
        assertEquals(0, storedOrders().length);
        assertEquals(2, GameServer.state.orders.get(orderId).status);
        // A fresh query after the consume must come back with no unconsumed items.
        ItemQueryHandler.instance.startQuery();
        UnityExample.until(() -> ItemQueryHandler.purchaseItems.massgetUnconsumeItems().isEmpty());
    }

    @Test
    public void c_paidNonConsumableBecomesAOneTimeItem() throws Exception {
        int pushes = UnityExample.messages(MassStringsNext.GET_ONE_TIME_ITEMS).size();
        // Makes the stub buy no_ads, the non-consumable, on the next flow.
        BillingClient.payNextFlow();
        pay("no_ads", "cp-5");
        // A paid non-consumable is pushed under GET_ONE_TIME_ITEMS, and queryOneTimeItemAsync
        // below returns it as well.
        MassOneTimeItemList pushed = PayTests.parse(PayTests.await(MassStringsNext.GET_ONE_TIME_ITEMS, pushes + 1), MassOneTimeItemList.class);
        assertEquals("no_ads", pushed.items.get(0).itemId);
        MassOneTimeItemList queried = PayTests.parse(PayTests.next(MassStringsNext.QUERY_ONE_TIME_ITEM_ASYNC_SUCCESS, "[\"queryOneTimeItemAsync\"]"), MassOneTimeItemList.class);
        assertEquals("no_ads", queried.items.get(0).itemId);
    }

    @Test
    public void d_paidSubscriptionIsCheckedAndListed() throws Exception {
        int pushes = UnityExample.messages(MassStringsNext.GET_SUBSCRIPTION_ITEMS).size();
        // The same pattern for a subscription: a push under GET_SUBSCRIPTION_ITEMS, then a query
        // that lists only vip_month.
        BillingClient.payNextFlow();
        pay("vip_month", "cp-6");
        MassSubscriptionData pushed = PayTests.parse(PayTests.await(MassStringsNext.GET_SUBSCRIPTION_ITEMS, pushes + 1), MassSubscriptionData.class);
        assertEquals("vip_month", pushed.subscriptionItems.get(0).itemId);
        MassSubscriptionData queried = PayTests.parse(PayTests.next(MassStringsNext.QUERY_SUBSCRIPTION_ASYNC_SUCCESS, "[\"querySubscriptionAsync\"]"), MassSubscriptionData.class);
        assertEquals(1, queried.subscriptionItems.size());
    }

    @Test
    public void e_oneStepPayLogsInFirst() throws Exception {
        // After logout, startPayment refuses with CLIENT_HAS_NOT_LOGIN, while oneStepPay logs in
        // first and then creates the order.
        UnityExample.call("[\"logout\"]");
        assertEquals(MassERROR_CODE.massCLIENT_HAS_NOT_LOGIN.massgetCode(),
                PayTests.state(PayTests.next(MassStringsNext.START_PAYMENT_FAIL, "[\"startPayment\", \"gems_100\", \"cp-7\"]")).massgetCode());
        // No payNextFlow here, so the flow itself is cancelled; only the server order and the new
        // login state are checked.
        MassStartPaymentResult result = PayTests.parse(PayTests.next(MassStringsNext.ONE_STEP_PAY_SUCCESS, "[\"oneStepPay\", \"gems_100\", \"cp-8\"]"), MassStartPaymentResult.class);
        assertEquals("cp-8", GameServer.state.orders.get(result.gameOrderId).cpOrderId);
        assertEquals(true, UnityExample.call("[\"isLogin\"]"));
        // an unknown item fails after the login as startPayment does
        assertEquals(MassERROR_CODE.massCLIENT_NOT_FIND_ITEM.massgetCode(),
                PayTests.state(PayTests.next(MassStringsNext.ONE_STEP_PAY_FAIL, "[\"oneStepPay\", \"no_such_item\", \"cp-9\"]")).massgetCode());
    }

    // Every purchase-flow response code reaches Unity; a null result does not.
    @Test
    public void f_onPurchasesUpdatedForwardsEveryCode() {
        // 6 has no constant in the stub's BillingResponseCode; it shows that any code is passed
        // through, whatever its value.
        int[] codes = {BillingClient.BillingResponseCode.OK, BillingClient.BillingResponseCode.USER_CANCELED,
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, 6};
        int before = UnityExample.messages(MassStringsNext.ON_TRANSACTION_STATUS).size();
        // Called directly on GooglePayHelper with a null purchase list, as a flow with no
        // purchases reports; no looper is run before the count below.
        for (int code : codes) GooglePayHelper.instance.onPurchasesUpdated(new BillingResult(code, ""), null);
        // A null result adds no message: the count must grow by exactly codes.length, 4.
        GooglePayHelper.instance.onPurchasesUpdated(null, null);
        java.util.List<String> got = UnityExample.messages(MassStringsNext.ON_TRANSACTION_STATUS);
        assertEquals(before + codes.length, got.size());
        // Matched in call order: codes[i] must be the code of message before + i.
        for (int i = 0; i < codes.length; i++) assertEquals(codes[i], PayTests.state(got.get(before + i)).massgetCode());
    }
}
