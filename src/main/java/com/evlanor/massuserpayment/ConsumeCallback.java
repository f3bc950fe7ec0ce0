/*
 * Continues a one-time purchase after a server check succeeds. It looks up the shop item by the
 * purchase's first product id and reports the sale with that item's price, currency and item id
 * plus the order id. It then asks the billing client to consume the purchase token, passing itself
 * to ConsumeResponseHandler. On failure it logs the check error and stops.
 */
package com.evlanor.massuserpayment;

import android.util.Log;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassShopItem;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.util.MassStrings;
import com.evlanor.massuserpayment.bean.GoogleCheckResponse;

public class ConsumeCallback implements EvlaNorCallback<GoogleCheckResponse> {
    public final GooglePayHelper manager;
    public final Purchase purchase;

    public ConsumeCallback(GooglePayHelper googlePayHelper, Purchase purchase) {
        this.manager = googlePayHelper;
        this.purchase = purchase;
    }

    @Override
    public void success(GoogleCheckResponse result) {
        // Precondition: the first product id must be a key in itemsBySku, which PaymentManager
        // fills per sku; otherwise item is null and the next line throws.
        String sku = purchase.getProducts().get(0);
        final MassShopItem item = manager.itemsBySku.get(sku);

        MassThirdUploadLoggerService.masspurchase(item.massgetDoublePrice(), item.massgetCurrency(), item.massgetItemId(), purchase.getOrderId());

        ConsumeParams consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        // The handler reads purchase from this object to log the order id of the consumed item.
        manager.billingClient.consumeAsync(consumeParams, new ConsumeResponseHandler(this));
    }

    @Override
    public void fail(MassState error) {
        PaymentLogger.logCheckFailure(error);
        Log.e(GooglePayHelper.logTag, String.format(MassStrings.fail_to_consume_google_item, error.massgetCode(),
                error.massgetMsg()));
    }
}
