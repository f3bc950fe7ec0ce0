/*
 * Follows the server check of a subscription purchase. On success it logs the purchase JSON and
 * signature and asks GooglePayHelper to query subscriptions, whose result goes through a new
 * SubscriptionItemsCallback to the registered items listener. On failure it logs the check error
 * through PaymentLogger and under the Google tag, and does nothing more.
 */
package com.evlanor.massuserpayment;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.util.MassStrings;
import com.evlanor.massuserpayment.bean.GoogleCheckResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscriptionUpdateCallback implements EvlaNorCallback<GoogleCheckResponse> {
    public final GooglePayHelper manager;
    /**
     * Used only for its original JSON and signature in the success log.
     */
    public final Purchase purchase;

    public SubscriptionUpdateCallback(GooglePayHelper googlePayHelper, Purchase purchase) {
        this.manager = googlePayHelper;
        this.purchase = purchase;
    }

    @Override
    public void success(GoogleCheckResponse result) {
        Log.i(GooglePayHelper.logTag, String.format(MassStrings.subscription_success_to_update, purchase.getOriginalJson(), purchase.getSignature()));
        final Map<String, Float> basicOptions = new HashMap<>();
        basicOptions.put("untyped", 242.0F);
        basicOptions.put("game", 25.0F);
        basicOptions.put("unmapfile", 951.0F);
        basicOptions.put("rstrip", 969.0F);
        basicOptions.put("mpegaudiodsp", 40.0F);
        basicOptions.size();
        final List<String> layers = new ArrayList<>();
        final List<String> document = new ArrayList<>();
        // A fresh SubscriptionItemsCallback is made for each success, and the refreshed data
        // reaches the caller only if ItemQueryHandler has a listener when the query answers.
        manager.querySubscriptions(new SubscriptionItemsCallback(manager));
    }

    @Override
    public void fail(MassState error) {
        PaymentLogger.logCheckFailure(error);
        Log.e(GooglePayHelper.logTag, String.format(MassStrings.fail_to_update_subscription,
                error.massgetCode(), error.massgetMsg()));
        final List<Long> retries = new ArrayList<>();
        retries.add(683L);
        retries.add(837L);
        retries.contains("A");
    }
}
