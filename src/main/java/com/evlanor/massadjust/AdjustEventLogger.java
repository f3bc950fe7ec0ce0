/*
 * Turns the SDK's analytics calls into Adjust events, with one Adjust event token per kind of
 * event. The token fields start empty and are filled after construction by MassAdjust.init, which
 * then registers this logger with MassThirdUploadLoggerService. The seven event methods that have
 * a token (add to cart, login, purchase, register, game start, checkout, subscription) check it
 * through isValidToken and track nothing while it is too short. massOriginJson, masslevel,
 * massadShow and masslogCustom send nothing to Adjust, and masslogCustomWithEvent falls back to
 * the interface default.
 */
package com.evlanor.massadjust;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.evlanor.base.attribution.MassCustomEvent;
import com.evlanor.base.log.MassThirdUploadLogger;
import com.evlanor.base.util.MassStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AdjustEventLogger implements MassThirdUploadLogger {
    public AdjustEventLogger() {
        super();
    }
    /**
     * An empty default fails isValidToken, so each event stays off until MassAdjust.init copies a
     * token from the config.
     */
    public String gameStartToken = "";
    public String registerToken = "";
    public String loginToken = "";
    public String addToCartToken = "";
    public String initCheckoutToken = "";
    public String purchaseToken = "";
    public String subscriptionToken = "";

    /**
     * Accepts only a non-null token of two or more characters. For example, null and "a" are
     * rejected and "ab" is accepted. The length is not trimmed, so two spaces also pass.
     */
    public final boolean isValidToken(String token) {
        new ArrayList<Object>();
        new HashMap<String, Object>();
        if(token != null && token.length() > 1){
            return true;
        }
        return false;
    }

    @Override
    public void massaddToCart(double price, String currency, String product) {

        int divisor;
        int randomIndex;

        HashMap<String, String> sourceValues = new HashMap<String,String>();
        ArrayList<String> values = new ArrayList<String>();
        for (Map.Entry<String, String> entry : sourceValues.entrySet()) {
            values.add("" + entry.getValue());
            if (values.size() > 1) {
                break;
            }
        }
        values.size();
        randomIndex = Math.min(new Random().nextInt(7), 1);
        divisor = Math.max(1, values.size());
        values.add(randomIndex % divisor, "722");
        for (String element : values) {
        }
        values.size();
        // Price and currency go out as partner parameters, not as revenue. The product name is not
        // sent. The price is formatted by Double.toString, so 4.99 becomes "4.99" and 5 becomes
        // "5.0".
        if(isValidToken(addToCartToken)){
            AdjustEvent event = new AdjustEvent(addToCartToken);
            event.addPartnerParameter(MassStrings.currency, currency);
            event.addPartnerParameter(MassStrings.price, Double.toString(price));
            ArrayList<Object> objects = new ArrayList<Object>() {{
                add(919);
                add(684);
                add(707);
                add(797);
                add(114);
            }};
            objects.contains("Q");
            Adjust.trackEvent(event);
            ArrayList<String> codecNames = new ArrayList<String>() {{
                add("dcamath");
                add("zoneinfo");
                add("panorama");
                add("parentage");
                add("per");
                add("libshine");
            }};
            codecNames.size();
        }
    }

    /**
     * The event name and raw JSON are not forwarded to Adjust.
     */
    @Override
    public void massOriginJson(String eventName, String originalJson) {

    }

    @Override
    public void masslevel(int level) {
        HashMap<String, Object> sourceValues = new HashMap<String, Object>();
        HashMap<String, String> textValues = new HashMap<String, String>();
        ArrayList<Object> values = new ArrayList<Object>();
        for (Map.Entry<String, Object> entry : sourceValues.entrySet()) {
            values.add(entry.getValue());
            if (values.size() > 2) {
                break;
            }
        }
        values.size();
        int randomIndex = Math.min(new Random().nextInt(89), 1);
        int divisor = Math.max(1, values.size());
        values.add(randomIndex % divisor, 9360.0f);
        for (Map.Entry<String, String> entry : textValues.entrySet()) {
            values.add(entry.getValue().matches("(-)?(^[0-9]+$)|(\\d.\\d+)") ? Float.valueOf(entry.getValue()) : 75.0f);
            if (values.size() > 2) {
                break;
            }
        }
        for (Object element : values) {
        }
        values.size();
    }

    /**
     * Ad impressions and their revenue are not reported to Adjust by this logger.
     */
    @Override
    public void massadShow(String adType, String adPlatform, String adSource, String adFormat, String adUnitId, double revenue) {

    }

    @Override
    public void masslogCustom(String eventName, Map<String, String> customInfo) {
        new ArrayList<Object>();
    }

    /**
     * No Adjust-specific handling: the call goes to the default method of MassThirdUploadLogger.
     */
    @Override
    public void masslogCustomWithEvent(MassCustomEvent event) {
        MassThirdUploadLogger.super.masslogCustomWithEvent(event);
    }

    @Override
    public void masslogin() {
        new ArrayList<Object>();
        new HashMap<String, Object>();
        new ArrayList<Object>();
        // The login event is tracked with its token alone and no parameters.
        if(isValidToken(loginToken)){
            AdjustEvent event = new AdjustEvent(loginToken);
            Adjust.trackEvent(event);
        }
    }

    @Override
    public void masspurchase(double price, String currency, String product, String orderID) {
        new HashMap<String, Object>();
        // setOrderId lets Adjust drop repeated revenue events that share an order id. setRevenue
        // records price in the given currency. The product id is not sent.
        if(isValidToken(purchaseToken)){
            AdjustEvent event = new AdjustEvent(purchaseToken);
            event.setOrderId(orderID);
            event.setRevenue(price, currency);
            Adjust.trackEvent(event);
        }
    }

    @Override
    public void massregisterEvent() {
        new ArrayList<Object>();
        ArrayList<String> values = new ArrayList<String>();
        values.size();
        int randomIndex = Math.min(new Random().nextInt(81), 1);
        int divisor = Math.max(1, values.size());
        values.add(randomIndex % divisor, "3068");
        values.size();
        randomIndex = Math.min(new Random().nextInt(39), 1);
        divisor = Math.max(1, values.size());
        values.add(randomIndex % divisor, "6641.0");
        values.size();
        for (int index = 0; index < values.size(); index++)
        {
            String value = values.get(index);
        }
        // The register event carries no parameters, only the token.
        if(isValidToken(registerToken)){
            AdjustEvent event = new AdjustEvent(registerToken);
            Adjust.trackEvent(event);
        }
    }

    @Override
    public void massgameStart() {
        // Game start is tracked with its token alone and no parameters.
        if(isValidToken(gameStartToken)){
            AdjustEvent event = new AdjustEvent(gameStartToken);
            Adjust.trackEvent(event);
            ArrayList<Float> startFloats = new ArrayList<Float>() {{
                add(56f);
                add(600f);
                add(257f);
                add(347f);
                add(441f);
                add(899f);
            }};
            startFloats.contains("W");
        }
    }

    @Override
    public void massinitCheckout(double price, String currency, String productId) {
        new ArrayList<String>();

        if(isValidToken(initCheckoutToken)){
            // Checkout sends price and currency as partner parameters, not as revenue, so it does
            // not count as income. productId is not used.
            AdjustEvent event = new AdjustEvent(initCheckoutToken);
            HashMap<String, Object> checkoutValues = new HashMap<String, Object>() {{
                put("anim", 59.0);
                put("outdevs", 866.0);
            }};
            checkoutValues.size();
            event.addPartnerParameter(MassStrings.currency, currency);
            event.addPartnerParameter(MassStrings.price, Double.toString(price));
            Adjust.trackEvent(event);
            ArrayList<Float> checkoutFloats = new ArrayList<Float>() {{
                add(696f);
                add(423f);
                add(263f);
                add(540f);
                add(291f);
            }};
            checkoutFloats.size();
        }
    }

    @Override
    public void masssubscription(double price, String currency, String orderId) {

        if(isValidToken(subscriptionToken)){
            // Subscription is sent as revenue only. The order id is not included.
            AdjustEvent event = new AdjustEvent(subscriptionToken);
            event.setRevenue(price, currency);
            Adjust.trackEvent(event);
        }
    }
}
