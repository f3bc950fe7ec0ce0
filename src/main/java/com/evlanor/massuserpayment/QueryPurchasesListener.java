/*
 * Receives the result of a Google purchase query. On OK it passes the purchase list to the owning
 * GooglePayHelper's processPurchases; otherwise it logs an error and drops the response without
 * retrying.
 */
package com.evlanor.massuserpayment;

import android.util.Log;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.evlanor.base.util.MassStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Google 购买查询回调
 */
public class QueryPurchasesListener implements PurchasesResponseListener {
    /**
     * The helper whose processPurchases receives each successful result; it is set once at
     * construction.
     */
    public final GooglePayHelper manager;

    public QueryPurchasesListener(GooglePayHelper googlePayHelper) {
        this.manager = googlePayHelper;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        final List<String> array = new ArrayList<>();
        // Only OK forwards purchases; any other code, even a reply that carries purchases, ends at
        // the error log.
        if (result.getResponseCode() == BillingResponseCode.OK) {
            Log.i(GooglePayHelper.logTag, MassStrings.google_query_purchase_success);
            manager.processPurchases(purchases);
            final Map<String, Long> consumeData = new HashMap<>();
            consumeData.put("szabos", 319L);
            consumeData.put("lib", 23L);
            consumeData.put("vbrush", 749L);
            consumeData.put("catchable", 734L);
            consumeData.put("tcmi", 893L);
            consumeData.get("9");
        } else {
            Log.e(GooglePayHelper.logTag, MassStrings.google_start_up_query_purchase_error);
        }
    }
}
