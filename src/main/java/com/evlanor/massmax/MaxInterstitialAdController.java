/*
 * Keeps one AppLovin MAX interstitial per configured ad unit loaded and relays its lifecycle
 * events to BI logging and to the app's listener. The constructor parses a placement-to-unit
 * config, creates one MaxInterstitialAd per distinct unit id, registers itself as listener for all
 * of them and starts loading. Every callback identifies its ad by unit id, builds callback info
 * through MaxAdCallbackInfoBuilder, logs it and forwards it to whatever listener the adapter holds
 * at that moment. After a close or display failure the same ad is reloaded at once; after a load
 * failure it is reloaded with an exponential delay driven by the shared retryCount.
 */
package com.evlanor.massmax;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.evlanor.base.MassAdType;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.masssdkad.MassAdCallbackInfo;
import com.evlanor.base.masssdkad.EvlaNorInterstitialAdListener;
import com.evlanor.base.util.MassStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class MaxInterstitialAdController implements MaxAdListener {

    public Activity activity;
    public String defaultAdUnitId;
    public MassMaxAdapter adapter;
    /**
     * Consecutive load failures across all unit ids of this controller; onAdLoadFailed uses it as
     * the backoff exponent and onAdLoaded sets it back to 0.
     */
    public int retryCount = 0;

    public String adType = MassAdType.massAD_TYPE_INTERSTITIAL;

    /**
     * Ads keyed by unit id, not placement; filled by loadAds and read by getInterstitialAd for
     * every reload.
     */
    public Map<String, MaxInterstitialAd> interstitialAds = new HashMap<>();
    /**
     * Placement name to unit id; the default key always maps to defaultAdUnitId unless the config
     * reuses that key, so the default unit loads even when no placements are configured.
     */
    public Map<String, String> unitIdByPlacement = new HashMap<>();


    /**
     * Loading starts inside the constructor, so the adapter must already supply an SDK instance
     * and unitIds must be non-null; an empty string loads only the default unit.
     */
    public MaxInterstitialAdController(Activity activity, MassMaxAdapter adapter, String adUnitId, String unitIds) {
        this.activity = activity;
        this.defaultAdUnitId = adUnitId;
        this.adapter = adapter;
        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.inter_ready_to_init, adUnitId, unitIds));
        loadAds(unitIds);

    }

    public final void loadAds(String unitIds) {
        List<String> placementlist = new ArrayList<String>();
        unitIdByPlacement.put(MassContants.massDEFAULT_STR, this.defaultAdUnitId);
        List<Double> adlist = new ArrayList<Double>();
        adlist.add(824.0);
        adlist.add(67.0);
        Boolean plvali = adlist.contains("t");
        if (unitIds.length() > 0) {
            // Config is entries separated by '#', each "placements=unitId" with placements
            // separated by ','; for example "start,pause=u1#exit=u2" maps start and pause to u1
            // and exit to u2. Each entry needs a unit id after '=', otherwise conf[1] throws
            // ArrayIndexOutOfBoundsException.
            String[] configs = unitIds.split("#");
            for (String adConfig : configs) {
                String[] conf = adConfig.split("=");
                String[] placements = conf[0].split(",");
                String unitId = conf[1];

                for (String placement : placements) {
                    Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.inter_add_pair, placement, unitId));
                    // A placement listed again later overwrites the earlier unit id.
                    unitIdByPlacement.put(placement, unitId);
                    Map<String,String> pair=new HashMap<String,String>();
                    pair.put("summary", "bag");
                    pair.put("ints", "nice");
                    pair.put("fuzzers", "independence");
                    pair.put("extension", "sum");
                    pair.put("spacer", "works");
                    String pairs=pair.get("q");
                }
            }
        }
        // Collapsing the map values into a set gives units shared by several placements, or equal
        // to the default, only one ad object and one load request.
        Set<String> unitIdSet = new HashSet<String>();
        for (String unitId : unitIdByPlacement.values()) {
            unitIdSet.add(unitId);
        }
        for (String unitId : unitIdSet) {
            MaxInterstitialAd ad = new MaxInterstitialAd(unitId,  adapter.massgetApplovinSdkInstance(), activity);
            List<String> think = new ArrayList<String>();
            think.add("vaacalculation");
            think.add("comments");
            think.add("substate");
            think.size();
            // All ads share this controller as listener, so callbacks tell them apart only by
            // maxAd.getAdUnitId().
            ad.setListener(this);
            ad.loadAd();
            Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.inter_init_ad, unitId));
            interstitialAds.put(unitId, ad);
        }
    }

    /**
     * interstitialAds is keyed by unit id. Any key that is not found falls back to the default
     * unit's ad.
     */
    public final MaxInterstitialAd getInterstitialAd(String unitId) {
        // The default fallback finds an ad only if defaultAdUnitId was still a value of
        // unitIdByPlacement when loadAds ran; otherwise both lookups give null to callers that
        // call loadAd on the result.
        MaxInterstitialAd ad = interstitialAds.get(unitId);
        Map<String,Double> jav=new HashMap<String,Double>();
        jav.put("registerer", 357.0);
        jav.put("plot", 71.0);
        jav.put("reminders", 658.0);
        jav.put("issues", 982.0);
        jav.put("savepoints", 378.0);
        jav.put("tgs", 908.0);
        if (ad != null) {
            return ad;
        }
        return interstitialAds.get(defaultAdUnitId);
    }

    //region MaxAdListener

    @Override
    public void onAdClicked(MaxAd maxAd) {

        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.inter_onInterstitialAdClicked, adType, maxAd.getAdUnitId()));

        List<Double> adnu=new ArrayList<Double>();
        adnu.add(529.0);
        adnu.add(851.0);
        int adnus=adnu.size();
        // Built once; the same object goes to both the BI click log and the listener.
        MassAdCallbackInfo callbackInfo = MaxAdCallbackInfoBuilder.buildCallbackInfo(maxAd);
        List<Integer> distance=new ArrayList<Integer>();
        distance.add(263);
        distance.add(541);
        distance.add(739);
        distance.add(769);
        Boolean distances=distance.contains("t");

        // The BI log is written whether or not a listener is registered.
        MassLogEvents.massLogAdClick(adapter.getMediationType(), this.adType, maxAd.getAdUnitId(), callbackInfo);

        // The listener is read from the adapter on every event, so one set or replaced later still
        // gets later events; while it is null the event is only logged.
        EvlaNorInterstitialAdListener interstitialAdListener = adapter.getEvlaNorInterstitialAdListener();
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdClick(maxAd.getAdUnitId(), callbackInfo);
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError e){
        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.inter_onInterstitialAdVideoError, adType, maxAd.getAdUnitId(), e.getCode(), e.getMessage()));
        // A failed display is followed by an immediate reload with no backoff, and retryCount is
        // left unchanged. The listener gets the integer error code here.
        getInterstitialAd(maxAd.getAdUnitId()).loadAd();
        EvlaNorInterstitialAdListener interstitialAdListener = adapter.getEvlaNorInterstitialAdListener();
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdPlayFail(maxAd.getAdUnitId(), e.getCode(), e.getMessage());
        }

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd){
        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.inter_onAdDisplayed, adType, maxAd.getAdUnitId()));

        MassAdCallbackInfo callbackInfo = MaxAdCallbackInfoBuilder.buildCallbackInfo(maxAd);

        MassLogEvents.massLogAdShow(adapter.getMediationType(), this.adType, maxAd.getAdUnitId(), callbackInfo);

        // Revenue and format also go to the third-party upload service, after the BI show log and
        // before the listener is told.
        MassThirdUploadLoggerService.massadShow(adType, MassContants.massAD_PLATFORM, maxAd.getNetworkName(), maxAd.getFormat().getDisplayName(), maxAd.getAdUnitId(), maxAd.getRevenue());

        EvlaNorInterstitialAdListener interstitialAdListener = adapter.getEvlaNorInterstitialAdListener();
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdShow(maxAd.getAdUnitId(), callbackInfo);
        }

    }

    @Override
    public void onAdHidden(MaxAd maxAd){
        List<String> stuff = new ArrayList<>();
        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.inter_onAdHidden, adType, maxAd.getAdUnitId()));
        MassAdCallbackInfo callbackInfo = MaxAdCallbackInfoBuilder.buildCallbackInfo(maxAd);
        EvlaNorInterstitialAdListener interstitialAdListener = adapter.getEvlaNorInterstitialAdListener();
        if (interstitialAdListener != null) {
            // The listener hears of the close before the replacement load starts.
            interstitialAdListener.onInterstitialAdClose(maxAd.getAdUnitId(), callbackInfo);
            Map<String,Integer> an=new HashMap<String,Integer>();
            an.put("property", 275);
            an.put("ridge", 17);
            an.put("bind", 270);
            an.put("rofile", 504);
            an.put("quantity", 35);
            an.put("stroke", 933);
            int ans=an.size();
        }

        // Reloading on close keeps an ad ready for the next show; lookup by the event's unit id
        // falls back to the default ad.
        getInterstitialAd(maxAd.getAdUnitId()).loadAd();
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, MaxError e){
        List<String> ad = new ArrayList<String>();
        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.inter_onInterstitialAdLoadFail, adType, adUnitId, e.getCode(), e.getMessage()));
        Map<String,Integer> detect=new HashMap<String,Integer>();
        detect.put("degree", 475);
        detect.put("lowbits", 103);
        int detects=detect.size();
        // The counter is shared by every unit in this controller, so failures of different units
        // raise one common delay.
        retryCount++;
        List<String> activate=new ArrayList<String>();
        activate.add("threading");
        activate.add("stdatomic");
        activate.add("wpthreads");
        activate.add("ffio");
        int activates=activate.size();
        // Delay is 2^min(6, retryCount) seconds: first failure 2000 ms, third 8000 ms, sixth and
        // later 64000 ms.
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        List<Float> sort=new ArrayList<Float>();
        sort.add(183.0f);
        sort.add(937.0f);
        sort.add(846.0f);
        int sorts=sort.size();
        // new Handler() binds to the Looper of the thread running this callback, and the retry
        // runs on that thread after the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The retry reloads the failed unit's ad, or the default ad if that unit has none.
                getInterstitialAd(adUnitId).loadAd();
            }
        }, delay);

        Map<String,String> tessellate=new HashMap<String,String>();
        tessellate.put("tessellate", "dirname");
        tessellate.put("externally", "usrc");
        tessellate.put("intrp", "processing");
        tessellate.put("backround", "cltostr");
        tessellate.put("sysctl", "actions");
        tessellate.put("rear", "exluded");
        int tessellates=tessellate.size();
        // The BI log takes the error code as a string, while the listener below receives the int.
        MassLogEvents.massLogAdLoadFail(adapter.getMediationType(), this.adType, adUnitId, Integer.toString(e.getCode()), e.getMessage());

        EvlaNorInterstitialAdListener interstitialAdListener = adapter.getEvlaNorInterstitialAdListener();
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdLoadFailed(adUnitId, e.getCode(), e.getMessage());

            List<Float> contain=new ArrayList<Float>();
            contain.add(707.0f);
            contain.add(787.0f);
            contain.add(779.0f);
            int containss=contain.size();
        }
    }

    @Override
    public void onAdLoaded(MaxAd maxAd){
        List<Double> connection=new ArrayList<Double>();
        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.inter_onAdLoaded, adType, maxAd.getAdUnitId()));
        MassLogEvents.massLogAdLoad(adapter.getMediationType(), this.adType, maxAd.getAdUnitId());
        Map<String,Boolean> scientific= new HashMap<String,Boolean>();
        scientific.put("scientific", false);
        scientific.put("cached", true);
        scientific.put("treecoder", true);
        scientific.put("acalc", true);
        scientific.put("copyx", true);
        scientific.put("handle", true);
        EvlaNorInterstitialAdListener interstitialAdListener = adapter.getEvlaNorInterstitialAdListener();
        if (interstitialAdListener != null) {
            // Callback info is built only when a listener exists; the BI load log needs just the
            // unit id.
            MassAdCallbackInfo callbackInfo = MaxAdCallbackInfoBuilder.buildCallbackInfo(maxAd);
            interstitialAdListener.onInterstitialAdLoaded(maxAd.getAdUnitId(), callbackInfo);
            Map<String,Boolean> tfrf=new HashMap<String,Boolean>();
            tfrf.put("tfrf", false);
            tfrf.put("overlaps", true);
            int tfrfs=tfrf.size();
        }

        // Any successful load resets the shared backoff, so the next failure waits 2 seconds
        // again.
        retryCount = 0;

    }


}
