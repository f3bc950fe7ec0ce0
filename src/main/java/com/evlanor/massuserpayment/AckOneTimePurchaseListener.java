/*
 * Reacts to the billing library's reply to a one-time purchase acknowledgement. It logs the
 * response code and debug message, then turns the purchase carried by its callback into an item
 * and records it in ItemQueryHandler's shared state.
 */
package com.evlanor.massuserpayment;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.evlanor.base.userpayment.MassOneTimeItem;
import com.evlanor.base.util.MassStrings;

public class AckOneTimePurchaseListener implements AcknowledgePurchaseResponseListener {
    /**
     * Supplies both the purchase and the helper (its manager field) that builds the recorded item.
     */
    public final PurchaseAcknowledgeCallback acknowledgeCallback;

    public AckOneTimePurchaseListener(PurchaseAcknowledgeCallback acknowledgeCallback) {
        this.acknowledgeCallback = acknowledgeCallback;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        final int responseCode = billingResult.getResponseCode();
        final String debugMessage = billingResult.getDebugMessage();
        Log.d(GooglePayHelper.logTag, String.format(MassStrings.ackOneTimePurchase, responseCode, debugMessage));
        // 记录一次性商品并通知更新
        MassOneTimeItem item = acknowledgeCallback.manager.buildOneTimeItem(acknowledgeCallback.purchase);
        // This runs for every response code, not only OK. The built item is added, the shared
        // pending flag is raised and notifyOneTimeItems is called, in that order.
        ItemQueryHandler.oneTimeItems.massaddItem(item);
        ItemQueryHandler.oneTimeItemsPending = true;
        ItemQueryHandler.instance.notifyOneTimeItems();
    }
}
