package com.evlanor.base.log;

import com.evlanor.base.attribution.MassCustomEvent;

import java.util.Map;

public interface KMMysticalJson {

    void massadShow(String adType, String adNetwork, String adPlacement, String adUnit, String adResult, double revenue);

    void massaddToCart(double price, String currency, String productId);

    void massgameStart();

    void massinitCheckout(double price, String currency, String productId);

    void masslevel(int level);

    void masslogCustom(String event, Map<String, String> msg);

    /**
     * The default in KMMysticalJson$_CC routes the event by its eventTag to one of the typed
     * methods here.
     */
    default void masslogCustomWithEvent(MassCustomEvent mCustomEvent) {
        KMMysticalJson$_CC.$default$masslogCustomWithEvent(this, mCustomEvent);
    }

    void massOriginJson(String eventName, String originalJson);

    void masslogin();

    void masspurchase(double price, String currency, String productId, String transactionId);

    void massregisterEvent();

    void masssubscription(double price, String currency, String orderId);

}
