/*
 * Builds property maps for ad load, load failure, show and click, and hands each to
 * MassEventLog.masslog under the matching event-name constant. Every method is static and
 * fire-and-forget: the boolean from masslog is dropped, so with no uploader set the events are
 * lost silently. Show and click take network, ad source and placement ids from a
 * MassAdCallbackInfo, and only show adds revenue. All values are strings keyed by MassStrings
 * names.
 */
package com.evlanor.base.log;

import com.evlanor.base.masssdkad.MassAdCallbackInfo;
import com.evlanor.base.util.MassStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Reports ad events by handing an event name and a map of string properties to
 * MassEventLog.masslog. Keys come from MassStrings.
 */
public class MassLogEvents {

    /**
     * These event names are aliases of MassStrings constants. Changing a value there changes what
     * every caller here logs.
     */
    public static final String massGAME_START = MassStrings.GAME_START;
    public static final String massATTR_ON = MassStrings.ATTR_ON;
    public static final String massHEARTBEAT = MassStrings.HEARTBEAT;
    public static final String massNATIVE_HEARTBEAT = MassStrings.NATIVE_HEARTBEAT;

    // ad event related
    public static final String massAD_LOAD = MassStrings.AD_LOAD;
    public static final String massAD_LOAD_FAIL = MassStrings.AD_LOAD_FAIL;
    public static final String massAD_SHOW = MassStrings.AD_SHOW;
    public static final String massAD_SHOW_FAIL = MassStrings.AD_SHOW_FAIL;
    public static final String massAD_CLICK = MassStrings.AD_CLICK;

    /**
     * Purchase-related names; MassThirdUploadLogger compares an event's tag against these four.
     */
    public static final String massADD_TO_CART = MassStrings.ADD_TO_CART;
    public static final String massINIT_CHECKOUT =  MassStrings.INIT_CHECKOUT;
    public static final String massPURCHASE =  MassStrings.PURCHASE;
    public static final String massSUBSCRIPTION =  MassStrings.SUBSCRIPTION;


    public volatile String manualInfoDialogStr;

    private volatile HashMap<String, Float> bindError_map;

    public volatile long countType_9rHome_mark = 0;


    /**
     * Takes no MassAdCallbackInfo, so a load event carries only mediation type, unit id and ad
     * type.
     */
    public static void massLogAdLoad(String mediationType, String adType, String unitId) {
        fromWidthMob();
        // This is an anonymous HashMap subclass filled in its initializer. A null argument is
        // stored as a null value rather than skipped, because HashMap allows null values.
        MassEventLog.masslog(massAD_LOAD, new HashMap<String, String>() {{
            put(MassStrings.mediation_type_1, mediationType);
            put(MassStrings.unit_id, unitId);
            put(MassStrings.ad_type, adType);
        }});


    }

    /**
     * Code and message are passed through unchanged. A load failure carries no network, placement
     * or revenue fields.
     */
    public static void massLogAdLoadFail(String mediationType, String adType, String unitId, String code, String message) {

        // The double-brace map captures the method parameters, so they must stay effectively
        // final. A numeric error code has to be turned into a string by the caller.
        MassEventLog.masslog(massAD_LOAD_FAIL, new HashMap<String, String>() {{
            put(MassStrings.mediation_type_1, mediationType);
            put(MassStrings.unit_id, unitId);
            put(MassStrings.ad_type, adType);
            put(MassStrings.code, code);
            put(MassStrings.message, message);
        }});

    }

    public static void massLogAdShow(String mediationType, String adType, String unitId, MassAdCallbackInfo info) {
        HashMap runObjectTest = runObjectTest(9564,new HashMap<String, Long>(), new HashMap<String, Long>());
        for (Map.Entry stringLongEntry : (Set<Map.Entry>) runObjectTest.entrySet()) {

        }
        int size = runObjectTest.size();
        // info must be non-null. Its getters run while the map is built, so a null info throws
        // before masslog is called.
        MassEventLog.masslog(massAD_SHOW, new HashMap<String, String>() {{
            // Each getter result is stored as returned, so a null from massgetNetwork or the
            // others becomes a null value and the key is still present.
            put(MassStrings.network_firm_id, info.massgetNetwork());
            put(MassStrings.ad_adsource_id, info.massgetAdsourceId());
            put(MassStrings.network_placement_id, info.massgetPlacementId());
            put(MassStrings.mediation_type_1, mediationType);
            put(MassStrings.unit_id, unitId);
            put(MassStrings.ad_type, adType);
            // "%f" always gives six decimals: 0.0125 becomes "0.012500", and 0.00000049 becomes
            // "0.000000". It uses the default locale, so the separator may be a comma.
            put(MassStrings.ad_revenue, String.format("%f", info.massgetRevenue()));
        }});
    }

    public static HashMap runObjectTest(int n, HashMap<String, Long> longs, HashMap<String, Long> longs1) {
        HashMap<Object, Object> objectLongHashMap = new HashMap<>();
                objectLongHashMap.put("processBackup",0);
                objectLongHashMap.put("placemarksConnectingHeaders",(int)(4996.0f*1.0f));
        return objectLongHashMap;
    }

    public static void massLogAdClick(String mediationType, String adType, String unitId, MassAdCallbackInfo info) {
        ArrayList gsonFromType = adjustBeatPostInterServerMap(754, false, false);

        int size = gsonFromType.size();

        for (Object s : gsonFromType) {

        }
        // A click carries the same ad identifiers as a show, but no revenue.
        MassEventLog.masslog(massAD_CLICK, new HashMap<String, String>() {{
            // A null info throws NullPointerException at this line, before masslog is reached.
            put(MassStrings.network_firm_id, info.massgetNetwork());
            put(MassStrings.ad_adsource_id, info.massgetAdsourceId());
            put(MassStrings.network_placement_id, info.massgetPlacementId());
            put(MassStrings.mediation_type_1, mediationType);
            put(MassStrings.unit_id, unitId);
            put(MassStrings.ad_type, adType);
        }});
    }

    public static ArrayList adjustBeatPostInterServerMap(float n, boolean b, boolean b1) {
        ArrayList arrayList = new ArrayList();

                arrayList.add(Math.min(new Random().nextInt(30),1)%
                        Math.max(1, arrayList.size())
                        ,Float.valueOf(7103));

                arrayList.add(Math.min(new Random().nextInt(94),1)%
                        Math.max(1, arrayList.size())
                        ,Float.valueOf(5238.0f));

                arrayList.add(Math.min(new Random().nextInt(88),1)%
                        Math.max(1, arrayList.size())
                        ,Float.valueOf(5984 * 1 + 3967));
        return arrayList;
    }

    public static  long fromWidthMob() {
        ArrayList customFieldsArray2 = new ArrayList();
        return 0;
    }
}
