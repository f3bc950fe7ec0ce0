// Stand-in for the Google Play Billing library (com.android.billingclient.api): only the members the SDK calls.
package com.android.billingclient.api;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, java.util.List<Purchase> purchases);
}
