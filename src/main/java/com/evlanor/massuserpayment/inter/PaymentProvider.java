/*
 * Contract for a payment backend: init receives the activity and available shop items,
 * startPayment reports its outcome for a game order through the callback, and hasInitFinish tells
 * whether setup is done.
 */
package com.evlanor.massuserpayment.inter;

import android.app.Activity;

import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassShopItem;
import com.evlanor.base.userpayment.MassShopItemResult;
import com.evlanor.base.userpayment.MassStartPaymentResult;

public interface PaymentProvider {
    void init(Activity activity, MassShopItemResult shopItems);
    void startPayment(long gameOrderId, MassShopItem item, String productId, EvlaNorCallback<MassStartPaymentResult> callback);
    boolean hasInitFinish();
}
