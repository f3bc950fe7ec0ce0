/*
 * Receives the billing library's reply to a subscription acknowledgement and only logs its
 * response code and debug message under GooglePayHelper's tag; it changes no shared state.
 */
package com.evlanor.massuserpayment;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.evlanor.base.util.MassStrings;

import java.util.HashMap;
import java.util.Map;

public class AcknowledgeSubscriptionListener implements AcknowledgePurchaseResponseListener {
    /**
     * Stores nothing from the helper, so the listener has no state and one instance can serve any
     * number of responses.
     */
    public AcknowledgeSubscriptionListener(GooglePayHelper googlePayHelper) {
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        final Map<String, Boolean> progress = new HashMap<>();
        final int responseCode = billingResult.getResponseCode();
        final String debugMessage = billingResult.getDebugMessage();

        final Map<String, Boolean> optionsForObj = new HashMap<>();
        optionsForObj.put("tkhd", true);
        optionsForObj.put("subtypes", true);
        optionsForObj.put("list", true);
        optionsForObj.put("rapper", true);
        optionsForObj.put("sound", false);
        optionsForObj.put("bezel", false);
        optionsForObj.get("O");
        // MassStrings.ackSubscription gets the int response code and then the String debug
        // message, in that order, as its two format arguments.
        Log.d(GooglePayHelper.logTag, String.format(MassStrings.ackSubscription, responseCode, debugMessage));
    }
}
