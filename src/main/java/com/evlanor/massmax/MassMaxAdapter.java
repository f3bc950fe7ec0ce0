/*
 * Connects the AppLovin MAX SDK to the MassAdapterInterface contract. init checks the key, starts
 * SDK initialization through the newer builder API or the older settings API, and the SDK callback
 * then builds one controller per ad format with a configured placement. Every public ad method
 * null-checks its controller and delegates to it, because the controllers exist only after that
 * callback and only for configured formats. Banner requests made earlier are held in
 * showBannerPending and bannerPosition and handed to the banner manager when it is built.
 * Listeners and the current activity live in this adapter, which each controller receives at
 * construction.
 */
package com.evlanor.massmax;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.evlanor.base.MassCallback;
import com.evlanor.base.MassConfig;
import com.evlanor.base.MassUtil;
import com.evlanor.base.masssdkad.MassAdapterInitCallback;
import com.evlanor.base.masssdkad.MassAdapterInterface;
import com.evlanor.base.masssdkad.MassNativeAdBinder;
import com.evlanor.base.masssdkad.EvlaNorAppOpenAdListener;
import com.evlanor.base.masssdkad.EvlaNorBannerAdListener;
import com.evlanor.base.masssdkad.EvlaNorCollapsibleBannerAdListener;
import com.evlanor.base.masssdkad.EvlaNorInterstitialAdListener;
import com.evlanor.base.masssdkad.EvlaNorNativeAdListener;
import com.evlanor.base.masssdkad.EvlaNorRewardedVideoListener;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.massandroidsdk.MassProFactory;

import java.util.HashMap;
import java.util.Map;

public class MassMaxAdapter implements MassAdapterInterface {

    /* ========================= Fields ========================= */

    public AppLovinSdk sdk = null;

    // Banner
    public boolean showBannerPending = false;
    /**
     * Together with showBannerPending, holds a banner request made before bannerController exists;
     * the init callback passes both into the MaxBannerManager constructor.
     */
    public int bannerPosition = MassContants.massBANNER_BOTTOM;

    // SDK listeners and controllers
    public EvlaNorAppOpenAdListener appOpenListener;
    /**
     * Listener fields are set only through their setters and exposed through matching getters;
     * each may stay null if the host never registers one.
     */
    public EvlaNorInterstitialAdListener interstitialListener;
    public EvlaNorRewardedVideoListener rewardedListener;
    public EvlaNorBannerAdListener bannerListener;
    public EvlaNorCollapsibleBannerAdListener collapsibleListener;

    /**
     * Controller fields stay null until the SDK init callback runs, and each is created only when
     * its placement id is present in the config.
     */
    public MaxRewardedAdController rewardController;
    public MaxInterstitialAdController interstitialController;
    public MaxBannerManager bannerController;
    public MassMaxNativeAdLoader nativeController;
    public CollapsibleBannerAd collapsibleController;
    public MaxAppOpenAdController appOpenController;
    /**
     * Created in init once the key is present, before the SDK finishes starting; while it is
     * non-null, hasInterstitial and showInterstitial may route to MassProFactory instead of the
     * MAX controller.
     */
    public MassMaxInterstitialListener proInterstitialListener;

    /**
     * Host activity; replaced by toggleActivity, which also pushes the new one into the existing
     * controllers.
     */
    public Activity activity = null;

    /**
     * Stored here so that an app open controller created later in the init callback starts with
     * whatever setAppOpenShowForMoveToForeground set beforehand.
     */
    public boolean appOpenShowOnForeground = false;
    public float appOpenForegroundTimeout = 1.0F;

    /**
     * Fired after the MassCallback at the end of SDK init; if it is registered only after init has
     * finished, it is not called for that init.
     */
    public MassAdapterInitCallback initCallback;
    /* ========================= Initialization ========================= */

    @Override
    public void init(Activity activity, MassConfig config, MassCallback callback) {
        // Assigned before the key check, so the activity is kept even when init fails.
        this.activity = activity;

        // Without the key, init returns before any SDK call or proInterstitialListener creation, so
        // every controller stays null and initCallback never fires.
        if (!MassUtil.massnotNull(config.androidTopOnKey)) {
            if (callback != null) {
                callback.callback(false, MassStringsNext.max_key_not_set);
            }
            return;
        }

        // Logs the linked AppLovin SDK version before any SDK call.
        Log.i(MassContants.massMAX_LOG_TAG, AppLovinSdk.VERSION);

        Log.d(MassContants.massMAX_LOG_TAG,
                String.format(MassStringsNext.ready_to_init_max,
                        config.androidTopOnAppid));

        // Initialize controllers
        proInterstitialListener = new MassMaxInterstitialListener(this);

        // SDK initialization listener
        final MassMaxAdapter adapter = this;
        // Runs once the SDK reports it is ready. It reads the sdk field, which both init branches
        // assign before starting initialization.
        AppLovinSdk.SdkInitializationListener listener = new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                // In debug builds, opens the MAX mediation debugger as soon as the SDK is ready.
                if (config.debug) {
                    sdk.showMediationDebugger();
                }

                // Log whether GDPR consent applies
                if (sdk.getConfiguration().getConsentFlowUserGeography() ==
                        AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR) {
                    Log.d(MassContants.massMAX_LOG_TAG, MassStringsNext.cmp_gdpr);
                } else {
                    Log.d(MassContants.massMAX_LOG_TAG, MassStringsNext.cmp_no_gdpr);
                }

                // Initialize AppOpen controller
                if (MassUtil.massnotNull(config.androidToponAppOpenPlacementId)) {
                    // The new controller immediately receives the stored foreground settings, so
                    // calls to setAppOpenShowForMoveToForeground made before init still take
                    // effect.
                    appOpenController = new MaxAppOpenAdController(activity, adapter, config.androidToponAppOpenPlacementId);
                    Log.d(MassContants.massMAX_LOG_TAG,
                            String.format(MassStringsNext.appopen_move,
                                    appOpenShowOnForeground, appOpenForegroundTimeout));
                    appOpenController.setShowOnResume(appOpenShowOnForeground, appOpenForegroundTimeout);
                }

                // Initialize Rewarded controller
                if (MassUtil.massnotNull(config.androidToponRewardPlacementId)) {
                    // The reward map from the config is passed through unchanged to the
                    // controller.
                    rewardController = new MaxRewardedAdController(activity, adapter,
                            config.androidToponRewardPlacementId, config.androidToponRewardMap);
                }

                // Initialize Interstitial controller
                if (MassUtil.massnotNull(config.androidToponInterstitialPlacementId)) {
                    interstitialController = new MaxInterstitialAdController(activity, adapter,
                            config.androidToponInterstitialPlacementId, config.androidToponInterstitialMap);
                }

                // Initialize Banner controller
                if (MassUtil.massnotNull(config.androidToponBannePlacementId)) {
                    // Hands over any queued banner request; after this point showOrReShowBanner
                    // goes straight to the controller instead of setting the pending fields.
                    bannerController = new MaxBannerManager(activity, adapter,
                            config.androidToponBannePlacementId, showBannerPending, bannerPosition);
                }

                // Initialize Native controller with the current activity
                if (MassUtil.massnotNull(config.androidToponNativeSmallPlacementId) ||
                        MassUtil.massnotNull(config.androidToponNativeMediumPlacementId) ||
                        MassUtil.massnotNull(config.androidToponNativeManualPlacementId)) {
                    // Uses adapter.activity rather than the init parameter, so an activity
                    // switched by toggleActivity during SDK start-up is picked up here. The other
                    // controllers receive the original activity.
                    nativeController = new MassMaxNativeAdLoader(adapter.activity, adapter,
                            config.androidToponNativeSmallPlacementId,
                            config.androidToponNativeMediumPlacementId,
                            config.androidToponNativeManualPlacementId);
                }

                // Collapsible banners only when the required ad classes are present
                try {
                    // If the class named by MassStringsNext.AdRequest cannot be loaded, forName
                    // throws, collapsibleController stays null, and every collapsible banner
                    // method becomes a no-op.
                    Class.forName(MassStringsNext.AdRequest);
                    collapsibleController = new CollapsibleBannerAd(activity, adapter);
                } catch (ClassNotFoundException ignored) {
                    // Collapsible banners unavailable
                }

                // The MassCallback is reported before initCallback, and only from this success
                // path.
                if (callback != null) {
                    callback.callback(true, MassStringsNext.max_init_finish);
                }
                if (initCallback != null) {
                    initCallback.initFinish();
                }
            }
        };

        // Initialize SDK (handle different SDK versions)
        try {
            // Try new API first
            Class.forName(MassStringsNext.AppLovinSdkInitializationConfiguration)
                    .getDeclaredMethod(MassStringsNext.Builder.toLowerCase(), String.class, Context.class);
            // Reaching this line means the reflective lookup of the builder method taking (String,
            // Context) succeeded; a missing class or method throws and jumps to the old-API
            // branch.
            Log.i(MassContants.massMAX_LOG_TAG, MassStringsNext.Max_New_Api);

            AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration
                    .builder(config.androidTopOnKey, activity)
                    .setMediationProvider("max")
                    .build();

            // Any exception thrown in this block, not only by the reflective lookup, also sends
            // control to the old-API branch.
            sdk = AppLovinSdk.getInstance(activity);
            sdk.getSettings().setVerboseLogging(config.debug);
            sdk.initialize(initConfig, listener);
        } catch (Exception e) {
            // Fallback to old API
            Log.i(MassContants.massMAX_LOG_TAG, MassStringsNext.Max_Old_Api);
            // Outside debug mode the fallback is logged without the exception that caused it.
            if (config.debug) {
                Log.e(MassContants.massMAX_LOG_TAG, MassStringsNext.Max_Old_Api,e);
            }

            // The older API takes the key directly in getInstance, together with a settings object
            // that carries the verbose-logging flag.
            try {
                AppLovinSdkSettings settings=new AppLovinSdkSettings(activity);
                settings.setVerboseLogging(config.debug);
                sdk = AppLovinSdk.getInstance(config.androidTopOnKey, settings, activity);
                sdk.setMediationProvider("max");
                sdk.initializeSdk(listener);
            } catch (Exception ex) {
                // When both APIs fail, only the MassCallback learns of it, with the exception
                // message; the controllers stay null and initCallback is never fired.
                if (callback != null) {
                    callback.callback(false, ex.getMessage());
                }
            }
        }
    }

    /**
     * Returns null before init has assigned the SDK instance, including when the key was missing.
     */
    public AppLovinSdk massgetApplovinSdkInstance() {
        return sdk;
    }

    /* ========================= Status & Utilities ========================= */

    @Override
    public Map<String, String> getLoadingStatusSummary() {
        // Only formats whose controller exists get a key, so before init the map is empty.
        Map<String, String> status = new HashMap<>();

        // Aggregate status from all controllers
        if (appOpenController != null) {
            // Reads the controller's ad map directly; an existing but empty map is reported as not
            // initialised rather than omitted.
            Map<String, MaxAppOpenAd> appOpenAds = appOpenController.appOpenAds;
            String summary;
            if (appOpenAds != null && appOpenAds.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (Map.Entry<String, MaxAppOpenAd> entry : appOpenController.appOpenAds.entrySet()) {
                    // One formatted segment per ad unit, built from the unit key and its current
                    // isReady value.
                    builder.append(String.format(MassStringsNext.mass_get_status, entry.getKey(),
                            entry.getValue().isReady()));
                }
                summary = builder.toString();
            } else {
                summary = MassStringsNext.not_init;
            }
            status.put("appopen", summary);
        }
        if (rewardController != null) {
            Map<String, MaxRewardedAd> rewardedAds = rewardController.rewardedAds;
            String summary;
            if (rewardedAds != null && rewardedAds.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (Map.Entry<String, MaxRewardedAd> entry : rewardController.rewardedAds.entrySet()) {
                    // For example, units u1 (ready) and u2 (not ready) give "u1:true,u2:false,",
                    // which keeps the trailing comma.
                    builder.append(entry.getKey() + ":" + entry.getValue().isReady() + ",");
                }
                summary = builder.toString();
            } else {
                summary = MassStringsNext.not_init;
            }
            status.put("reward", summary);
        }
        if (interstitialController != null) {
            // Same scheme as the reward summary, but stored under the key "inter".
            Map<String, MaxInterstitialAd> interstitialAds = interstitialController.interstitialAds;
            String summary;
            if (interstitialAds != null && interstitialAds.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (Map.Entry<String, MaxInterstitialAd> entry : interstitialController.interstitialAds.entrySet()) {
                    builder.append(entry.getKey() + ":" + entry.getValue().isReady() + ",");
                }
                summary = builder.toString();
            } else {
                summary = "not init";
            }
            status.put("inter", summary);
        }
        if (bannerController != null) {
            // Reports the banner view's visibility code from View.getVisibility (0 visible, 4
            // invisible, 8 gone) rather than whether an ad is loaded.
            MaxAdView bannerView = bannerController.adView;
            status.put("banner", bannerView != null
                    ? String.format(MassStringsNext.vis, bannerView.getVisibility())
                    : MassStringsNext.not_init);
        }

        return status;
    }

    @Override
    public String getMediationType() {
        // Fixed identifier for this mediation; the same string is passed to setMediationProvider
        // in init.
        return "max";
    }

    @Override
    public String getMediationVersion() {
        return "0.0.27";
    }

    /**
     * Neither lifecycle hook is forwarded to any controller.
     */
    @Override
    public void onResume(Context context) {
        // Not used by this adapter
    }

    @Override
    public void onPause(Context context) {
        // Not used by this adapter
    }

    /* ========================= Reward ========================= */

    @Override
    public boolean hasReward(String scene) {
        // Returns false when the controller is missing, when getRewardedAd yields no ad for the
        // scene, or when the ad is not loaded yet.
        if (rewardController != null) {
            MaxRewardedAd ad = rewardController.getRewardedAd(scene);
            if (ad != null) {
                return ad.isReady();
            }
        }
        return false;
    }

    @Override
    public void showReward(String scene) {
        if (rewardController != null) {
            MaxRewardedAd ad = rewardController.getRewardedAd(scene);
            // A show request that finds no ready ad returns silently; no listener callback is made
            // from here.
            if (ad != null && ad.isReady()) {
                ad.showAd();
            }
        }
    }

    @Override
    public void setEvlaNorRewardedVideoListener(EvlaNorRewardedVideoListener listener) {
        rewardedListener = listener;
    }

    public EvlaNorRewardedVideoListener getEvlaNorRewardedVideoListener() {
        return rewardedListener;
    }

    /* ========================= Interstitial ========================= */

    @Override
    public boolean hasInterstitial(String scene) {
        // When proInterstitialListener exists and MassProFactory enables interstitials, readiness
        // comes only from MassProFactory and the MAX interstitial controller is not consulted.
        if (proInterstitialListener != null && MassProFactory.shareInstance().massEnableInterstitialAd()) { Log.i("massMax", "hasInterstitial: o - inter");
            return MassProFactory.shareInstance().massIsReadyInterstitialAd();
        }
        Log.i("massMax", "hasInterstitial: n - inter");
        if (interstitialController != null) {
            // Scene-specific placement, falling back to the default placement
            String unitId = interstitialController.unitIdByPlacement.get(scene);
            MaxInterstitialAd ad;
            if (unitId != null) {
                // For example, a scene mapped to unit U2 checks U2, while an unmapped scene checks
                // defaultAdUnitId.
                ad = interstitialController.getInterstitialAd(unitId);
            } else {
                ad = interstitialController.getInterstitialAd(interstitialController.defaultAdUnitId);
            }
            if (ad != null) {
                return ad.isReady();
            }
        }
        return false;
    }

    @Override
    public void showInterstitial(String scene) {
        // Uses the same gate as hasInterstitial, so a readiness check and the show that follows
        // consult the same source; the MAX path is skipped entirely.
        if (proInterstitialListener != null && MassProFactory.shareInstance().massEnableInterstitialAd()) {
            Log.i("massMax", "hasInterstitial: o - inter - s");
            MassProFactory.shareInstance().massShowInterstitialAd();
            return;
        }
        Log.i("massMax", "hasInterstitial: n - inter - s");
        // Unit selection mirrors hasInterstitial: the scene's unit if one is mapped, otherwise
        // defaultAdUnitId.
        if (interstitialController != null) {
            String unitId = interstitialController.unitIdByPlacement.get(scene);
            MaxInterstitialAd ad;
            if (unitId != null) {
                ad = interstitialController.getInterstitialAd(unitId);
            } else {
                ad = interstitialController.getInterstitialAd(interstitialController.defaultAdUnitId);
            }
            // Not-ready ads are skipped without any callback, the same as with rewarded ads.
            if (ad != null && ad.isReady()) {
                ad.showAd();
            }
        }
    }

    @Override
    public void setEvlaNorInterstitialAdListener(EvlaNorInterstitialAdListener listener) {
        interstitialListener = listener;
    }

    public EvlaNorInterstitialAdListener getEvlaNorInterstitialAdListener() {
        return interstitialListener;
    }

    /* ========================= App Open ========================= */

    public void setAppOpenAdsBlockOnce(boolean blockOnce) {
        // The next return to the foreground shows no app open ad; the controller then takes the
        // stored foreground setting back.
        if (appOpenController != null) {
            // With appOpenShowOnForeground true and a timeout of 1.0, blockOnce true passes
            // (false, 1.0), while blockOnce false passes the stored (true, 1.0).
            appOpenController.setShowOnResume(!blockOnce && appOpenShowOnForeground, appOpenForegroundTimeout);
        }
    }

    @Override
    public void showAppOpenWithTimeout(float timeoutSeconds) {
        if (appOpenController != null) {
            // Before the init callback creates the controller, the call is dropped and is not
            // queued.
            appOpenController.showAppOpenWithTimeout(timeoutSeconds);
        }
    }

    @Override
    public void setEvlaNorAppOpenAdListener(EvlaNorAppOpenAdListener listener) {
        appOpenListener = listener;
    }

    public EvlaNorAppOpenAdListener getEvlaNorAppOpenAdListener() {
        return appOpenListener;
    }

    @Override
    public void setAppOpenShowForMoveToForeground(boolean enable, float timeoutSec) {
        Log.i(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.setAppOpenShowForMoveToForeground, enable, timeoutSec));
        // Stored even when no controller exists yet, so the init callback can apply these values
        // later.
        this.appOpenShowOnForeground = enable;
        this.appOpenForegroundTimeout = timeoutSec;
        if (appOpenController != null) {
            appOpenController.setShowOnResume(enable, timeoutSec);
        }
    }

    /* ========================= Banner ========================= */

    @Override
    public View createBanner(Context context) {
        // Returns null before init or when no banner placement is configured; callers must handle
        // a null view.
        return bannerController != null ? bannerController.createAdView(context) : null;
    }

    @Override
    public void destroyBanner(View view) {
        if (bannerController != null) {
            bannerController.detachView(view);
        }
    }

    @Override
    public void showOrReShowBanner(int position) {
        if (bannerController != null) {
            // The true flag requests a show at the given position; the same call covers both a
            // first show and a re-show.
            bannerController.scheduleShow(true, position);
        } else {
            // Queued for the MaxBannerManager constructor in the init callback.
            showBannerPending = true;
            bannerPosition = position;
        }
    }

    @Override
    public void removeBanner() {
        if (bannerController != null) {
            // Detaches the controller's current view, which may be null if no view has been
            // created yet.
            bannerController.detachView(bannerController.adView);
        } else {
            // Before init, removal only cancels a queued show.
            showBannerPending = false;
        }
    }

    @Override
    public void hideBanner() {
        if (bannerController != null) {
            // Hiding keeps the current position, so a later show without a new position reuses it.
            bannerController.scheduleShow(false, bannerController.currentPosition);
        } else {
            showBannerPending = false;
        }
    }

    @Override
    public void setBannerBackGround(int color) {
        if (bannerController != null) {
            bannerController.setBannerBackground(color);
        }
    }

    @Override
    public void setBannerRect(float x, float y, float width, float height) {
        if (bannerController != null) {
            // Note the argument order: the controller takes (width, height, x, y), while this
            // method takes (x, y, width, height).
            bannerController.setBounds(width, height, x, y);
        }
    }

    @Override
    public void showBannerWithPosition(float x, float y, float width, float height) {
        // Unlike setBannerRect, this call also shows the banner at the given rectangle.
        if (bannerController != null) {
            bannerController.showBannerAt(x, y, width, height);
        }
    }

    @Override
    public void setEvlaNorBannerAdListener(EvlaNorBannerAdListener listener) {
        bannerListener = listener;
    }

    public EvlaNorBannerAdListener getEvlaNorBannerAdListener() {
        return bannerListener;
    }

    /* ========================= Collapsible Banner ========================= */

    @Override
    public View createCollapsibleBanner(String adUnitId, HashMap<String,String> extraParams) {
        // The adaptive size is computed from the controller's own activity, which toggleActivity
        // keeps current.
        return collapsibleController != null ?
                collapsibleController.loadBanner(adUnitId,
                        collapsibleController.createAdaptiveSize(collapsibleController.activity), extraParams) : null;
    }

    @Override
    public void showCollapsibleBanner(String adUnitId, float x, float y, HashMap<String,String> extraParams) {
        if (collapsibleController != null) {
            collapsibleController.showBannerAt(adUnitId, x, y,
                    collapsibleController.createAdaptiveSize(collapsibleController.activity), extraParams);
        }
    }

    @Override
    public View createCollapsibleBanner(String adUnitId, Object adSize, HashMap<String, String> extraParams) {
        // The caller-supplied size object is passed through without type checks; the controller
        // decides what to do with it.
        return collapsibleController != null ? collapsibleController.loadBanner(adUnitId, adSize, extraParams) : null;
    }

    @Override
    public Size getCollapsibleBannerSize() {
        // Null means collapsible banners are unavailable, while Size(0, 0) means the controller
        // exists but holds no ad size yet.
        if (collapsibleController == null) {
            return null;
        }
        return collapsibleController.adSize == null ? new Size(0, 0)
                : new Size(collapsibleController.adSize.getWidth(), collapsibleController.adSize.getHeight());
    }

    @Override
    public void showCollapsibleBannerWithAdSize(String adUnitId, float x, float y, Object adSize, HashMap<String, String> extraParams) {
        if (collapsibleController != null) {
            collapsibleController.showBannerAt(adUnitId, x, y, adSize, extraParams);
        }
    }

    @Override
    public void removeCollapsibleBanner() {
        if (collapsibleController != null) {
            // The view is removed from its parent first, so it leaves the layout before destroy is
            // called on it.
            AdManagerAdView adView = collapsibleController.adView;
            if (adView != null) {
                if (adView.getParent() != null) {
                    ((ViewGroup) collapsibleController.adView.getParent()).removeView(collapsibleController.adView);
                }
                collapsibleController.adView.destroy();
            }
        }
    }

    @Override
    public void setEvlaNorCollapsibleBannerAdListener(EvlaNorCollapsibleBannerAdListener listener) {
        this.collapsibleListener = listener;
    }

    public EvlaNorCollapsibleBannerAdListener getEvlaNorCollapsibleBannerAdListener() {
        return collapsibleListener;
    }

    /* ========================= Native Ads ========================= */

    @Override
    public Size getSmallAdSize() {
        // Null before the native controller exists, as with getMediumAdSize.
        return nativeController != null ? nativeController.smallAdSize : null;
    }

    @Override
    public Size getMediumAdSize() {
        return nativeController != null ? nativeController.mediumAdSize : null;
    }

    @Override
    public void showSmallNativeAd(EvlaNorNativeAdListener listener) {
        if (nativeController != null) {
            // Templated loads pass no view; only showManualNativeAd supplies a custom
            // MaxNativeAdView.
            nativeController.loadNativeAd(nativeController.smallPlacementId, null, listener);
        }
    }

    @Override
    public void showMediumNativeAd(EvlaNorNativeAdListener listener) {
        if (nativeController != null) {
            nativeController.loadNativeAd(nativeController.mediumPlacementId, null, listener);
        }
    }

    @Override
    public void showManualNativeAd(MassNativeAdBinder binder, EvlaNorNativeAdListener listener) {
        if (nativeController != null) {
            MaxNativeAdView nativeAdView = null;
            // Both an initialised loader and a binder are required; otherwise an error is logged
            // and the listener receives the failure below.
            if (nativeController.initialized && binder != null) {
                // Build the view from a layout resource or from a provided main view
                MaxNativeAdViewBinder.Builder builder;
                // -1 marks "no layout resource", and a layout id takes precedence over
                // massmainView when both are set.
                if (binder.masslayoutResourceId != -1) {
                    builder = new MaxNativeAdViewBinder.Builder(binder.masslayoutResourceId);
                } else if (binder.massmainView != null) {
                    builder = new MaxNativeAdViewBinder.Builder(binder.massmainView);
                } else {
                    builder = null;
                }
                if (builder == null) {
                    Log.e(MassStringsNext.massMAX_LOG_TAG, MassStringsNext.binder_parameter_error);
                } else {
                    // Every view id is copied from the binder into the MAX binder as it stands,
                    // including ids the layout may not contain.
                    builder.setTitleTextViewId(binder.masstitleTextViewId);
                    builder.setAdvertiserTextViewId(binder.massadvertiserTextViewId);
                    builder.setBodyTextViewId(binder.massbodyTextViewId);
                    builder.setIconImageViewId(binder.massiconImageViewId);
                    builder.setMediaContentViewGroupId(binder.massmediaContentViewGroupId);
                    builder.setCallToActionButtonId(binder.masscallToActionButtonId);
                    builder.setOptionsContentViewGroupId(binder.massoptionsContentViewGroupId);
                    builder.setStarRatingContentViewGroupId(binder.massstarRatingContentViewGroupId);
                    // Built on the loader's activity, which toggleActivity updates.
                    nativeAdView = new MaxNativeAdView(builder.build(), nativeController.activity);
                }
            } else {
                Log.e(MassStringsNext.massMAX_LOG_TAG, MassStringsNext.please_initialize_first);
            }
            // Every setup failure reaches the listener as onNativeAdLoadFailed with an empty unit
            // id and code 400, and no load is attempted.
            if (nativeAdView == null) {
                if (listener != null) {
                    listener.onNativeAdLoadFailed("", 400,
                            MassStringsNext.show_manual_native_ad_failed_binder_parameter_error);
                }
            } else {
                // Manual ads always load from the manual placement, using the view just built.
                nativeController.loadNativeAd(nativeController.manualPlacementId, nativeAdView, listener);
            }
        }
    }

    /* ========================= Activity Management ========================= */

    @Override
    public void toggleActivity(Activity activity) {
        // Null input or the same activity is ignored, so repeated calls from one activity cost
        // nothing.
        if (activity == null || this.activity == activity) {
            return;
        }

        this.activity = activity;

        // Update activity in all controllers
        if (rewardController != null) {
            // Rewarded, interstitial and native controllers just get their field swapped; the
            // banner manager is re-attached through its own method.
            rewardController.activity = activity;
        }
        if (interstitialController != null) {
            interstitialController.activity = activity;
        }
        if (bannerController != null) {
            bannerController.attachToActivity(activity);
        }
        if (nativeController != null) {
            nativeController.activity = activity;
        }
        if (collapsibleController != null) {
            // The collapsible banner is switched only when its activity actually differs, and the
            // switch runs on the new activity's UI thread.
            if (collapsibleController.activity != activity) {
                collapsibleController.activity = activity;
                activity.runOnUiThread(new CollapsibleBannerSwitchRunnable(collapsibleController, activity));
            }
        }
    }

    @Override
    public void setEvlaNorAdvCompletedListener(MassAdapterInitCallback callback) {
        // Replaces any earlier callback; only the latest one is fired when init finishes.
        this.initCallback = callback;
    }


}
