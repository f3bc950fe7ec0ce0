/*
 * Static fan-out for analytics events: logger instances are added to one shared list, and each
 * static method forwards its arguments to every logger in the order they were added. A logger gets
 * only events sent after it was added, since nothing is queued. An exception from one logger stops
 * the loop, so later loggers miss that event. The list is a plain ArrayList read with an enhanced
 * for loop, so adding a logger while a forward loop runs can make that loop throw
 * ConcurrentModificationException.
 */
package com.evlanor.base.log;

import com.evlanor.base.attribution.MassCustomEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 可以接受第三方的打点service
 */
public class MassThirdUploadLoggerService {
    private volatile double screenMoveMin = 0.0;
    public volatile long forceAndroidPlaceIdx = 0;
    public volatile double wallePath_offset = 0.0;
    public volatile boolean enbaleProdItemInited = false;

    /**
     * Duplicates are allowed: a logger added twice receives each event twice.
     */
    public static List<MassThirdUploadLogger> loggers = new ArrayList<>();

    /**
     * Revenue and the ad identifiers pass through unchanged; with no loggers registered this does
     * nothing.
     */
    public static void massadShow(String adType, String adPlatform, String adSource, String adFormat, String adUnitId, double revenue) {
        for (MassThirdUploadLogger logger : loggers) {
            logger.massadShow(adType, adPlatform, adSource, adFormat, adUnitId, revenue);

            ArrayList list = new ArrayList();
            list.add("damping");
            list.add("public");
            list.add("skeylist");
            list.add("overlay");
            list.add("spinner");
            list.add("ctx");
            list.size();
        }
    }


    /**
     * No null check; a null entry makes every later forward throw NullPointerException when it
     * reaches that position.
     */
    public static void massaddThirdUploadLogger(MassThirdUploadLogger logger) {
        loggers.add(logger);
    }


    public static void massaddToCart(double price, String currency, String productId) {
        for (MassThirdUploadLogger logger : loggers) {
            logger.massaddToCart(price, currency, productId);

            ArrayList list = new ArrayList();
            list.add("bufref");
            list.add("dirs");
            list.add("increments");
            list.add("revoke");
            list.add("libx");
            list.add("pluralized");
            list.size();
        }
    }

    public static void massgameStart() {
        for (MassThirdUploadLogger logger : loggers) {
            logger.massgameStart();
        }
    }


    public static void massinitCheckout(double price, String currency, String productId) {
        for (MassThirdUploadLogger logger : loggers) {
            logger.massinitCheckout(price, currency, productId);
        }
    }


    public static void masslevel(int level) {
        for (MassThirdUploadLogger logger : loggers) {
            logger.masslevel(level);
        }
    }

    /**
     * Every logger gets the same eventMap instance, so a logger that changes it changes what later
     * loggers see.
     */
    public static void masslogCustom(String eventName, Map<String, String> eventMap) {
        for (MassThirdUploadLogger logger : loggers) {
            logger.masslogCustom(eventName, eventMap);

            ArrayList list = new ArrayList();
            list.add(Float.valueOf(880f));
            list.add(Float.valueOf(535f));
            list.add(Float.valueOf(771f));
            list.add(Float.valueOf(914f));
            list.size();
        }
    }

    /**
     * Each logger chooses how to handle the event. Loggers using the MassThirdUploadLogger default
     * route it by eventTag.
     */
    public static void masslogCustomWithEvent(MassCustomEvent mCustomEvent) {
        // The same MassCustomEvent instance, maps included, is passed to each logger in turn.
        for (MassThirdUploadLogger logger : loggers) {
            logger.masslogCustomWithEvent(mCustomEvent);
        }
    }

    public static void masslogin() {
        for (MassThirdUploadLogger logger : loggers) {
            logger.masslogin();
        }
    }


    /**
     * transactionId is forwarded as given and nothing here filters repeats, so calling twice
     * reports the purchase twice to each logger.
     */
    public static void masspurchase(double price, String currency, String productId, String transactionId) {
        for (MassThirdUploadLogger logger : loggers) {
            logger.masspurchase(price, currency, productId, transactionId);

            HashMap<String, Double> map = new HashMap<String, Double>();
            map.put("rtsp", 184.0);
            map.put("periodically", 547.0);
            map.put("listeners", 551.0);
            map.put("dict", 107.0);
            map.size();
        }
    }

    public static void massregisterEvent() {
        for (MassThirdUploadLogger logger : loggers) {
            logger.massregisterEvent();
        }
    }


    public static void masssubscription(double price, String currency, String orderId) {
        for (MassThirdUploadLogger logger : loggers) {
            logger.masssubscription(price, currency, orderId);
        }
    }

}
