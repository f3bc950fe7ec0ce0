/*
 * Delivers subscription data to ItemQueryHandler's static purchaseItemsListener when one is
 * registered; with no listener, or on failure, the result is dropped without a log.
 */
package com.evlanor.massuserpayment;

import android.util.Log;

import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.userpayment.MassSubscriptionData;
import com.evlanor.base.util.MassStrings;

public class SubscriptionItemsCallback implements EvlaNorCallback<MassSubscriptionData> {

    /**
     * Stores nothing from the helper, so each outcome depends only on the static listener.
     */
    public SubscriptionItemsCallback(GooglePayHelper googlePayHelper) {
    }

    @Override
    public void success(MassSubscriptionData data) {
        if (ItemQueryHandler.purchaseItemsListener != null) {
            Log.d(MassUserPaymentSDK.logTag, String.format(MassStrings.ready_to_call_get_subscription_items, data.toString()));
            ItemQueryHandler.purchaseItemsListener.getSubscriptionItems(data);
        }
    }

    @Override
    public void fail(MassState state) {
    }
}
