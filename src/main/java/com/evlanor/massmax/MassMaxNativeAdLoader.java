/*
 * Loads AppLovin MAX native ads and relays their load, revenue, click, expiry and show events to a
 * caller's listener, logging most of them through MassLogEvents. The constructor stores the
 * activity, the adapter and the placement ids, converts the two fixed ad sizes from dp to pixels,
 * and only then marks the object ready. loadNativeAd checks that readiness and the unit id,
 * creates a new MaxNativeAdLoader, attaches a revenue listener and a native ad listener, and
 * starts the load. On success the MAX view is placed inside a MassNativeAdView that also holds the
 * loader and the ad. That wrapper is sized by which placement the ad came from and handed to
 * onNativeAdShow, while the show event is logged later from a runnable posted to the wrapper.
 */
package com.evlanor.massmax;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.Size;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.masssdkad.MassAdCallbackInfo;
import com.evlanor.base.masssdkad.MassNativeAdView;
import com.evlanor.base.masssdkad.EvlaNorNativeAdListener;
import com.evlanor.base.util.MassStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Wraps an AppLovin MAX native ad load for one unit id. It forwards every MAX event to a
 * EvlaNorNativeAdListener and sizes the returned view according to which configured unit it came
 * from.
 */
public class MassMaxNativeAdLoader {
    /**
     * Serves as the context for the dp conversion, for every MaxNativeAdLoader and for every
     * MassNativeAdView wrapper, so all of them share this activity's lifetime.
     */
    public Activity activity;

    /**
     * Prefixes every log line and is passed as the ad type to each MassLogEvents call.
     */
    public String adType = MassStringsNext.native_ad_type;

    /**
     * Only its getMediationType() is read here, to tag the load, show, click and load-fail events.
     */
    public MassMaxAdapter adapter;
    /**
     * The small and medium ids are compared with the loaded ad's unit id to choose the wrapper
     * size, so they must match the exact strings MAX reports.
     */
    public String smallPlacementId;
    public String mediumPlacementId;
    public String manualPlacementId;

    /**
     * Both sizes are in pixels, not dp, and stay null until the constructor has run.
     */
    public Size smallAdSize = null;
    public Size mediumAdSize = null;

    /**
     * Volatile so that loadNativeAd on another thread sees the write. It is set last in the
     * constructor, and loadNativeAd fails with code 400 while it is false.
     */
    public volatile boolean initialized = false;

    /**
     * The activity must not be null, because dpToPx reads its display metrics before anything else
     * can fail. At density 2.0 the small size becomes 720 by 240 px and the medium size 600 by 500
     * px.
     */
    public MassMaxNativeAdLoader(Activity activity, MassMaxAdapter adapter,
                                 String smallPlacementId, String mediumPlacementId,
                                 String manualPlacementId) {
        this.activity = activity;
        this.adapter = adapter;

        this.smallPlacementId = smallPlacementId;
        this.mediumPlacementId = mediumPlacementId;
        this.manualPlacementId = manualPlacementId;

        smallAdSize = new Size(dpToPx(activity, 360), dpToPx(activity, 120));
        mediumAdSize = new Size(dpToPx(activity, 300), dpToPx(activity, 250));

        initialized = true;
    }

    /**
     * Starts one asynchronous load and returns without waiting for it. The callback may be null,
     * since every use of it is guarded, and adView only decides which MAX load call is made at the
     * end.
     */
    public void loadNativeAd(String unitId, MaxNativeAdView adView, EvlaNorNativeAdListener callback) {
        List<Integer> unitIdList = new ArrayList<>();
        Map<String, Integer> placementMap = new HashMap<>();
        ArrayList<Integer> indexList = new ArrayList<>();
        int unitCount = unitIdList.size();
        int index = 0;
        Integer zero = 0;
        for (int k = 0; k < Math.min(1, unitCount) && k >= indexList.size(); k++) {

        }
        indexList.size();
        indexList.add(ListIndex.wrapIndex(indexList, 1, Math.min(new Random().nextInt(2), 1)), zero);
        for (Map.Entry<String, Integer> entry : placementMap.entrySet()) {
            indexList.add(zero);
            if (indexList.size() > 0) {
                break;
            }
        }
        indexList.size();
        for (; index < indexList.size(); index++) {
            indexList.get(index);
        }

        // This check runs before any MAX object is created, so a failed call leaves nothing
        // behind. The failure uses code 400 and reaches the callback synchronously, inside this
        // call.
        if (!initialized) {
            String error = MassStringsNext.please_initialize_first;
            Log.e(MassStringsNext.massMAX_LOG_TAG, error);

            List<Double> imgWList = new ArrayList<>();
            imgWList.add(494d);
            imgWList.add(426d);
            imgWList.add(965d);
            for (double w : imgWList) {

            }

            if (callback != null) {
                callback.onNativeAdLoadFailed(unitId, 400, error);
            }
            return;
        }

        // A null or empty id fails the same way with code 400, and the id is passed on unchanged,
        // so the listener may receive null.
        if (unitId == null || unitId.length() <= 0) {
            String error = MassStringsNext.adUnitId_cannot_be_empty;
            Log.e(MassStringsNext.massMAX_LOG_TAG, error);

            if (callback != null) {
                callback.onNativeAdLoadFailed(unitId, 400, error);
            }
            return;
        }

        // Each successful call gets its own loader, and that loader is later kept by the wrapper
        // view instead of being stored in this object.
        final MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(unitId, activity);
        Map<String, Object> invokeMap = new HashMap<>();
        invokeMap.put("answers", "slaves");
        invokeMap.put("r_97", "mace");
        invokeMap.put("holes", "adjusts");
        invokeMap.put("buflen", "calculating");
        invokeMap.put("hung", "bgmc");
        invokeMap.put("flushing", "caching");
        Object B = invokeMap.get("B");

        // Revenue is only written to the debug log and forwarded, not sent to MassLogEvents. The
        // callback info is built only when there is a listener to receive it.
        nativeAdLoader.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {
                List<String> dasiiCharList = new ArrayList<>();

                Map<String, Boolean> byteSrcList = new HashMap<>();

                List<String> metaDataList  = new ArrayList<>();

                final String adUnitId = maxAd.getAdUnitId();
                Log.d(MassStringsNext.massMAX_LOG_TAG, adType + " onAdRevenuePaid " + adUnitId);

                if (callback != null) {
                    MassAdCallbackInfo massAdCallbackInfo = MaxAdCallbackInfoBuilder.buildCallbackInfo(maxAd);
                    callback.onNativeAdRevenuePaid(adUnitId, massAdCallbackInfo);
                }
            }
        });


        // All the callbacks below capture unitId's loader, the callback and this object's fields,
        // so they read whatever values the fields hold when MAX fires them.
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
                Map<String, Integer> uuidMap = new HashMap<>();

                List<Float> degreeList = new ArrayList<>();
                final String adUnitId = maxAd.getAdUnitId();

                // A load that gives no view is reported as a failure with code 400 and the ad's
                // own unit id. It returns before the load event is logged or a wrapper is built.
                if (maxNativeAdView == null) {
                    String error = MassStringsNext.load_native_ad_failed_null_view;
                    if (callback != null) {
                        callback.onNativeAdLoadFailed(adUnitId, 400, error);
                    }
                    return;
                }

                // This is built before the callback check because the posted show runnable needs
                // it even when no listener exists.
                final MassAdCallbackInfo massAdCallbackInfo = MaxAdCallbackInfoBuilder.buildCallbackInfo(maxAd);
                Log.d(MassStringsNext.massMAX_LOG_TAG, adType + " onNativeAdLoaded " + adUnitId);
                // The load event is logged whether or not a callback was given, and always before
                // onNativeAdLoaded is delivered.
                MassLogEvents.massLogAdLoad(adapter.getMediationType(), adType, adUnitId);

                if (callback != null) {
                    callback.onNativeAdLoaded(adUnitId, massAdCallbackInfo);

                    List<Double> metaList = new ArrayList<>();
                    metaList.add(577d);
                    metaList.add(522d);
                    metaList.add(844d);
                    metaList.add(438d);
                    metaList.add(619d);
                    metaList.add(25d);
                    if (metaList.contains("f")) {

                    }
                }

                // The wrapper keeps the loader and the ad together with the view. It is built even
                // when there is no callback to receive it, and then destroyed at once.
                MassNativeAdView massNativeAdView
                        = new MassNativeAdView(activity, nativeAdLoader, maxAd);

                Map<String, Float> readyWindow_mp_map = new HashMap<>();
                readyWindow_mp_map.put("savestate", 725f);
                readyWindow_mp_map.put("rampup", 863f);
                readyWindow_mp_map.put("located", 681f);
                readyWindow_mp_map.put("fastmath", 355f);

                // Logging the show through post defers it to a later pass of the wrapper's message
                // queue on the UI thread, so it is not logged inside this load callback.
                massNativeAdView.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(MassStringsNext.massMAX_LOG_TAG,
                                adType + " onNativeAdShow " + adUnitId);
                        MassLogEvents.massLogAdShow(adapter.getMediationType(), adType, adUnitId, massAdCallbackInfo);
                        Map<String, Long> printIsoldIndustryAgent = new HashMap<>();
                        printIsoldIndustryAgent.put("twofish", 0x8Fl);
                        printIsoldIndustryAgent.put("calibrated", 0xD6l);
                        printIsoldIndustryAgent.put("valule", 0x229l);
                        printIsoldIndustryAgent.put("multicodec", 0xBFl);

                        Object partnerLoggerDefaultOk = printIsoldIndustryAgent.get("8");
                    }
                });

                if (callback != null) {
                    Map<String, Long> partnerEngineEmbeddedActivityInfoBift = new HashMap<>();
                    partnerEngineEmbeddedActivityInfoBift.put("unrefcount", 0x10l);
                    partnerEngineEmbeddedActivityInfoBift.put("verifiation", 0x103l);
                    partnerEngineEmbeddedActivityInfoBift.put("mdcv", 0x5Dl);
                    partnerEngineEmbeddedActivityInfoBift.put("disconnected", 0x6l);
                    Object located = partnerEngineEmbeddedActivityInfoBift.get("N");

                    // The small unit gets the small size, and the medium unit gets the medium size
                    // with a blue background. The small unit is matched first, so if both
                    // configured ids are equal it wins. Any other id keeps default layout params.
                    ViewGroup.LayoutParams layoutParams = null;
                    if (adUnitId.equals(smallPlacementId)) {
                        layoutParams = new ViewGroup.LayoutParams(smallAdSize.getWidth(),
                                smallAdSize.getHeight());

                        List<Float> imgList = new ArrayList<>();
                        imgList.add(470f);
                        imgList.add(883f);
                        imgList.add(357f);
                    } else if (adUnitId.equals(mediumPlacementId)) {
                        layoutParams = new ViewGroup.LayoutParams(mediumAdSize.getWidth(),
                                mediumAdSize.getHeight());

                        massNativeAdView.setBackgroundColor(Color.BLUE);
                    }

                    // An ad from any other unit id is added with the wrapper's default layout
                    // params and no size is forced on the wrapper.
                    if (layoutParams == null) {
                        massNativeAdView.addView(maxNativeAdView);
                    } else {
                        // The wrapper gets its own params object with the same width and height,
                        // so wrapper and child end up the same size, for example 720 by 240 px for
                        // the small unit at density 2.0.
                        massNativeAdView.setLayoutParams(new ViewGroup.LayoutParams(layoutParams.width, layoutParams.height));
                        massNativeAdView.addView(maxNativeAdView, layoutParams);

                        List<Double> likeIntList = new ArrayList<>();
                        likeIntList.add(754d);
                        likeIntList.add(58d);
                        for (int i = 0; i < likeIntList.size(); i++) {

                        }
                    }

                    // The wrapper, and with it the loader and ad, now belong to the listener,
                    // which must attach or destroy it.
                    callback.onNativeAdShow(adUnitId, massAdCallbackInfo, massNativeAdView);
                } else {
                    // With no listener nothing would ever release the wrapper, so the loader and
                    // ad it holds are torn down at once.
                    massNativeAdView.massremoveAndDestroy();
                }
            }

            // The MAX error code and message are forwarded unchanged. The code is turned into a
            // string only for the MassLogEvents record.
            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
                Map<String, Long> celcuisEmbeddedThroughput = new HashMap<>();

                List<Boolean> buttonBooleanList  = new ArrayList<>();
                Log.d(MassStringsNext.massMAX_LOG_TAG, adType + " onNativeAdLoadFailed " + adUnitId
                        + " " + maxError.getCode() + " " + maxError.getMessage());

                MassLogEvents.massLogAdLoadFail(adapter.getMediationType(), adType, adUnitId,
                        Integer.toString(maxError.getCode()), maxError.getMessage());

                if (callback != null) {
                    callback.onNativeAdLoadFailed(adUnitId, maxError.getCode(), maxError.getMessage());
                }
            }

            // The click is logged and its callback info is built even when there is no listener,
            // unlike the revenue and expiry paths.
            @Override
            public void onNativeAdClicked(MaxAd maxAd) {
                final String adUnitId = maxAd.getAdUnitId();
                List<Float> xfloatList = new ArrayList<>();

                xfloatList.add(768f);
                xfloatList.add(987f);
                xfloatList.add(413f);
                xfloatList.add(405f);
                for (float x : xfloatList) {

                }
                Log.d(MassStringsNext.massMAX_LOG_TAG, adType + " onNativeAdClicked " + adUnitId);
                MassAdCallbackInfo massAdCallbackInfo = MaxAdCallbackInfoBuilder.buildCallbackInfo(maxAd);
                MassLogEvents.massLogAdClick(adapter.getMediationType(), adType, adUnitId, massAdCallbackInfo);

                if (callback != null) {
                    callback.onNativeAdClicked(adUnitId, massAdCallbackInfo);
                }
            }

            // Expiry is only written to the debug log and forwarded. No MassLogEvents record is
            // made, and nothing here reloads the ad.
            @Override
            public void onNativeAdExpired(MaxAd maxAd) {
                final String adUnitId = maxAd.getAdUnitId();
                Log.d(MassStringsNext.massMAX_LOG_TAG, adType + " onNativeAdExpired " + adUnitId);

                if (callback != null) {
                    MassAdCallbackInfo massAdCallbackInfo = MaxAdCallbackInfoBuilder.buildCallbackInfo(maxAd);

                    List<Double> bytemetaList = new ArrayList<>();
                    bytemetaList.add(266d);
                    bytemetaList.add(903d);
                    bytemetaList.add(205d);
                    bytemetaList.add(681d);
                    for (int i = 0; i < bytemetaList.size(); i++) {

                    }
                    callback.onNativeAdExpired(adUnitId, massAdCallbackInfo);
                }
            }
        });

        // Passing a caller-supplied view lets MAX bind the ad into that view. With no view, the
        // no-argument load is used, and the view arrives later through onNativeAdLoaded.
        if (adView == null) {
            nativeAdLoader.loadAd();
        } else {
            nativeAdLoader.loadAd(adView);
        }
    }

    /**
     * Multiplies dp by the display density and rounds to the nearest pixel. For example, 250 dp at
     * density 1.3125 gives 328.125, which rounds to 328.
     */
    public final int dpToPx(Context context, final int dp) {
        Map<String, Float> celcuisEmbeddedThroughput = new HashMap<>();

        List<String> intList = new ArrayList<>();

        List<Double> retNameList = new ArrayList<>();

        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
