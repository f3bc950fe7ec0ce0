/*
 * Starts and fronts the game's native modules, which are built in static initialisers from a class
 * name with a listed class as fallback. evlanorInit parses the JSON config, builds MassStaticInfo
 * on a worker thread, then on the UI thread installs the log uploader and runs the UMP consent
 * flow. Only when consent resolves does massinitModules start attribution, web ad, Firebase, ads
 * and payment, in that order, and log game start. The static fields activity, config and
 * staticInfo are shared by every call. Lifecycle, role-login, consent and web-ad calls forward to
 * the modules or UMP, and most of them read the current activity, which masstoggleActivity can
 * replace.
 */
package com.evlanor.massandroidsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.evlanor.base.MassCallback;
import com.evlanor.base.MassStaticInfo;
import com.evlanor.base.MassConfig;
import com.evlanor.base.EvlaNorModule;
import com.evlanor.base.attribution.MassAttributionInterface;
import com.evlanor.base.log.MassEventLog;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.masssdkad.MassAdapterInterface;
import com.evlanor.base.other.MassFeatureInstanceMap;
import com.evlanor.base.userpayment.MassUserPaymentInterface;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.massadjust.MassAdjust;
import com.evlanor.massfacebook.MassFacebookShareImpl;
import com.evlanor.massfirebase.MassFirebaseMainMassModule;
import com.evlanor.massmax.MassMaxAdapter;
import com.evlanor.massuserpayment.MassUserPaymentSDK;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * The facade that the Unity bridge calls. The modules are created once, by class name, when this
 * class is first used, so the bridge can set their listeners before evlanorInit runs; evlanorInit
 * then initialises those same instances.
 */
public class MassAndroidSDK {
    public static String TAG = MassStrings.mass_log_tag;
    /**
     * The parsed config. It holds the defaults until evlanorInit replaces it, so readers never see
     * null.
     */
    public static MassConfig config = new MassConfig();

    /**
     * These four are built in this order during static initialisation by massnewInstance, which
     * tries the name first and uses the listed class when the name does not load.
     */
    private static final MassAttributionInterface attrInstance = (MassAttributionInterface) massnewInstance(MassStrings.attribution_interface_class, MassAdjust.class);
    /**
     * Only the first entry of AdapterClassHolder.adapterClasses is ever tried.
     */
    private static final MassAdapterInterface adInstance = (MassAdapterInterface) massnewInstance(AdapterClassHolder.adapterClasses[0], MassMaxAdapter.class);
    private static final MassUserPaymentInterface paymentInstance = (MassUserPaymentInterface) massnewInstance(PaymentClassHolder.paymentClassName, MassUserPaymentSDK.class);
    private static final EvlaNorModule firebaseModule = (EvlaNorModule) massnewInstance(MassStrings.firebase_main_module, MassFirebaseMainMassModule.class);

    /**
     * Null until the worker thread in evlanorInit assigns it, so massgetMassStaticInfo returns
     * null before then.
     */
    private static MassStaticInfo staticInfo;
    /**
     * Set by evlanorInit and replaced by masstoggleActivity; it stays null until one of them runs,
     * and the consent and preference calls check for that.
     */
    private static Activity activity;
    /**
     * initing is set once a config parses and is cleared only when massinitModules finishes,
     * together with setting inited, which is never cleared; so the init body runs at most once per
     * process.
     */
    private static boolean initing = false;
    private static boolean inited = false;
    // UMP's debug geography (0 disabled, 1 EEA, 2 not EEA); Unity may set it before init.
    private static int debugGeography = ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED;

    /**
     * Reports massshowPrivacyOptionsForm: onSuccess when the form closes without error, and
     * onFailed with UMP's code and message, or -1 when no activity is set.
     */
    public interface GoogleUMPListener {
        void onSuccess();

        void onFailed(int code, String msg);
    }

    /**
     * Adds nothing to MassProFactory.WebAdListener; it gives the bridge a type under this class to
     * pass to setWebAdListener.
     */
    public interface EvlaNorWebAdListener extends MassProFactory.WebAdListener {
    }

    /**
     * The module that className names. The names that the holders and constants give do not load in
     * this build, where each module is the class inTree, so that class stands in for the name.
     */
    private static Object massnewInstance(String className, Class<?> inTree) {
        Class<?> type;
        try {
            type = Class.forName(className);
            Log.i(TAG, MassStrings.model_factory_class_found);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, MassStrings.model_factory_class_not_found);
            type = inTree;
        }
        try {
            // newInstance needs an accessible no-argument constructor; access or instantiation
            // failures are logged and give null, but an exception thrown by the constructor itself
            // passes on to the caller.
            return type.newInstance();
        } catch (IllegalAccessException e) {
            Log.w(TAG, MassStrings.model_factory_illegal_access);
        } catch (InstantiationException e) {
            Log.w(TAG, MassStrings.model_factory_instantiation);
        }
        return null;
    }

    public static MassAttributionInterface massgetAttrInstance() {
        return attrInstance;
    }

    public static MassAdapterInterface massgetAdInstance() {
        return adInstance;
    }

    public static MassUserPaymentInterface massgetUserPaymentInterface() {
        return paymentInstance;
    }

    public static MassStaticInfo massgetMassStaticInfo() {
        return staticInfo;
    }

    // No request in this SDK learns the client's address, so there is none to report.
    public static String getClientIp() {
        return "";
    }

    /**
     * Parses the config, builds the static info off the main thread (the advertising id may not be
     * read on it), then starts the modules on the main thread: consent first, then attribution,
     * the web-ad module, Firebase, ads and payment. cb is called once for each call.
     */
    public static void evlanorInit(Activity mainActivity, String json, MassCallback cb) {
        // A repeat call is answered at once and does not wait for a running init: success is true
        // only when init has already finished.
        if (inited || initing) {
            cb.callback(inited, inited ? MassStrings.sdk_has_init_skip : MassStrings.sdk_initing_skip);
            return;
        }
        if (mainActivity == null) {
            cb.callback(false, MassStrings.init_sdk_error);
            return;
        }
        MassConfig parsed;
        try {
            // Gson gives null for null or empty input and throws on malformed JSON; both cases end
            // as error_config with no state changed.
            parsed = new Gson().fromJson(json, MassConfig.class);
        } catch (Exception e) {
            parsed = null;
        }
        if (parsed == null) {
            cb.callback(false, MassStrings.error_config);
            return;
        }
        // Set before the worker starts, so a call that arrives in the meantime is refused.
        initing = true;
        config = parsed;
        activity = mainActivity;
        // the class that MassStrings.facebook_share_impl names does not load in this build
        MassFeatureInstanceMap.masssetFacebookShareInstance(new MassFacebookShareImpl(mainActivity));
        new Thread(() -> {
            staticInfo = new MassStaticInfo(mainActivity, config.gameName);
            Log.i(TAG, MassStrings.mass_static_info);
            mainActivity.runOnUiThread(() -> {
                try {
                    // A rejected uploader throws IllegalArgumentException, which is logged, and
                    // init goes on.
                    MassEventLog.masssetUploader(new LogUploader(mainActivity, staticInfo, config));
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, MassStrings.init_sdk_error, e);
                }
                // Modules start only after consent resolves, whether the form was shown, skipped
                // or failed.
                massrequestConsent(mainActivity, () -> massinitModules(mainActivity, cb));
            });
        }).start();
    }

    private static void massinitModules(Activity mainActivity, MassCallback cb) {
        // massgetDMA reads the TCF values that UMP saved during massrequestConsent, which is why
        // this runs only from that callback.
        attrInstance.setGoogleDMA(massgetDMA(mainActivity));
        attrInstance.init(mainActivity, staticInfo, config);
        MassProFactory.shareInstance().massOnInitWaiting(mainActivity);
        firebaseModule.massinit(mainActivity, config, staticInfo);
        // Ad and payment results are only logged, so cb reports success whatever they return.
        MassCallback moduleCallback = (success, msg) -> Log.i(TAG, msg);
        adInstance.init(mainActivity, config, moduleCallback);
        try {
            paymentInstance.init(mainActivity, staticInfo, config, moduleCallback);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, MassStrings.init_sdk_error, e);
        }
        // These are added only here, and this method runs at most once per process, so neither
        // observer is added twice.
        mainActivity.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(HeartbeatHandler.HeartbeatHolder.instance);

        Map<String, String> start = new HashMap<>();
        try {
            // Any failure to read the channel, an Error included, is logged, and GAME_START goes
            // out without the channel key.
            start.put(MassStrings.channel, ChannelReader.readChannel(mainActivity));
        } catch (Throwable e) {
            Log.w(TAG, MassStrings.check_walle_error);
        }
        MassEventLog.masslog(MassLogEvents.massGAME_START, start);
        // Both flags change on the UI thread just before cb, so a call made after cb sees inited.
        initing = false;
        inited = true;
        cb.callback(true, MassStrings.init_with_config_end);
    }

    /**
     * Later consent and preference calls use the new activity; the Facebook share object keeps the
     * activity it was built with.
     */
    public static void masstoggleActivity(Activity newActivity) {
        activity = newActivity;
        attrInstance.toggleActivity(newActivity);
        adInstance.toggleActivity(newActivity);
        paymentInstance.toggleActivity(newActivity);
    }

    /**
     * There is no init check, so a call made before init reaches modules that have not been
     * initialised.
     */
    public static void massonResume(Activity context) {
        attrInstance.onResume(context);
        adInstance.onResume(context);
        paymentInstance.onResume(context);
    }

    public static void massonPause(Activity context) {
        attrInstance.onPause(context);
        adInstance.onPause(context);
        paymentInstance.onPause(context);
    }

    public static boolean masslog(String event, Map<String, String> params) {
        return MassEventLog.masslog(event, params);
    }

    /**
     * Saves the role and server that a payment's order carries, then reports the role login.
     */
    public static void massUploadRoleLogin(String gameId, String gameGroup, String gameServer, String roleName) {
        // With no activity the four keys are not saved, but the login still reaches payment.
        if (activity != null) {
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    .putString(String.format(MassStringsNext.log_Double_s, MassStrings.log_tag, MassStringsNext.log_roleId), gameId)
                    .putString(String.format(MassStringsNext.log_Double_s, MassStrings.log_tag, MassStringsNext.log_serverId), gameGroup)
                    .putString(String.format(MassStringsNext.log_Double_s, MassStrings.log_tag, MassStringsNext.log_serverName), gameServer)
                    .putString(String.format(MassStringsNext.log_Double_s, MassStrings.log_tag, MassStringsNext.log_roleName), roleName)
                    .apply();
        }
        // The map of extra parameters is always empty here.
        paymentInstance.roleLoginAsync(gameId, gameGroup, gameServer, roleName, new HashMap<>());
    }

    /* ===== consent (UMP) ===== */

    public static void masssetDebugGeography(int geography) {
        // Read only when massrequestConsent builds its request, so it takes effect only if set
        // before evlanorInit.
        debugGeography = geography;
    }

    private static void massrequestConsent(Activity mainActivity, Runnable next) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(new ConsentDebugSettings.Builder(mainActivity).setDebugGeography(debugGeography).build())
                .build();
        // Each path calls next exactly once: after the form is shown or skipped, or after the
        // update failure is logged, so init never stalls on consent.
        UserMessagingPlatform.getConsentInformation(mainActivity).requestConsentInfoUpdate(mainActivity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(mainActivity, formError -> {
                    if (formError != null) Log.w(TAG, MassStrings.consent_show_failed);
                    next.run();
                }),
                formError -> {
                    Log.w(TAG, MassStrings.consent_update_failed);
                    next.run();
                });
    }

    /**
     * The DMA signals from the IAB TCF strings that the consent form saves: ad_user_data needs
     * purposes 1 and 7, ad_personalization purposes 3 and 4. Outside the EEA both are granted.
     */
    private static HashMap<String, Object> massgetDMA(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing value reads as 0 and counts as outside the EEA, which grants both signals.
        boolean eea = sp.getInt(MassStrings.iab_tcf_gdpr_applies, 0) == 1;
        // When nothing is saved the default has length 0, so inside the EEA every massconsented
        // check fails.
        String purposes = sp.getString(MassStrings.iab_tcf_purpose_consents, "");
        // Example: inside the EEA "1111111" grants both, while "1101111" fails purpose 3, so
        // personalization is false and npa is true.
        boolean personalization = !eea || (massconsented(purposes, 3) && massconsented(purposes, 4));
        boolean userData = !eea || (massconsented(purposes, 1) && massconsented(purposes, 7));
        HashMap<String, Object> dma = new HashMap<>();
        dma.put(MassStringsNext.eea, eea);
        dma.put(MassStrings.ad_personalization, personalization);
        dma.put(MassStrings.ad_user_data, userData);
        dma.put(MassStringsNext.npa, !personalization);
        return dma;
    }

    private static boolean massconsented(String purposes, int purpose) {
        // Purpose n sits at index n-1, and a string shorter than n counts as no consent rather
        // than overrunning charAt; "10" for purpose 3 gives false.
        return purposes.length() >= purpose && purposes.charAt(purpose - 1) == '1';
    }

    public static String massgetUMPParameters() {
        if (activity == null) {
            // Null tells the caller that no activity is known yet.
            return null;
        }
        HashMap<String, Object> parameters = massgetDMA(activity);
        // The DMA map gains the canRequestAds result before it is serialised to a JSON object.
        parameters.put(MassStrings.can_show_google_ads, UserMessagingPlatform.getConsentInformation(activity).canRequestAds());
        return new Gson().toJson(parameters);
    }

    public static boolean massisPrivacyOptionsRequired() {
        // False when no activity is set, and for any status other than REQUIRED.
        return activity != null && UserMessagingPlatform.getConsentInformation(activity).getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public static void massshowPrivacyOptionsForm(GoogleUMPListener listener) {
        if (activity == null) {
            // -1 stands for a missing activity; UMP failures pass on UMP's own code.
            listener.onFailed(-1, MassStrings.show_ump_failed_missing_activity);
            return;
        }
        // Captured so the form uses the activity that is current now, even if masstoggleActivity
        // replaces it before the UI thread runs this.
        final Activity formActivity = activity;
        formActivity.runOnUiThread(() -> UserMessagingPlatform.showPrivacyOptionsForm(formActivity, formError -> {
            if (formError == null) {
                listener.onSuccess();
            } else {
                Log.w(TAG, MassStrings.show_privacy_options_form_failed);
                listener.onFailed(formError.getErrorCode(), formError.getMessage());
            }
        }));
    }

    /* ===== web ad (the optional module that MassProFactory loads) ===== */

    public static void setWebAdListener(EvlaNorWebAdListener listener) {
        // All three web-ad calls go to the shared MassProFactory instance, which massinitModules
        // also calls massOnInitWaiting on.
        MassProFactory.shareInstance().massSetListener(listener);
    }

    public static void showUrl() {
        MassProFactory.shareInstance().massShowWebAd();
    }

    public static boolean isWebAdReady() {
        return MassProFactory.shareInstance().massIsReady();
    }
}
