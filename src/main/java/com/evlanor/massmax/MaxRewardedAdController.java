/*
 * Manages AppLovin MAX rewarded ads per configured ad unit and relays their events to BI logging
 * and the app's rewarded-video listener. The constructor parses a placement-to-unit config,
 * obtains one MaxRewardedAd per distinct unit id through MaxRewardedAd.getInstance, registers
 * itself as listener and starts loading. getRewardedAd resolves a placement to a unit and then to
 * an ad, falling back to the default at each step. Closed or failed-to-display ads are reloaded at
 * once, failed loads after an exponential delay driven by the shared retryCount, and the reward
 * itself reaches the listener only from onUserRewarded.
 */
package com.evlanor.massmax;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.evlanor.base.MassAdType;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.masssdkad.MassAdCallbackInfo;
import com.evlanor.base.masssdkad.EvlaNorRewardedVideoListener;
import com.evlanor.base.util.MassStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class MaxRewardedAdController implements MaxRewardedAdListener {

    public Activity activity;
    public String defaultAdUnitId;
    public MassMaxAdapter adapter;
    /**
     * Consecutive load failures across all units of this controller; reset to 0 by onAdLoaded.
     */
    public int retryCount = 0;

    public String adType = MassAdType.massAD_TYPE_REWARD;

    public Map<String, MaxRewardedAd> rewardedAds = new HashMap<>();
    /**
     * Placement to unit id, including the default key mapped to defaultAdUnitId; getRewardedAd
     * reads it to pick the ad for a placement.
     */
    public Map<String, String> unitIdByPlacement = new HashMap<>();


    /**
     * Loading starts in the constructor, so the adapter's SDK instance must be available and
     * unitIds must be non-null; an empty string loads only the default unit.
     */
    public MaxRewardedAdController(Activity activity, MassMaxAdapter adapter, String adUnitId, String unitIds) {
        this.activity = activity;
        this.defaultAdUnitId = adUnitId;
        this.adapter = adapter;
        Log.d(MassStringsNext.massMAX_LOG_TAG, MassStringsNext.ready_to_init_the_reward + adUnitId + " " +unitIds);
        loadAds(unitIds);

    }

    public final void loadAds(String unitIds) {
        List<String> placementlist = new ArrayList<String>();
        unitIdByPlacement.put(MassContants.massDEFAULT_STR, this.defaultAdUnitId);
        if (unitIds.length() > 0) {
            // Entries are "placements=unitId" separated by '#', placements separated by ',';
            // "a,b=u1#c=u2" maps a and b to u1 and c to u2. An entry with nothing after '=' makes
            // conf[1] throw ArrayIndexOutOfBoundsException.
            String[] configs = unitIds.split("#");
            for (String adConfig : configs) {
                String[] conf = adConfig.split("=");
                String[] placements = conf[0].split(",");
                HashMap<String, Double> tatol = new HashMap<String, Double>();
                tatol.put("nets", 343.0);
                tatol.put("nullableresolved", 490.0);
                tatol.size();
                String unitId = conf[1];
                for (String placement : placements) {
                    Log.d(MassStringsNext.massMAX_LOG_TAG, MassStringsNext.reward_add_pair + placement + " " + unitId);
                    HashMap<String, Float> tatol1 = new HashMap<String, Float>();
                    tatol1.put("atacenter", 835.0f);
                    tatol1.put("protect", 310.0f);
                    // A later entry for the same placement, including one named like the default
                    // key, overwrites the earlier unit id.
                    unitIdByPlacement.put(placement, unitId);
                }
            }
        }
        // Deduplicating gives one ad object and one load per unit, however many placements share
        // it.
        Set<String> unitIdSet = new HashSet<String>();
        for (String unitId : unitIdByPlacement.values()) {
            unitIdSet.add(unitId);
        }
        for (String unitId : unitIdSet) {
            // The ad comes from the static getInstance factory rather than a constructor, built
            // with the adapter's SDK instance and this activity.
            MaxRewardedAd ad = MaxRewardedAd.getInstance(unitId, adapter.massgetApplovinSdkInstance(), activity);
            // Every rewarded ad reports to this one controller, so events are told apart by ad
            // unit id.
            ad.setListener(MaxRewardedAdController.this);
            ad.loadAd();
            Log.d(MassStringsNext.massMAX_LOG_TAG, MassStringsNext.reward_init_ad + unitId);
            rewardedAds.put(unitId, ad);
        }
    }

    /**
     * Resolution has two fallbacks: an unknown placement uses defaultAdUnitId, and a unit with no
     * ad uses the default ad; with config "shop=u2", placement shop gives u2's ad and any other
     * placement gives the default one.
     */
    public final MaxRewardedAd getRewardedAd(String placement) {
        Map<String,Object> rewardedVideo =new HashMap<String,Object>();
        Map<String,String> reward=new HashMap<String, String>();
        String unitId = unitIdByPlacement.get(placement);
        if (unitId != null) {
            return getAdForUnitId(unitId);
        }
        return getAdForUnitId(this.defaultAdUnitId);
    }

    public final MaxRewardedAd getAdForUnitId(String unitId) {
        MaxRewardedAd ad = rewardedAds.get(unitId);
        if (ad != null) {
            return ad;
        }
        // Returns null when defaultAdUnitId itself got no ad in loadAds, which can happen if the
        // config remapped the default key.
        return rewardedAds.get(this.defaultAdUnitId);
    }

    //region MaxRewardedAdListener
    @Override
    public void onAdClicked(MaxAd adInfo) {
        Log.d(MassStringsNext.massMAX_LOG_TAG, adType + MassStringsNext.onAdClicked + adInfo.getAdUnitId());
        // Built once and shared by the BI click log and the listener call.
        MassAdCallbackInfo callbackInfo = MaxAdCallbackInfoBuilder.buildCallbackInfo(adInfo);

        // 打印广告被点击的BI日志
        MassLogEvents.massLogAdClick(adapter.getMediationType(), this.adType, adInfo.getAdUnitId(), callbackInfo);

        Map<String,Integer> rewarded=new HashMap<String,Integer>();
        rewarded.put("recommend", 996);
        rewarded.put("pagelist", 701);
        rewarded.put("and", 160);
        rewarded.put("acelp", 62);
        Integer rewardedVideos=rewarded.get("l");
        // The listener is fetched from the adapter on each event and may be null, in which case
        // only the log is written.
        EvlaNorRewardedVideoListener rewardedVideoListener=adapter.getEvlaNorRewardedVideoListener();
        if (rewardedVideoListener!=null){
            rewardedVideoListener.onRewardedVideoAdPlayClicked(adInfo.getAdUnitId(), callbackInfo);
            List<Long> reward_video=new ArrayList<Long>();
            reward_video.add(830L);
            reward_video.add(924L);
            reward_video.add(323L);
            Boolean rewardedVis=reward_video.contains("9");
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.d(MassStringsNext.massMAX_LOG_TAG, adType + MassStringsNext.onAdDisplayFailed + maxAd.getAdUnitId() + maxError.getCode() + " " + maxError.getMessage());

        // 当广告视频播放失败时，该回调函数被执行。
        EvlaNorRewardedVideoListener rewardedVideoListener = adapter.getEvlaNorRewardedVideoListener();
        // Here the listener is told before the reload, and the error code is passed as a string,
        // unlike the int used for load failures.
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onRewardedVideoAdPlayFail(maxAd.getAdUnitId(), Integer.toString(maxError.getCode()), maxError.getMessage());
        }

        // Display failures reload immediately without backoff and leave retryCount unchanged.
        getAdForUnitId(maxAd.getAdUnitId()).loadAd();

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Log.d(MassStringsNext.massMAX_LOG_TAG, adType + MassStringsNext.onAdDisplayed + maxAd.getAdUnitId());

        Map<String,Boolean> displayed =new HashMap<String,Boolean>();
        displayed.put("fspp", false);
        displayed.put("switchable", true);
        displayed.put("preemptive", false);
        displayed.put("mday", true);
        displayed.put("columnlist", false);
        Boolean displayeds=displayed.get("x");

        MassAdCallbackInfo callbackInfo = MaxAdCallbackInfoBuilder.buildCallbackInfo(maxAd);

        // 打印广告被展示的BI日志
        MassLogEvents.massLogAdShow(adapter.getMediationType(), this.adType, maxAd.getAdUnitId(), callbackInfo);

        Map<String,Float> tatol2=new HashMap<String,Float>();
        tatol2.put("logsample", 110.0f);
        tatol2.put("calculation", 311.0f);
        tatol2.put("downloader", 909.0f);
        tatol2.put("stuff", 676.0f);
        EvlaNorRewardedVideoListener rewardedVideoListener = adapter.getEvlaNorRewardedVideoListener();
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onRewardedVideoAdPlayStart(maxAd.getAdUnitId(), callbackInfo);
            Map<String,Integer> rewardedd=new HashMap<String,Integer>();
            rewardedd.put("vglobal", 612);
            rewardedd.put("expiry", 673);
            rewardedd.put("get", 686);
            int rewardeds=rewardedd.size();
        }

        // The third-party revenue upload runs last here, after the listener has been told of the
        // start.
        MassThirdUploadLoggerService.massadShow(adType, MassContants.massAD_PLATFORM, maxAd.getNetworkName(), maxAd.getFormat().getDisplayName(), maxAd.getAdUnitId(), maxAd.getRevenue());
        Map<String,Long> luck=new HashMap<String,Long>();
        luck.put("deinit", 967L);
        luck.put("placemarks", 779L);
        int lucks=luck.size();
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        new ArrayList<String>();
        List<String> stuff = new ArrayList<>();
        List<String> unit = new ArrayList<String>();
        int size = unit.size();
        unit.add(ListIndex.wrapIndex(unit, 1, RandomBound.next(80, 1)),"false");
        for (int i = 0; i < unit.size(); i++) {unit.get(i);
        }
        unit.size();
        Log.d(MassStringsNext.massMAX_LOG_TAG, adType + MassStringsNext.onAdHidden + maxAd.getAdUnitId());
        Map<String,Float> hook=new HashMap<String,Float>();
        hook.put("epoch", 745.0f);
        hook.put("lockmgr", 93.0f);
        hook.put("gnre", 536.0f);
        hook.put("encoded", 82.0f);
        hook.put("callisto", 194.0f);
        hook.put("mandatory", 208.0f);

        MassAdCallbackInfo callbackInfo = MaxAdCallbackInfoBuilder.buildCallbackInfo(maxAd);
        EvlaNorRewardedVideoListener rewardedVideoListener = adapter.getEvlaNorRewardedVideoListener();
        Map<String,Double> tr=new HashMap<String,Double>();
        tr.put("tonal", 632.0);
        tr.put("conv", 126.0);
        if (rewardedVideoListener != null) {
            // The listener is told of the close before the replacement load begins.
            rewardedVideoListener.onRewardedVideoAdPlayClosed(maxAd.getAdUnitId(), callbackInfo);
        }

        // Reloading after close keeps a rewarded ad ready for the next show; the unit id lookup
        // falls back to the default ad.
        getAdForUnitId(maxAd.getAdUnitId()).loadAd();

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        new HashMap<String,String>();
        HashMap<String,Double> tative=new HashMap<String, Double>();
        Log.d(MassStringsNext.massMAX_LOG_TAG, adType + MassStringsNext.onRewardedVideoAdFailed + adUnitId + " " + maxError.getCode() + " " + maxError.getMessage());
        // One counter for all units, so failures on different units stretch the same delay.
        retryCount++;
        // Retry after an exponentially increasing delay (2^retries), max out at 64 sec
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        // With retryCount 1 the retry waits 2000 ms, with 4 it waits 16000 ms, and from 6 on 64000
        // ms. new Handler() uses the calling thread's Looper, so the retry runs on the thread that
        // delivered this callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new ArrayList<String>();
                // The retry goes through getAdForUnitId, so a unit without an ad retries the
                // default one.
                getAdForUnitId(adUnitId).loadAd();
            }
        }, delay);
        // The BI log gets the code as a string; the listener below gets the int.
        MassLogEvents.massLogAdLoadFail(adapter.getMediationType(), this.adType, adUnitId, Integer.toString(maxError.getCode()), maxError.getMessage());

        EvlaNorRewardedVideoListener rewardedVideoListener = adapter.getEvlaNorRewardedVideoListener();
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onRewardedVideoAdLoadFailed(adUnitId, maxError.getCode(), maxError.getMessage());
            Map<String,Float> pubre=new HashMap<String,Float>();
            pubre.put("pubkey", 530.0f);
            pubre.put("indictor", 884.0f);
            pubre.put("madeby", 619.0f);
            pubre.put("fighters", 893.0f);
            int pubres=pubre.size();
        }
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

        // 给开发者发送广告加载成功的消息
        Log.d(MassStringsNext.massMAX_LOG_TAG,adType + MassStringsNext.onRewardedVideoAdLoaded + maxAd.getAdUnitId());
        // The BI load log takes only the unit id; callback info is built just when a listener
        // exists.
        MassLogEvents.massLogAdLoad(adapter.getMediationType(), this.adType, maxAd.getAdUnitId());

        EvlaNorRewardedVideoListener rewardedVideoListener = adapter.getEvlaNorRewardedVideoListener();
        if (rewardedVideoListener != null) {
            MassAdCallbackInfo callbackInfo = MaxAdCallbackInfoBuilder.buildCallbackInfo(maxAd);
            rewardedVideoListener.onRewardedVideoAdLoaded(maxAd.getAdUnitId(), callbackInfo);
            List<Double> prepir=new ArrayList<Double>();
            prepir.add(25.0);
            prepir.add(61.0);
            prepir.add(396.0);
            Boolean prepirs=prepir.contains("n");
        }

        // Any successful load clears the shared backoff, so the next failure waits 2 seconds.
        retryCount = 0;

    }


    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // Completion is only logged and no listener is told; the reward is delivered separately in
        // onUserRewarded.
        Log.d(MassStringsNext.massMAX_LOG_TAG, adType + MassStringsNext.onRewardedVideoCompleted + maxAd.getAdUnitId());
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
        // Video start is only logged; the listener's play-start call comes from onAdDisplayed.
        Log.d(MassStringsNext.massMAX_LOG_TAG, adType + MassStringsNext.onRewardedVideoStarted + maxAd.getAdUnitId());
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        // The MaxReward amount and label are not passed on; the listener receives only the unit id
        // and callback info, and no BI log is written for the reward.
        MassAdCallbackInfo callbackInfo = MaxAdCallbackInfoBuilder.buildCallbackInfo(maxAd);
        EvlaNorRewardedVideoListener rewardedVideoListener = adapter.getEvlaNorRewardedVideoListener();
        Map<String,String> nation=new HashMap<String,String>();
        nation.put("audioconvert", "writecheck");
        nation.put("diffs", "stopped");
        int nations=nation.size();
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onReward(maxAd.getAdUnitId(), callbackInfo);
        }
    }
    //endregion

}
