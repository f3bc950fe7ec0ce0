/*
 * Drives MAX app-open ads for MassMaxAdapter. The constructor observes the process lifecycle and
 * runs initAds, which builds one MaxAppOpenAd per distinct unit id and starts its load.
 * showAppOpenWithTimeout shows the default ad if it is ready; otherwise it marks a show as
 * pending, reloads and schedules checkTimeout. onAdLoaded completes a pending show once, guarded
 * by showPending and showStarted, unless checkTimeout cancels it first. Failed loads retry with
 * capped backoff, a close or failed display reloads, and each foreground return may call the show
 * path before showOnResume is reset from the adapter.
 */
package com.evlanor.massmax;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.evlanor.base.MassAdType;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.masssdkad.MassAdCallbackInfo;
import com.evlanor.base.masssdkad.EvlaNorAppOpenAdListener;
import com.evlanor.base.util.MassStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Loads and shows MAX app-open ads and forwards load, show, click, close and timeout events to the
 * adapter's listener. It can also show an ad each time the app returns to the foreground.
 */
public class MaxAppOpenAdController implements MaxAdListener, LifecycleEventObserver {

    /**
     * Used both as the key into appOpenAds for the fallback ad and as the unit id reported on
     * timeout.
     */
    public String defaultAdUnitId;

    // 重试次数
    public int retryCount = 0;
    
    // 广告类型
    public String adType = MassAdType.massAD_TYPE_APPOPEN;

    // 加载存储
    public Map<String, MaxAppOpenAd> appOpenAds = new HashMap<>();
    
    // 广告 ID 映射
    public Map<String, String> adUnitIds = new HashMap<>();
    
    // 是否初始化
    public volatile boolean initialized = false;

    // 是否显示广告
    public boolean showPending = false;
    
    // 开始显示广告
    public boolean showStarted = false;
    
    // 显示从 onResume 回调
    public boolean showOnResume = false;
    
    // onResume 回调等待超时时间
    public float resumeTimeout = 1.0f;

    // 广告适配器
    public MassMaxAdapter adapter;

    /**
     * The activity argument is neither stored nor used; ads are built on the adapter's AppLovin
     * SDK instance.
     */
    public MaxAppOpenAdController(Activity activity,MassMaxAdapter adapter,
                          String defaultAdUnitId) {
        this.defaultAdUnitId = defaultAdUnitId;
        this.adapter = adapter;

        Log.d(MassContants.massMAX_LOG_TAG,String.format(MassStringsNext.ready_to_init,adType,defaultAdUnitId));

        // This observes the whole process, so RESUMED means the app came to the foreground. It is
        // added before showOnResume can be set, so a catch-up resume delivered now does not show
        // an ad.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        initAds();
    }

    /**
     * Final because the constructor calls it. Calling it again would replace every stored
     * MaxAppOpenAd and start new loads, since put overwrites the entries.
     */
    public final void initAds() {
        // The default unit is always registered under massDEFAULT_STR.
        adUnitIds.put(MassContants.massDEFAULT_STR, defaultAdUnitId);

        Map<String,Long> furslsfemap = new HashMap<String,Long>(6) {
            {
                put("capturer",174L);
                put("threads",707L);
                put("digestbyname",548L);
            }
        }; furslsfemap.size();

        // 对广告位去重
        HashSet<String> adIds = new HashSet<>();
        // This deduplicates unit ids, so several names mapped to one id share a single
        // MaxAppOpenAd and listener.
        for (String id :
                adUnitIds.values()) {
            adIds.add(id);
        }

        for (String id :
                adIds) {
            // Stored in appOpenAds under the unit id rather than the name, which is why getAd
            // takes unit ids.
            MaxAppOpenAd appOpenAd =
                    new MaxAppOpenAd(id, adapter.massgetApplovinSdkInstance());
            appOpenAd.setListener(this);
            appOpenAd.loadAd();
            ArrayList<Double> doublelist =  new ArrayList<Double>();
            doublelist.add(643.0);
            doublelist.add(259.0);
            doublelist.add(677.0);

            Log.d(MassContants.massMAX_LOG_TAG, String.format("%s init %s", adType, id));
            appOpenAds.put(id, appOpenAd);
        }

        // This is set once loads are started, not when they complete.
        initialized = true;

        Map<String,Integer> furslsfemap5 = new HashMap<String,Integer>(6) {
            {
                put("smix",663);
                put("actab",411);
                put("nonnullkeychain",150);
                put("feof",37);
                put("markup",377);
            }
        }; furslsfemap5.size();
    }

    /**
     * Acts only while a show is still pending and not yet started. Clearing showPending stops a
     * later onAdLoaded from showing the ad after the caller was told about the timeout.
     */
    public static void checkTimeout(MaxAppOpenAdController controller) {
        new HashMap<>();
        Log.i(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.delay_run_show, controller.adType,
                controller.showPending?"true":"false",
                controller.showStarted?"true":"false"));
        // 判断当前状态是否超时
        if (controller.showPending && !controller.showStarted) {
            controller.showPending = false;
            Log.w(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.load_and_timeout, controller.adType));
            EvlaNorAppOpenAdListener callback = controller.adapter.getEvlaNorAppOpenAdListener();
            if (callback != null) {
                // The timeout is always reported against the default unit id, whichever unit was
                // loading.
                callback.onAppOpenAdTimeout(controller.defaultAdUnitId);
            }
        }
    }

    /**
     * Returns the ad stored under adUnitId, or else the default unit's ad. After initAds the
     * default entry exists, so null is possible only before that.
     */
    public final MaxAppOpenAd getAd(String adUnitId) {
        MaxAppOpenAd appOpenAd = appOpenAds.get(adUnitId);
        if (appOpenAd != null) {
            return appOpenAd;
        } else {
            return appOpenAds.get(defaultAdUnitId);
        }
    }
    
    /**
     * 设置回到前台时是否显示广告
     *
     * @param isShow  是否显示
     * @param timeout 等待超时时间（秒）
     */
    public void setShowOnResume(boolean isShow, float timeout) {
        // Only the flag and timeout are stored here; they act on the next foreground return, not
        // now.
        this.showOnResume = isShow;
        this.resumeTimeout = timeout;

        ArrayList<Boolean> boollist = new ArrayList<>();
        boollist.add(true);
        boollist.add(false);
        boollist.add(true);
        boollist.add(true);
        boollist.add(false);
        boollist.size();
    }

    /**
     * The timeout is in seconds: 1.5 gives a 1500 ms delay, and the cast drops fractions of a
     * millisecond, so 0.0005 gives 0.
     */
    public void showAppOpenWithTimeout(float timeout) {
        new ArrayList<>();
        new HashMap<>();
        new ArrayList<>();
        new HashMap<>();
        Log.i(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.show_with_timeout, adType, timeout));
        ArrayList<Integer> intlist = new ArrayList<>();
        intlist.add(687);
        intlist.add(425);
        intlist.add(108);
        intlist.add(265);
        intlist.add(453);
        intlist.size();
        // The pending show is either taken up by onAdLoaded or dropped by checkTimeout after
        // timeout seconds.
        if (!initialized) {
            // 尚未初始化，等待
            showPending = true;
            Map<String,Integer> furslsfemap3 = new HashMap<String,Integer>(6) {
                {
                    put("screenshot",851);
                    put("receipts",141);
                    put("dblint",248);
                    put("finaliser",494);
                    put("clcp",485);
                }
            }; furslsfemap3.size();

            // Cleared so that the first onAdLoaded can take up the pending show.
            showStarted = false;
            Log.i(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.no_init_and_wait, adType));

            // Uses the main looper, so checkTimeout runs on the UI thread whichever thread called
            // this.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new HashMap<>();
                    new HashMap<>();
                    checkTimeout(MaxAppOpenAdController.this);
                }
            }, (long) (timeout * 1000));
            ArrayList<Double> doublelist = new ArrayList<>();
            doublelist.add(398.0);
            doublelist.add(851.0);
            doublelist.add(440.0);
            doublelist.size();

            // initAds sets initialized inside the constructor, so this branch is reached only when
            // this runs on another thread before initAds has finished. No load is started here; a
            // later onAdLoaded from initAds' own loads can take up the show.
            return;
        }

        // 获取对应的 adUnitId 的广告对象进行显示
        String adUnitId = defaultAdUnitId;
        // adUnitIds is keyed by name, such as "default", with unit ids as values. A lookup by unit
        // id finds nothing unless that id is also a key, and then the default unit is used.
        String unitId = adUnitIds.get(adUnitId);
        // Example: with adUnitIds {"default": "abc"} and defaultAdUnitId "abc", get("abc") is
        // null, so getAd(defaultAdUnitId) picks the "abc" ad either way.
        MaxAppOpenAd appOpenAd;
        if (unitId != null) {
            appOpenAd = getAd(unitId);
        } else {
            appOpenAd = getAd(defaultAdUnitId);
        }

        // This does not null-check appOpenAd, so it relies on initAds having stored the default
        // unit.
        if (appOpenAd.isReady()) {
            // Cleared so that a show left pending by an earlier call is not completed again by
            // onAdLoaded.
            showPending = false;
            // A direct show leaves showStarted false, so a later onAdLoaded does not show a second
            // time.
            showStarted = false;
            appOpenAd.showAd();
        } else {
            // The show is completed by onAdLoaded if the load finishes before checkTimeout runs.
            showPending = true;
            showStarted = false;
            Log.i(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.load_and_wait, adType));
            appOpenAd.loadAd();

            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkTimeout(MaxAppOpenAdController.this);
                }
            }, (long) (timeout * 1000));
        }
    }

    /**
     * Reports the load to logs and the listener, resets the backoff shared by all units, and only
     * then completes a pending show.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        ArrayList<String> testreplist3 = new ArrayList<>();
        ArrayList<Integer> intlist2 = new ArrayList<>();
        for (int i = 0; i < Math.min(1, testreplist3.size()) && i >= intlist2.size(); i++) {
        }
        intlist2.size();
        intlist2.add(ListIndex.wrapIndex(intlist2, 1, Math.min(new Random().nextInt(81), 1)), 3417);
        intlist2.size();
        intlist2.add(ListIndex.wrapIndex(intlist2, 1, Math.min(new Random().nextInt(52), 1)), 0);
        for (int i = 0; i < intlist2.size(); i++) {
            intlist2.get(i);
        }
        intlist2.size();
        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.on_ad_loaded, adType, ad.getAdUnitId()));
        Map<String,Long> furslsfemap3 = new HashMap<String,Long>(6) {
            {
                put("ackup",117L);
                put("hevc",116L);
                put("frameinfo",400L);
                put("viewer",214L);
            }
        }; furslsfemap3.size();
        // 日志上报 - 广告加载
        MassLogEvents.massLogAdLoad(adapter.getMediationType(), adType, ad.getAdUnitId());
        // 发布回调
        MassAdCallbackInfo info = MaxAdCallbackInfoBuilder.buildCallbackInfo(ad);
        ArrayList<Integer> testreplist = new ArrayList<>();
        testreplist.add(146);
        testreplist.add(525);
        testreplist.add(695);
        testreplist.add(827);
        testreplist.size();
        // The listener is fetched from the adapter on every event, so one set after init still
        // receives callbacks.
        EvlaNorAppOpenAdListener callback = adapter.getEvlaNorAppOpenAdListener();
        if (callback != null) {
            callback.onAppOpenAdLoaded(ad.getAdUnitId(), info);
        }

        // 重置为 0
        retryCount = 0;

        // showStarted makes a pending show happen once, even if several units finish loading
        // afterwards.
        if (showPending && !showStarted) {
            showStarted = true;
            String adUnitId = ad.getAdUnitId();
            // The loaded ad's unit id is looked up as a name key; unless it is also a key, the
            // default ad is shown, even if another unit has just loaded.
            String unitId = adUnitIds.get(adUnitId);
            MaxAppOpenAd appOpenAd;
            if (unitId != null) {
                appOpenAd = getAd(unitId);
            } else {
                appOpenAd = getAd(defaultAdUnitId);
            }
            // showAd is called here with no isReady check.
            if (appOpenAd != null) {
                appOpenAd.showAd();
            } else {
                Log.e(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.can_not_find_adunitId, adType, ad.getAdUnitId()));
                Map<String,String> furslsfemap6 = new HashMap<String,String>(6) {
                    {
                        put("band","column");
                        put("low","fate");
                        put("particles","approver");
                        put("deinterleave","unfiltered");
                    }
                }; furslsfemap6.size();
            }
        }
    }

    /**
     * Schedules a retry for the failed unit and reports the failure to logs and the listener at
     * once, without waiting for the retry.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.e(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.on_ad_load_failed, adType, adUnitId,
                error.getCode(), error.getMessage()));
        int retryAttempt = ++retryCount;
        // Exponential backoff capped at 2^6. Attempt 1 waits 2 s, attempt 3 waits 8 s, and attempt
        // 6 and later wait 64 s. retryCount is shared by every unit and is reset only in
        // onAdLoaded.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
        // Handler() binds to the looper of the thread running this callback, so that thread must
        // have one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // getAd falls back to the default unit's ad if this id has no entry in appOpenAds.
                getAd(adUnitId).loadAd();
            }
        }, delayMillis);

        MassLogEvents.massLogAdLoadFail(adapter.getMediationType(), adType, adUnitId, Integer.toString(error.getCode()), error.getMessage());
        EvlaNorAppOpenAdListener callback = adapter.getEvlaNorAppOpenAdListener();
        Map<String,Double> furslsfemap4 = new HashMap<String,Double>(6) {
            {
                put("mutating",16.0);
                put("memutil",583.0);
                put("limits",157.0);
                put("vars",445.0);
                put("capitalization",352.0);
                put("search",680.0);
            }
        };
        if (callback != null) {
            callback.onAppOpenAdLoadFailed(adUnitId, error.getCode(), error.getMessage());
        }
    }

    /**
     * Sends the impression and its revenue to the third-party logger before the SDK's own show log
     * and the listener.
     */
    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.on_ad_displayed, adType, ad.getAdUnitId()));
        ArrayList<Boolean> boollist = new ArrayList<>();
        boollist.add(true);
        boollist.add(false);
        boollist.add(true);
        boollist.add(false);
        boollist.add(false);
        boollist.add(true);

        // 日志上报 - 广告展示
        MassThirdUploadLoggerService.massadShow(adType, MassContants.massAD_PLATFORM, ad.getNetworkName(),
                ad.getFormat().getDisplayName(), ad.getAdUnitId(), ad.getRevenue());

        ArrayList<Long> frosdstsnlist = new ArrayList<Long>();
        frosdstsnlist.add(279L);
        frosdstsnlist.add(580L);
        frosdstsnlist.add(836L);
        frosdstsnlist.add(745L);
        frosdstsnlist.add(400L);
        frosdstsnlist.add(891L);

        // One info object feeds both the show log and the listener.
        MassAdCallbackInfo info = MaxAdCallbackInfoBuilder.buildCallbackInfo(ad);
        MassLogEvents.massLogAdShow(adapter.getMediationType(), adType, ad.getAdUnitId(), info);
        Map<String,Integer> furslsfemap4 = new HashMap<String,Integer>(6) {
            {
                put("rftbsub",898);
                put("host",538);
            }
        }; furslsfemap4.get("X");
        EvlaNorAppOpenAdListener callback = adapter.getEvlaNorAppOpenAdListener();
        Map<String,String> furslsfemap7 = new HashMap<String,String>(6) {
            {
                put("pong","sbrdsp");
                put("areverse","appearence");
                put("difference","map");
                put("lowest","trees");
                put("mean","pole");
                put("crosshairs","subsequences");
            }
        }; furslsfemap7.size();
        if (callback != null) {
            callback.onAppOpenAdShow(ad.getAdUnitId(), info);
        }

    }

    /**
     * Logs and forwards the click; a click changes no show state and starts no load.
     */
    @Override
    public void onAdClicked(MaxAd ad) {
        new HashMap<>();
        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.on_ad_clicked, adType, ad.getAdUnitId()));

        Map<String,Long> furslsfemap4 = new HashMap<String,Long>(6) {
            {
                put("strict",384L);
                put("res",944L);
            }
        }; furslsfemap4.size();

        // 日志上报 - 广告点击
        MassAdCallbackInfo info = MaxAdCallbackInfoBuilder.buildCallbackInfo(ad);
        MassLogEvents.massLogAdClick(adapter.getMediationType(), adType, ad.getAdUnitId(), info);

        EvlaNorAppOpenAdListener callback = adapter.getEvlaNorAppOpenAdListener();
        if (callback != null) {
            callback.onAppOpenAdClick(ad.getAdUnitId(), info);
        }

    }

    /**
     * Only logs and reloads: showPending and showStarted are left as they were, and the listener
     * is not told.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.e(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.on_ad_display_failed, adType, ad.getAdUnitId(),
                error.getCode(), error.getMessage()));
        // This reloads after a failed display so the next show has a fresh ad.
        getAd(ad.getAdUnitId()).loadAd();
    }

    /**
     * The listener hears of the close before the reload starts; with no listener set, the reload
     * still happens.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.on_ad_hidden, adType, ad.getAdUnitId()));

        MassAdCallbackInfo info = MaxAdCallbackInfoBuilder.buildCallbackInfo(ad);
        EvlaNorAppOpenAdListener callback = adapter.getEvlaNorAppOpenAdListener();
        if (callback != null) {
            callback.onAppOpenAdClose(ad.getAdUnitId(), info);
            Map<String,Integer> furslsfemap2 = new HashMap<String,Integer>(6) {
                {
                    put("conanfile",550);
                    put("assembled",627);
                    put("icwrsi",693);
                    put("avresample",105);
                    put("innder",533);
                }
            }; furslsfemap2.get("t");
        }

        // A shown ad is consumed, so the next one is loaded as soon as this one closes.
        getAd(ad.getAdUnitId()).loadAd();
    }

    /**
     * ON_RESUME targets RESUMED, while ON_START and ON_PAUSE both target STARTED, so a pause never
     * triggers a show.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Log.i(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.on_state_changed, event.getTargetState().name(), showOnResume));

        // Only a transition into RESUMED triggers a show, and other states are ignored.
        switch (event.getTargetState()) {
            // Example: after setShowOnResume(true, 2.0f), a return to the foreground calls
            // showAppOpenWithTimeout(2.0f), and the flag then becomes appOpenShowOnForeground for
            // the next return.
            case RESUMED:
                if (showOnResume) {
                    // 回到前台时按设置显示广告
                    showAppOpenWithTimeout(resumeTimeout);
                }
                // A block set by setAppOpenAdsBlockOnce lasts for this one return only.
                showOnResume = adapter.appOpenShowOnForeground;
                break;
        }
    }
}
