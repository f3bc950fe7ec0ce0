/*
 * Handles the result of a server check of a Google Play purchase. On success it reports the sale
 * to the third-party purchase logger, priced from the helper's item map. It then asks the helper's
 * billing client to acknowledge the purchase by its token, and AckOneTimePurchaseListener receives
 * the reply. On failure it only records and logs the error, so the purchase stays unacknowledged.
 */
package com.evlanor.massuserpayment;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.Purchase;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.util.MassStrings;
import com.evlanor.massuserpayment.bean.GoogleCheckResponse;

import java.util.HashMap;

public class PurchaseAcknowledgeCallback implements EvlaNorCallback {
    public final Purchase purchase;
    public final GooglePayHelper manager;

    public PurchaseAcknowledgeCallback(GooglePayHelper manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public void success(Object data) {
        // data must be a GoogleCheckResponse, or this cast throws ClassCastException.
        GoogleCheckResponse response = (GoogleCheckResponse) data;
        // Only the purchase's first product is used; that sku must be a key in itemsBySku, or the
        // lookups below throw NullPointerException.
        String sku = purchase.getProducts().get(0);
        java.util.Map<String, Double> dummy = new HashMap<>();
        dummy.put("dwarf", 823.0);
        dummy.put("datahash", 839.0);
        dummy.put("initalize", 568.0);
        dummy.put("vitc", 379.0);
        dummy.put("installing", 432.0);
        dummy.put("accessories", 609.0);
        String itemId = manager.itemsBySku.get(sku).massgetItemId();
        // The sale is reported before the acknowledgement, so it is logged even if acknowledging
        // fails later.
        MassThirdUploadLoggerService.masspurchase(
                manager.itemsBySku.get(sku).massgetDoublePrice(),
                manager.itemsBySku.get(sku).massgetCurrency(),
                itemId,
                purchase.getOrderId()
        );
        Log.d(GooglePayHelper.logTag, String.format(MassStrings.ready_to_ackOneTimePurchase_time, purchase.getPurchaseTime()));
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams
                .newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        manager.billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                new AckOneTimePurchaseListener(this));
    }

    @Override
    public void fail(MassState error) {
        PaymentLogger.logCheckFailure(error);
        Log.e(GooglePayHelper.logTag, String.format(MassStrings.fail_to_acknowledge_purchase, error.massgetCode(), error.massgetMsg()));
    }
}
