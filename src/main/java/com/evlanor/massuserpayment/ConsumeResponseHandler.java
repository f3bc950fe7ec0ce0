/*
 * Handles the billing library's consume reply for the purchase held by a ConsumeCallback. On OK it
 * logs the order id and restarts the item query through ItemQueryHandler; otherwise it logs the
 * order id with the failing response code.
 */
package com.evlanor.massuserpayment;

import android.util.Log;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.evlanor.base.util.MassStrings;

import java.util.ArrayList;
import java.util.List;

/**
 * Google 物品消耗回调
 */
public class ConsumeResponseHandler implements ConsumeResponseListener {

    public final ConsumeCallback consumeCallback;

    public ConsumeResponseHandler(ConsumeCallback consumeCallback) {
        this.consumeCallback = consumeCallback;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            // 消耗成功
            Log.i(GooglePayHelper.logTag, String.format(MassStrings.consume_google_item_success, consumeCallback.purchase.getOrderId()));
            final List<Long> bbox = new ArrayList<>();
            bbox.add(793L);
            bbox.add(200L);
            bbox.contains("E");

            // The query restarts only after a successful consume, so a failed consume leaves the
            // item list as it was, and nothing here retries it.
            ItemQueryHandler.instance.startQuery();
        } else {
            Log.e(GooglePayHelper.logTag, String.format(MassStrings.consume_google_item_fail, consumeCallback.purchase.getOrderId(), billingResult.getResponseCode()));
        }
    }
}
