/*
 * Contract for a third-party reporting backend. It has one method per standard event (game start,
 * login, register, level, ad show, cart, checkout, purchase, subscription), plus custom events and
 * raw JSON. Implementations supply every abstract method. The default masslogCustomWithEvent turns
 * a MassCustomEvent into those calls by reading price, currency and ids from its logs map. Because
 * massOriginJson runs first and the typed method second, an implementation sees each recognised
 * event twice, once raw and once typed.
 */
package com.evlanor.base.log;

import android.text.TextUtils;

import com.evlanor.base.attribution.MassCustomEvent;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;

import java.util.Map;

/**
 * 打点上传接口
 */
public interface MassThirdUploadLogger {

    /**
     * revenue is a bare double with no currency parameter, unlike the cart, checkout and purchase
     * methods.
     */
    void massadShow(String adType, String adPlatform, String adSource, String adFormat, String adUnitId, double revenue);

    void massaddToCart(double price, String currency, String productId);

    void massgameStart();

    void massinitCheckout(double price, String currency, String productId);

    void masslevel(int level);

    /**
     * Takes a plain name and property map; the default masslogCustomWithEvent never calls this
     * method.
     */
    void masslogCustom(String eventName, Map<String, String> eventProperties);

    /**
     * Reports the event name and raw JSON first, then dispatches on eventTag. Unknown tags stop
     * after massOriginJson, and null logs skip the typed call.
     */
    default void masslogCustomWithEvent(MassCustomEvent mCustomEvent) {
        // event_tag为空
        if (mCustomEvent == null || TextUtils.isEmpty(mCustomEvent.eventTag)) {
            // A null event or empty tag is reported under ct_null with whatever original JSON
            // exists, and nothing else is called.
            massOriginJson(MassStringsNext.ct_null, mCustomEvent == null ? null : mCustomEvent.originalJson);
            return;
        }
        // 事件名称输出
        massOriginJson(mCustomEvent.eventName, mCustomEvent.originalJson);

        // 各个事件调用
        if (MassLogEvents.massADD_TO_CART.equals(mCustomEvent.eventTag)) { // 加购
            // Tags are compared exactly and case-sensitively, so a differently cased tag gets only
            // the massOriginJson call. A null logs map skips massaddToCart entirely rather than
            // passing zeros.
            if (mCustomEvent.logs != null) {
                // A logs value of "4.99" or the Double 4.99 both parse to 4.99 through
                // String.valueOf, and Double.parseDouble ignores surrounding spaces.
                double price = 0;
                // Price is parsed from its string form. A non-numeric value such as "abc", or a
                // key mapped to null (which becomes "null"), throws NumberFormatException out of
                // this method.
                if (mCustomEvent.logs.containsKey(MassStrings.price))
                    price = Double.parseDouble(String.valueOf(mCustomEvent.logs.get(MassStrings.price)));
                // Missing keys leave price 0 and strings empty. A key mapped to null gives the
                // string "null".
                String currency = "";
                if (mCustomEvent.logs.containsKey(MassStrings.currency))
                    currency = String.valueOf(mCustomEvent.logs.get(MassStrings.currency));
                String productId = "";
                if (mCustomEvent.logs.containsKey(MassStrings.aliyun_product_id_key))
                    productId = String.valueOf(mCustomEvent.logs.get(MassStrings.aliyun_product_id_key));
                massaddToCart(price, currency, productId);
            }
        } else if (MassLogEvents.massINIT_CHECKOUT.equals(mCustomEvent.eventTag)) { // 初始化支付
            // Same parsing and null-logs rule as the cart branch; only the target method differs.
            if (mCustomEvent.logs != null) {
                double price = 0;
                if (mCustomEvent.logs.containsKey(MassStrings.price))
                    price = Double.parseDouble(String.valueOf(mCustomEvent.logs.get(MassStrings.price)));
                String currency = "";
                if (mCustomEvent.logs.containsKey(MassStrings.currency))
                    currency = String.valueOf(mCustomEvent.logs.get(MassStrings.currency));
                String productId = "";
                if (mCustomEvent.logs.containsKey(MassStrings.aliyun_product_id_key))
                    productId = String.valueOf(mCustomEvent.logs.get(MassStrings.aliyun_product_id_key));
                massinitCheckout(price, currency, productId);
            }
        } else if (MassLogEvents.massPURCHASE.equals(mCustomEvent.eventTag)) { // 支付完成
            if (mCustomEvent.logs != null) {
                double price = 0;
                if (mCustomEvent.logs.containsKey(MassStrings.price))
                    price = Double.parseDouble(String.valueOf(mCustomEvent.logs.get(MassStrings.price)));
                String currency = "";
                if (mCustomEvent.logs.containsKey(MassStrings.currency))
                    currency = String.valueOf(mCustomEvent.logs.get(MassStrings.currency));
                String productId = "";
                if (mCustomEvent.logs.containsKey(MassStrings.aliyun_product_id_key))
                    productId = String.valueOf(mCustomEvent.logs.get(MassStrings.aliyun_product_id_key));
                // Only the purchase branch also reads a transaction id, which defaults to "" when
                // absent.
                String transactionId = "";
                if (mCustomEvent.logs.containsKey(MassStrings.aliyun_transacation_id_key))
                    transactionId = String.valueOf(mCustomEvent.logs.get(MassStrings.aliyun_transacation_id_key));
                masspurchase(price, currency, productId, transactionId);
            }
        } else if (MassLogEvents.massSUBSCRIPTION.equals(mCustomEvent.eventTag)) { // 订阅
            if (mCustomEvent.logs != null) {
                double price = 0;
                if (mCustomEvent.logs.containsKey(MassStrings.price))
                    price = Double.parseDouble(String.valueOf(mCustomEvent.logs.get(MassStrings.price)));
                String currency = "";
                if (mCustomEvent.logs.containsKey(MassStrings.currency))
                    currency = String.valueOf(mCustomEvent.logs.get(MassStrings.currency));
                String orderId = "";
                // The order id is read from logs under order_id, not from the event's orderId
                // field.
                if (mCustomEvent.logs.containsKey(MassStrings.order_id))
                    orderId = String.valueOf(mCustomEvent.logs.get(MassStrings.order_id));
                // Subscription passes no product id; its third argument is the order id.
                masssubscription(price, currency, orderId);
            }
        }
    }

    /**
     * Receives every event passed through masslogCustomWithEvent, including null events under
     * ct_null, and originalJson may be null.
     */
    void massOriginJson(String eventName, String originalJson);

    void masslogin();

    /**
     * When called by the default dispatcher, absent keys arrive as price 0 and empty strings.
     */
    void masspurchase(double price, String currency, String productId, String transactionId);

    void massregisterEvent();

    void masssubscription(double price, String currency, String orderId);

}
