/*
 * Tests how the default masslogCustomWithEvent of MassThirdUploadLogger dispatches a custom event.
 * A dynamic proxy implements the interface: default methods run their real body, and every other
 * call is recorded as its name plus its argument list. route builds an event from a tag and
 * key/value pairs, clears the record and logs the event. It then returns the calls made, which
 * each assertion compares in order.
 */
package com.evlanor.base.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlanor.base.attribution.MassCustomEvent;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MassThirdUploadLogger's default masslogCustomWithEvent routes a custom event by its tag to one
 * typed call.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomEventRoutingTest {
    /**
     * Shared record filled by the proxy. route clears it before each event so calls from one case
     * do not mix with another.
     */
    final List<String> calls = new ArrayList<>();
    final MassThirdUploadLogger logger = (MassThirdUploadLogger) Proxy.newProxyInstance(MassThirdUploadLogger.class.getClassLoader(),
            new Class<?>[]{MassThirdUploadLogger.class}, (InvocationHandler) (proxy, method, args) -> {
                // Runs the interface's default body so the routing under test really executes.
                // Abstract methods it calls come back through this same handler.
                if (method.isDefault()) return InvocationHandler.invokeDefault(proxy, method, args);
                // For example, the string massaddToCart[1.5, EUR, p1] is the method name followed
                // by Arrays.toString of its arguments.
                calls.add(method.getName() + Arrays.toString(args));
                return null;
            });

    List<String> route(String tag, Object... logs) {
        Map<String, Object> map = new HashMap<>();
        // Arguments alternate key then value. An odd count throws ArrayIndexOutOfBoundsException
        // when the last key has no value.
        for (int i = 0; i < logs.length; i += 2) map.put((String) logs[i], logs[i + 1]);
        calls.clear();
        logger.masslogCustomWithEvent(MassCustomEvent.MassCustomEventBuilder.aMassCustomEvent()
                .withEventName("ev").withEventTag(tag).withLogs(map).withOriginalJson("{}").build());
        // Returns a copy so that the next route call, which clears calls, does not change the list
        // a test already holds.
        return new ArrayList<>(calls);
    }

    @Test
    public void routesByEventTag() {
        String price = MassStrings.price, currency = MassStrings.currency, product = MassStrings.aliyun_product_id_key;
        // Every routed event first reports its name and original JSON through massOriginJson, then
        // makes one typed call. The price text 1.5 arrives as the number 1.5.
        assertEquals(Arrays.asList("massOriginJson[ev, {}]", "massaddToCart[1.5, EUR, p1]"),
                route(MassLogEvents.massADD_TO_CART, price, "1.5", currency, "EUR", product, "p1"));
        // The text 2 arrives as 2.0, so the price string is parsed to a floating-point number
        // before the typed call.
        assertEquals(Arrays.asList("massOriginJson[ev, {}]", "massinitCheckout[2.0, USD, p2]"),
                route(MassLogEvents.massINIT_CHECKOUT, price, "2", currency, "USD", product, "p2"));
        // For a subscription, the third argument comes from the order_id entry instead of the
        // product id.
        assertEquals(Arrays.asList("massOriginJson[ev, {}]", "masssubscription[4.0, USD, o4]"),
                route(MassLogEvents.massSUBSCRIPTION, price, "4", currency, "USD", MassStrings.order_id, "o4"));
        // Missing values: price 0 and empty strings.
        assertEquals(Arrays.asList("massOriginJson[ev, {}]", "massinitCheckout[0.0, , ]"), route(MassLogEvents.massINIT_CHECKOUT));
        // An unknown tag only reports the event; an empty tag reports it under ct_null.
        assertEquals(Arrays.asList("massOriginJson[ev, {}]"), route("not_a_tag", price, "1"));
        // With an empty tag, the event is reported under ct_null in place of the name ev.
        assertTrue(route("", price, "1").equals(Arrays.asList("massOriginJson[" + MassStringsNext.ct_null + ", {}]")));
    }
}
