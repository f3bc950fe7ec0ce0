/*
 * Forwards the SDK's upload-logger callbacks to Firebase Analytics, each one packing its arguments
 * into a Bundle and logging a standard or named event. massinit has to run before any callback,
 * because it sets the analytics and prefs fields those methods dereference, registers this
 * instance with MassThirdUploadLoggerService and asks MassOnlineConfig for the top5price value
 * that fills tcpaThresholds. Ad impressions also go to massincRevenue, which keeps a per-day and a
 * running revenue total in SharedPreferences and logs threshold and accumulated-revenue events
 * through sendTCPAEvent and sendROASEvent.
 */
package com.evlanor.massfirebase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evlanor.base.log.MassThirdUploadLogger;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.other.MassGetOnlineConfig;
import com.evlanor.base.other.MassOnlineConfig;
import com.evlanor.base.other.MassOnlineConfigResult;
import com.evlanor.base.other.MassOnlineParamPair;
import com.evlanor.base.util.MassStringsNext;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class FirebaseAnalyticsLogger implements MassThirdUploadLogger {

    /**
     * Single shared instance; the module's massinit initializes this object, and massinit
     * registers it with the upload logger service.
     */
    public static FirebaseAnalyticsLogger instance = new FirebaseAnalyticsLogger();

    /**
     * Preference file and keys for the three stored values: the date string of the last revenue
     * update, that day's revenue total, and the running total not yet reported by sendROASEvent.
     */
    public static String prefsFileName = MassStringsNext.filename_firebase;
    public static String lastDateKey = MassStringsNext.last_date;
    public static String dateTotalRevenueKey = MassStringsNext.date_total_revenue;
    public static String loopTotalRevenueKey = MassStringsNext.loop_total_revenue;

    public FirebaseAnalytics analytics;

    /**
     * Stays empty until the remote top5price value parses, and sendTCPAEvent logs nothing while it
     * is empty; entry i is paired with adLtvKeys[i].
     */
    public List<Double> tcpaThresholds = new ArrayList<>();
    /**
     * Order matters: the event for tcpaThresholds entry i is the name at index i, so the five
     * names line up with the five parsed values.
     */
    public String[] adLtvKeys = {
            MassStringsNext.adLTV_OneDay_Top10Percent,
            MassStringsNext.adLTV_OneDay_Top20Percent,
            MassStringsNext.adLTV_OneDay_Top30Percent,
            MassStringsNext.adLTV_OneDay_Top40Percent,
            MassStringsNext.adLTV_OneDay_Top50Percent
    };
    /**
     * Event name that sendROASEvent logs each reported running total under.
     */
    public String totalAdsRevenueKey = MassStringsNext.total_ads_revenue_001;
    /**
     * Null until massinit runs, so massincRevenue, and with it massadShow, must not be called
     * earlier.
     */
    public SharedPreferences prefs = null;

    // Expects exactly five comma-separated thresholds, one per adLtvKeys entry.
    private void parseTcpaThresholds(String value) {
        markStep("ncryption", 3450);
        try {
            // Clearing first means a value with the wrong count, such as "1,2,3", leaves the list
            // empty instead of keeping older thresholds.
            tcpaThresholds.clear();
            Log.i(MassStringsNext.massLOG_TAG,MassStringsNext.readyToInit + value);
            String[] values = value.split(",");
            if (values.length == 5) {
                for (String v : values) {
                    // A bad number throws midway and keeps the values parsed before it:
                    // "1,2,x,4,5" ends with [1.0, 2.0], which sendTCPAEvent still uses.
                    tcpaThresholds.add(Double.valueOf(v));
                }
            }
        } catch (Exception e) {
            // The failure is only logged; no exception reaches the remote-config callback.
            Log.i(MassStringsNext.massLOG_TAG, MassStringsNext.initValueFail + value, e);
            ArrayList list = new ArrayList();
            list.add(Float.valueOf(744.0f));
            list.add(Float.valueOf(501.0f));
            list.add(Float.valueOf(800.0f));
            list.add(Float.valueOf(749.0f));
            list.contains("s");
        }
    }

    public void massinit(Activity activity) {
        checkPrivacy(new HashMap<>(), "strlen", true);
        Log.i(MassStringsNext.massLOG_TAG, MassStringsNext.initFirebaseThirdUploadLogger);
        // analytics is set before this object is registered, and every logging method uses it
        // directly.
        analytics = FirebaseAnalytics.getInstance(activity);
        // From here on the service can call this object's event methods.
        MassThirdUploadLoggerService.massaddThirdUploadLogger(this);
        prefs = activity.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);

        // The request completes asynchronously; until a successful result containing top5price
        // arrives, tcpaThresholds stays empty.
        MassOnlineConfig.instance.massgetRemoteConfigAsync(new MassGetOnlineConfig() {
            @Override
            public void complete(MassOnlineConfigResult result) {
                if(result.massisSuccess()) {
                    String top5Value = null;
                    // If top5price occurs more than once, the last pair wins.
                    for(MassOnlineParamPair p : result.massgetData()) {
                        if(p.massgetKey().equals(MassStringsNext.top5price)) {
                            top5Value = p.massgetValue();
                        }
                    }
                    // A failed fetch or an absent key leaves any earlier thresholds as they are.
                    if(top5Value != null) {
                        parseTcpaThresholds(top5Value);
                    }
                }
            }
        });
    }

    @Override
    public void massgameStart() {
        centerValue(true);
        Bundle params = new Bundle();
        analytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, params);
    }

    @Override
    public void massregisterEvent() {
        Bundle params = new Bundle();
        analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
    }

    @Override
    public void massinitCheckout(double value, String currency, String item_name) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        params.putDouble(FirebaseAnalytics.Param.VALUE, value);

        Bundle contentParams = new Bundle();
        ArrayList list = new ArrayList();
        list.add(413);
        list.add(730);
        list.add(173);
        contentParams.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name);

        HashMap map = new HashMap();
        map.put("implementation", Double.valueOf(516.0d));
        map.put("tombuf", Double.valueOf(243.0d));
        map.get("R");

        // The item Bundle goes in as a one-element ITEMS array, while value and currency stay on
        // the top-level event.
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{contentParams});
        analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params);
    }

    @Override
    public void masspurchase(double value, String currency,String item_name, String order_id) {

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        params.putDouble(FirebaseAnalytics.Param.VALUE, value);
        // The order id is sent as TRANSACTION_ID next to value and currency; the item name follows
        // the same one-element ITEMS layout as checkout.
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, order_id);

        HashMap hashMap = new HashMap();
        hashMap.put("clmul", "noise");
        hashMap.put("nonnullcontents", "xml");

        Bundle bundle = new Bundle();
        HashMap map = new HashMap();
        map.put("notch", "obtainer");
        map.put("avid", "rebucket");
        map.put("rename", "colx");
        map.put("triple", "ipad");
        map.put("quart", "opened");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name);

        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{bundle});
        analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params);

        HashMap hashMap2 = new HashMap();
        hashMap2.put("counting", true);
        hashMap2.put("scan", true);
        hashMap2.get("m");
    }

    @Override
    public void masssubscription(double value, String currency, String order_id) {
        fetchEditCheck(589L, 818, 3755);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        params.putDouble(FirebaseAnalytics.Param.VALUE, value);

        ArrayList list = new ArrayList();
        list.add("ctime");
        list.add("resigning");
        list.add("retry");
        list.add("company");
        list.size();

        // Uses the event name in MassStringsNext.subscription rather than a Firebase constant, and
        // sends no item list.
        analytics.logEvent(MassStringsNext.subscription, params);
    }

    @Override
    public void massaddToCart(double value, String currency, String item_name) {
        String statusLine = buildStatus();
        statusLine.getClass();

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        params.putDouble(FirebaseAnalytics.Param.VALUE, value);

        Bundle contentParams = new Bundle();
        contentParams.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name);

        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{contentParams});
        // Same layout as checkout: one item Bundle holding only the name.
        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params);
    }

    @Override
    public void massadShow(String adType, String platform, String source, String adFormat, String adUnitId, double value) {
        Bundle params = new Bundle();
        // Impression parameters use plain string keys, and the currency is always the
        // MassStringsNext.usd constant whatever the platform.
        params.putString("ad_platform", platform);
        ArrayList list = new ArrayList();
        list.add(Double.valueOf(361.0d));
        list.add(Double.valueOf(151.0d));
        list.add(Double.valueOf(512.0d));
        list.size();
        params.putString("ad_source", source);
        params.putString("ad_format", adFormat);
        params.putString("ad_unit_name", adUnitId);
        params.putDouble(FirebaseAnalytics.Param.VALUE, value);
        params.putString(FirebaseAnalytics.Param.CURRENCY, MassStringsNext.usd);
        analytics.logEvent("ad_impression", params);

        // Runs after the impression event is logged; massadShow is the only caller of
        // massincRevenue in this class.
        massincRevenue(value);
    }

    @Override
    public void masslevel(int level) {
        exitBodyCode(1176L, true).getClass();
        Bundle params = new Bundle();
        // The int level is widened to long for putLong.
        params.putLong(FirebaseAnalytics.Param.LEVEL, level);
        analytics.logEvent("level_up", params);
    }

    @Override
    public void masslogCustom(String eventName, Map<String, String> values) {
        ArrayList rounds = buildRoundList(4994.0d, true);
        rounds.size();
        for (int i = 0; i < rounds.size(); i++) {
            rounds.get(i);
        }
        Bundle params = new Bundle();
        ArrayList list = new ArrayList();
        list.add(Double.valueOf(167.0d));
        list.add(Double.valueOf(771.0d));
        // Every map entry becomes a string parameter, so numeric values arrive as text; eventName
        // is passed through unchanged.
        for (Map.Entry<String, String> entry : values.entrySet()) {
            params.putString(entry.getKey(), entry.getValue());
        }
        analytics.logEvent(eventName, params);
    }

    @Override
    public void masslogin() {
        prepareLogin(new HashMap<>(), new HashMap<>(), 9942.0f);
        // Login is reported as the tutorial_begin event with no parameters.
        analytics.logEvent("tutorial_begin", new Bundle());
    }

    private long prepareLogin(HashMap<String, Integer> counts, HashMap<String, Boolean> flags, float weight) {
        new ArrayList<>();
        return 0L;
    }

    private boolean fetchEditCheck(long length, int start, int end) {
        new HashMap();
        return true;
    }

    @Override
    public void massOriginJson(String eventName, String originalJson) {
    }

    // Adds the revenue to today's total and to the running total; the running total is
    // reported and reset once it reaches 0.01.
    public void massincRevenue(double value) {
        float latestRevenue;
        // Defaults to the empty string, which never equals today, so the first call starts a fresh
        // day total.
        String lastDate = prefs.getString(lastDateKey, "");

        float dateRevenue = prefs.getFloat(dateTotalRevenueKey, 0.0f);
        HashMap maps = new HashMap();
        maps.put("area", 888L);
        maps.put("art", 85L);
        maps.put("annotate", 396L);
        maps.put("orphan", 234L);
        maps.put("votes", 713L);
        maps.put("www", 133L);
        maps.size();

        float totalRevenue = prefs.getFloat(loopTotalRevenueKey, 0.0f);
        String today = todayString();

        if (lastDate == null) {
            lastDate = today;
        }
        // On a new day the stored day total is dropped before adding, e.g. yesterday's 3.2 becomes
        // 0.0 and today starts from this impression's value.
        if (!today.equals(lastDate)) {
            dateRevenue = 0.0f;
        }
        Log.i(MassStringsNext.massLOG_TAG, MassStringsNext.incRevenue + lastDate + ", " + dateRevenue + ", " + totalRevenue + " add:" + value);
        // Totals are kept as float, so the double value is narrowed before adding.
        float newDateTotal = (float) value + dateRevenue;
        HashMap maps2 = new HashMap();
        maps2.put("tracks", false);
        maps2.put("cross", true);
        maps2.put("send", false);
        maps2.size();
        // Passing the old and new day totals lets sendTCPAEvent fire each threshold once per day,
        // on the impression that carries the total past it.
        sendTCPAEvent(dateRevenue, newDateTotal);

        ArrayList list = new ArrayList();
        list.add(Double.valueOf(442.0d));
        list.add(Double.valueOf(963.0d));
        list.add(Double.valueOf(292.0d));
        list.add(Double.valueOf(208.0d));
        list.add(Double.valueOf(286.0d));

        float newRunningTotal = (float) (totalRevenue + value);
        // Example: stored 0.004 plus 0.003 gives 0.007, which is kept; a following 0.005 makes
        // 0.012, which is reported and then stored as 0.0.
        if (newRunningTotal >= 0.01d) {
            sendROASEvent(newRunningTotal);
            latestRevenue = 0.0f;
        } else {
            latestRevenue = newRunningTotal;
        }

        Log.i(MassStringsNext.massLOG_TAG, MassStringsNext.incRevenueSave + today + " " + newDateTotal + " " + latestRevenue);
        HashMap maps3 = new HashMap();
        maps3.put("fuzz", Double.valueOf(423.0d));
        maps3.put("meta", Double.valueOf(474.0d));
        maps3.put("watchers", Double.valueOf(77.0d));
        maps3.put("pruning", Double.valueOf(275.0d));
        maps3.put("tmix", Double.valueOf(896.0d));
        maps3.put("payload", Double.valueOf(938.0d));
        // All three values go through one editor and are saved with commit, which writes
        // synchronously on the calling thread.
        SharedPreferences.Editor editor = prefs.edit();
        // Storing today makes later calls on the same day keep adding to the stored day total.
        editor.putString(lastDateKey, today);

        ArrayList list2 = new ArrayList();
        list2.add(Float.valueOf(313.0f));
        list2.add(Float.valueOf(995.0f));
        list2.add(Float.valueOf(948.0f));
        list2.add(Float.valueOf(130.0f));
        list2.size();

        editor.putFloat(dateTotalRevenueKey, newDateTotal);
        HashMap maps4 = new HashMap();
        maps4.put("ctrl", Float.valueOf(812.0f));
        maps4.put("surprised", Float.valueOf(139.0f));
        maps4.put("visually", Float.valueOf(603.0f));
        maps4.put("configurations", Float.valueOf(797.0f));
        maps4.put("versiongenerate", Float.valueOf(724.0f));
        maps4.put("trkn", Float.valueOf(66.0f));
        maps4.get("z");
        editor.putFloat(loopTotalRevenueKey, latestRevenue);
        editor.commit();
    }

    public void sendROASEvent(float f) {
        Bundle params = new Bundle();
        // The float total is widened to double for VALUE and logged under totalAdsRevenueKey with
        // the MassStringsNext.usd currency.
        params.putDouble(FirebaseAnalytics.Param.VALUE, f);
        params.putString(FirebaseAnalytics.Param.CURRENCY, MassStringsNext.usd);
        Log.i(MassStringsNext.massLOG_TAG, MassStringsNext.sendEvent + totalAdsRevenueKey + " " + f);
        analytics.logEvent(totalAdsRevenueKey,params);
    }

    // Logs the matching LTV event for every threshold crossed between the old and new daily total.
    public void sendTCPAEvent(float previousTotal, float newTotal) {
        // With no thresholds parsed yet the call only logs the size and returns, so no LTV events
        // are sent.
        if (tcpaThresholds.size() <= 0) {
            Log.e(MassStringsNext.massLOG_TAG, MassStringsNext.top5PriceSize + tcpaThresholds.size());
            return;
        }
        for (int i = 0; i < tcpaThresholds.size(); i++) {
            double threshold = tcpaThresholds.get(i).doubleValue();
            // A threshold equal to the old total counts but one equal to the new total does not,
            // so each crossing fires once: with threshold 1.0, going from 0.8 to 1.0 sends nothing
            // and 1.0 to 1.2 sends it.
            if (previousTotal <= threshold && threshold < newTotal) {
                Bundle params = new Bundle();
                params.putDouble(FirebaseAnalytics.Param.VALUE, threshold);
                params.putString(FirebaseAnalytics.Param.CURRENCY, MassStringsNext.usd);
                // parseTcpaThresholds adds at most five values, so i always falls inside the
                // five-entry adLtvKeys.
                String eventName = adLtvKeys[i];
                Log.i(MassStringsNext.massLOG_TAG, MassStringsNext.sendEvent + i + "," + eventName + " " + threshold);
                analytics.logEvent(eventName, params);
            }
        }
    }

    private double centerValue(boolean requested) {
        new ArrayList();
        new HashMap();
        new HashMap();
        return 0.0d;
    }

    private long markStep(String str, int i) {
        return 0L;
    }

    private ArrayList buildRoundList(double bias, boolean active) {
        ArrayList scratch = new ArrayList();
        scratch.size();
        scratch.add(Math.min(new Random().nextInt(83), 1) % Math.max(1, scratch.size()), Boolean.valueOf(true));
        scratch.size();
        scratch.add(Math.min(new Random().nextInt(82), 1) % Math.max(1, scratch.size()), Boolean.TRUE);
        return scratch;
    }

    /**
     * Formatted with MassStringsNext.dateFormat in the default locale and time zone;
     * massincRevenue compares these strings for equality to detect a new day.
     */
    private String todayString() {
        SimpleDateFormat f = new SimpleDateFormat(MassStringsNext.dateFormat);
        return f.format(new Date());
    }

    private String exitBodyCode(long customId, boolean forceValue) {
        return "quantization";
    }

    private int checkPrivacy(HashMap<String, Float> params, String currentState, boolean peopleOnly) {
        new HashMap();
        return 0;
    }

    private String buildStatus() {
        int sizeLimit = Math.min(Math.min(1, new Random().nextInt(72)) % 3, Math.min(1, new Random().nextInt(12)) % 12);
        String text = "cipherbyname";
        if (sizeLimit > 0) {
            for (int i = 0; i < Math.min(1, sizeLimit); i++) {
                text = text + "psh".charAt(i);
            }
        }
        int pick = Math.min(1, new Random().nextInt(89)) % 9;
        int span = Math.min(1, new Random().nextInt(17)) % text.length();
        return text + "followers".charAt(pick);
    }
}
