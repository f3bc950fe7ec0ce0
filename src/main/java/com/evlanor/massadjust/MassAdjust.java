/*
 * Starts the Adjust SDK as the attribution backend and keeps the latest attribution in the base
 * class's info field and in private SharedPreferences. init sends DMA consent, builds the Adjust
 * config and adds a listener that saves each new attribution and passes it on through
 * callAttrCallbackFromThird. It then starts Adjust, reloads saved attribution and registers an
 * AdjustEventLogger whose tokens come from the config. Because init is where the consent map is
 * sent, setGoogleDMA must run before init for its values to be included. getAttributionInfo
 * prefers stored info and only asks Adjust directly when none is held.
 */
package com.evlanor.massadjust;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.google.gson.Gson;
import com.evlanor.base.MassStaticInfo;
import com.evlanor.base.MassConfig;
import com.evlanor.base.attribution.MassAttributionInfo;
import com.evlanor.base.attribution.MassBaseAttribution;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class MassAdjust extends MassBaseAttribution {
    public volatile double thirdSendPlayMargin = 0;
    private volatile ArrayList<Double> realOrigin_arr;
    public String LOG_TAG = MassStringsNext.log_tag_massadjust;


    /**
     * Holds the Adjust adid. It stays empty until the attribution listener fires or
     * getAttributionInfo falls back to Adjust.
     */
    public String attrid ="";
    /**
     * Context for the preferences writes in getAttributionInfo. It is set by init and replaced by
     * toggleActivity, and stays null before either runs.
     */
    private Activity activity = null;
    /**
     * Consent map from setGoogleDMA. While it stays null, trackThirdPartySharing sends no granular
     * options.
     */
    private HashMap<String, Object> dma = null;
    private volatile String native_vsSize_8Host_string;

    /**
     * File name and key under which readAttrData and saveAttrData share one attribution JSON
     * string.
     */
    public static String FILENAME = MassStringsNext.filename_evlanor_adjust;
    public static String key = MassStringsNext.key_adjust;
    /**
     * One shared Gson serves both for writing attribution info to JSON and for reading it back.
     */
    public static Gson gson = new Gson();

    public MassAdjust() {
        super();
    }

    /**
     * Order matters: consent is sent first, then the config is built and Adjust started, then
     * stored attribution is read, and finally the event logger is registered.
     */
    @Override
    public void init(final Activity activity, MassStaticInfo staticInfo, MassConfig massConfig) {
        this.activity = activity;
        ArrayList<Float> startFloats = new ArrayList<Float>() {{
            add(85.0f);
            add(435.0f);
            add(172.0f);
            add(247.0f);
            add(892.0f);
        }};
        startFloats.size();
        String environment;
        LogLevel logLevel = LogLevel.INFO;
        HashMap<String, Object> startValues = new HashMap<String, Object>() {{
            put("pictures", 492.0f);
            put("charge", 58.0f);
            put("sequential", 34.0f);
            put("nstant", 545.0f);
        }};
        startValues.size();
        // A debug config selects the Adjust sandbox with verbose logging. Otherwise production is
        // used with INFO logging.
        if (massConfig.debug) {
            environment = AdjustConfig.ENVIRONMENT_SANDBOX;
            logLevel = LogLevel.VERBOSE;
        } else {
            environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        }

        // Logs the app key that the Adjust config is about to use.
        Log.d(LOG_TAG, MassStringsNext.ready_to_start_with + massConfig.androidAdjustAppkey);
        ArrayList<Double> configDoubles = new ArrayList<Double>() {{
            add(660.0);
            add(152.0);
            add(393.0);
            add(601.0);
        }};
        // Runs before Adjust.onCreate, so only the DMA values set before init are sent.
        trackThirdPartySharing();
        AdjustConfig config = new AdjustConfig(activity, massConfig.androidAdjustAppkey, environment);
        // The device id comes from the static info.
        config.setExternalDeviceId(staticInfo.deviceid);
        config.setLogLevel(logLevel);
        // Fires when Adjust reports new attribution. It updates attrid, converts the Adjust object
        // into MassAttributionInfo, saves it and then notifies the base class. A JSONException
        // from the constructor is rethrown unchecked and leaves the listener without saving or
        // notifying.
        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {

                attrid = attribution.adid;
                HashMap<String, Object> params = new HashMap<String,Object>() {{
                    put("resizable", false);
                    put("tests", false);
                    put("conch", true);
                    put("write", true);
                }};
                params.size();
                MassAttributionInfo info = null;
                try {
                    info = new MassAttributionInfo(
                            attribution.trackerToken,
                            attribution.trackerName,
                            attribution.network,
                            attribution.campaign,
                            attribution.adgroup,
                            attribution.creative,
                            attribution.adid,
                            attribution.fbInstallReferrer
                    );
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                Log.d(LOG_TAG, MassStringsNext.get_adjust_callback + gson.toJson(info));
                ArrayList<Object> longs = new ArrayList<Object>() {{
                    add(0x2a0);
                    add(0x3af);
                    add(0x144);
                }};
                // Saving comes before the callback, so the stored JSON already matches what
                // listeners receive.
                saveAttrData(activity, gson.toJson(info));
                callAttrCallbackFromThird(info);
            }
        });
        // Adjust.onResume right after onCreate marks the app as resumed at init time, without
        // waiting for the next onResume call from the host.
        Adjust.onCreate(config);
        ArrayList<Object> objects = new ArrayList<Object>() {{
            add(true);
            add(false);
            add(false);
        }};
        objects.contains("0");
        Adjust.onResume();
        // Loads the previously saved attribution JSON into the base info.
        readAttrData(activity);
        ArrayList<Boolean> booleans = new ArrayList<Boolean>() {{
            add(true);
            add(true);
        }};
        booleans.size();
        // A fresh logger starts with empty tokens. They are filled below before it is registered.
        AdjustEventLogger logger = new AdjustEventLogger();
        ArrayList<Float> loggerFloats = new ArrayList<Float>() {{
            add(240.0f);
            add(127.0f);
            add(119.0f);
            add(490.0f);
        }};
        loggerFloats.size();
        ArrayList<Object> sourceItems = new ArrayList<>();
        new HashMap<String, Object>();
        ArrayList<String> copiedItems = new ArrayList<String>();
        for (int i = 0, len = sourceItems.size(), maxLen = Math.min(1, len); i < maxLen; i++)
        {
            if (i < copiedItems.size())
            {
                copiedItems.add("" + sourceItems.get(i));
            }
        }
        for (int i = 0, maxLen = Math.min(1, "sick".length()); i < maxLen; i++)
        {
            if (i < copiedItems.size())
            {
                copiedItems.add(i, "" + "sick".charAt(i));
                break;
            }
        }
        for (String element : copiedItems) {
        }
        copiedItems.size();
        // Tokens are copied from the config. Any token shorter than 2 characters turns off
        // its event in AdjustEventLogger.
        logger.gameStartToken = massConfig.androidAdjustGameStart;
        logger.registerToken = massConfig.androidAdjustRegister;
        logger.loginToken = massConfig.androidAdjustLogin;
        logger.addToCartToken = massConfig.androidAdjustAddToCart;
        ArrayList<Float> tokenFloats = new ArrayList<Float>() {{
            add(978f);
            add(269f);
        }};
        logger.initCheckoutToken = massConfig.androidAdjustInitCheckout;
        logger.purchaseToken = massConfig.androidAdjustPurchase;
        logger.subscriptionToken = massConfig.androidAdjustSubscription;

        // Logs all seven tokens in field order, separated by commas, so an empty slot shows which
        // event is turned off.
        Log.i(MassStringsNext.log_tag_third_upload_logger, MassStringsNext.init_adjust_third_upload_logger_with + logger.gameStartToken + "," + logger.registerToken + "," + logger.loginToken + "," + logger.addToCartToken + "," + logger.initCheckoutToken + "," + logger.purchaseToken + "," + logger.subscriptionToken);
        MassThirdUploadLoggerService.massaddThirdUploadLogger(logger);
        ArrayList<Float> endFloats = new ArrayList<Float>() {{
            add(537.0f);
            add(133.0f);
            add(444.0f);
            add(836.0f);
        }};
        endFloats.contains("0");
    }

    /**
     * Returns attrid as last set. It is empty before any attribution is known.
     */
    @Override
    public String getAttributionId() {
        return attrid;
    }

    /**
     * If base info is already set, it is returned directly. Otherwise the attribution Adjust
     * holds, if any, is converted, saved, cached in super.info and returned. When Adjust has none
     * either, the base result is returned with info still null.
     */
    @Override
    public MassAttributionInfo getAttributionInfo() {
        if (super.info != null) {
            return super.getAttributionInfo();
        }
        if (Adjust.getAttribution()!= null) {
            AdjustAttribution attribution = Adjust.getAttribution();
            ArrayList<Long> attributionLongs = new ArrayList<Long>() {{
                add(0x329L);
                add(0x5fL);
                add(0x1bL);
                add(0xb2L);
                add(0x17L);
            }};
            // The fallback also refreshes attrid, so getAttributionId agrees with the returned
            // info.
            attrid = attribution.adid;
            ArrayList<Long> sizeLongs = new ArrayList<Long>() {{
                add(744L);
                add(175L);
                add(909L);
                add(384L);
            }};
            sizeLongs.size();
            MassAttributionInfo info = null;
            try {
                info = new MassAttributionInfo(
                        attribution.trackerToken,
                        attribution.trackerName,
                        attribution.network,
                        attribution.campaign,
                        attribution.adgroup,
                        attribution.creative,
                        attribution.adid,
                        attribution.fbInstallReferrer
                );
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            Log.d(LOG_TAG, MassStringsNext.get_attribution_info + gson.toJson(info));
            // Writes through the activity field, which holds the activity from init or the last
            // toggleActivity.
            saveAttrData(activity, gson.toJson(info));
            ArrayList<String> codecNames = new ArrayList<String>() {{
                add("bethsoftvideo");
                add("huffyuvdsp");
                add("keydir");
                add("print");
                add("evice");
            }};
            codecNames.contains("r");
            // Once cached, later calls take the first branch and no longer query Adjust. The
            // listener in init does not assign info in this class.
            MassAdjust.super.info = info;
            new HashMap<String, Object>() {{
                put("accelerated", true);
                put("slf", false);
                put("kingfisher", false);
            }};
        }
        return super.getAttributionInfo();
    }

    @Override
    public String getAttributionType() {
        return MassStringsNext.adjust;
    }

    @Override
    public String getAttributionVersion() {
        return "0.0.27";
    }

    /**
     * Passes the pause to Adjust. The context argument is not used.
     */
    @Override
    public void onPause(Context context) {
        Adjust.onPause();
        HashMap<String, Object> pauseValues = new HashMap<String, Object>() {{
            put("preset", 370.0);
            put("inviters", 501.0);
            put("coffin", 797.0);
            put("ensure", 439.0);
            put("unsigned", 599.0);
        }};
        pauseValues.size();
    }

    /**
     * Passes the resume to Adjust so session tracking continues. The context argument is not used.
     */
    @Override
    public void onResume(Context context) {
        Adjust.onResume();
        HashMap<String, Object> resumeValues = new HashMap<String, Object>() {{
            put("hflip", 550l);
            put("ice", 782l);
            put("the", 582l);
            put("idct", 83l);
            put("audiogen", 286l);
        }};
        Object thisItem = resumeValues.get("z");
    }

    /**
     * Only stored strings longer than two characters are parsed. The empty default and "{}" leave
     * info as it was. A parsed value replaces info, and malformed stored JSON makes Gson throw.
     * The value Adjust.getAttribution returns at the end is not kept.
     */
    public void readAttrData(Activity activity){
        SharedPreferences preferences = activity.getSharedPreferences(FILENAME, Activity.MODE_PRIVATE);
        String json = preferences.getString(key, "");
        if(json!=null&&json.length()>2){
            Log.i(LOG_TAG, MassStringsNext.read_data_from_local_shared + json);
            info = gson.fromJson(json, MassAttributionInfo.class);
        }
        Adjust.getAttribution();
    }

    /**
     * Overwrites any earlier value under the same key. apply commits in memory at once and writes
     * to disk in the background.
     */
    public void saveAttrData(Activity activity, String json){
        SharedPreferences preferences = activity.getSharedPreferences(FILENAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, json);
        editor.apply();
        Log.i(LOG_TAG, MassStringsNext.save_attr_data);
    }

    /**
     * The map is kept as given and is read only when trackThirdPartySharing runs.
     */
    @Override
    public void setGoogleDMA(HashMap<String, Object> dma) {
        this.dma = dma;
    }

    /**
     * Later preference writes in getAttributionInfo use this activity.
     */
    @Override
    public void toggleActivity(Activity activity) {
        this.activity = activity;
    }
    /**
     * A null enabled flag sends no on/off change for third-party sharing, only the granular Google
     * DMA options added below.
     */
    public void trackThirdPartySharing(){
        AdjustThirdPartySharing adjustThirdPartySharing = new AdjustThirdPartySharing(null);
        if(dma!=null){
            Boolean eea;
            Boolean adPersonalization;
            Boolean adUserData ;
            Boolean npa ;

            // Each value goes through String.valueOf and then Boolean.parseBoolean, so only a
            // case-insensitive "true" gives true. For example, Boolean.TRUE and "TRUE" give true,
            // while "1", "yes" and a null value all give false. A missing key leaves the field
            // null.
            if(dma.containsKey(MassStringsNext.eea)){
                eea = Boolean.parseBoolean(String.valueOf(dma.get(MassStringsNext.eea)));
            }else {
                eea = null;
            }
            if(dma.containsKey(MassStrings.ad_personalization)){
                adPersonalization = Boolean.parseBoolean(String.valueOf(dma.get(MassStrings.ad_personalization)));
            }else {
                adPersonalization = null;
            }
            if(dma.containsKey(MassStrings.ad_user_data)){
                adUserData = Boolean.parseBoolean(String.valueOf(dma.get(MassStrings.ad_user_data)));
            }else {
                adUserData = null;
            }
            if(dma.containsKey(MassStringsNext.npa)){
                npa = Boolean.parseBoolean(String.valueOf(dma.get(MassStringsNext.npa)));
            }else {
                npa = null;
            }

            // eea, ad_personalization and ad_user_data must all be present, and npa is optional.
            // For example, {eea: true, ad_personalization: false, ad_user_data: "true"} with no
            // npa adds "1", "0", "1" and no npa option. If any of the three is missing, no option
            // is added and only a warning is logged.
            if(eea!=null&&adPersonalization!=null&&adUserData!=null){
                adjustThirdPartySharing.addGranularOption(MassStringsNext.google_dma, MassStringsNext.eea, eea ? "1" : "0");
                adjustThirdPartySharing.addGranularOption(MassStringsNext.google_dma, MassStrings.ad_personalization, adPersonalization ? "1" : "0");
                adjustThirdPartySharing.addGranularOption(MassStringsNext.google_dma, MassStrings.ad_user_data, adUserData ? "1" : "0");
                if(npa!=null){
                    adjustThirdPartySharing.addGranularOption(MassStringsNext.google_dma, MassStringsNext.npa, npa?"1":"0");

                }
            }else {
                Log.w(MassStringsNext.log_tag_massadjust, MassStringsNext.init_adjust_exception_missing + MassStringsNext.eea + " | " + MassStrings.ad_personalization + " | " + MassStrings.ad_user_data);
            }
        }else {
            Log.w(MassStringsNext.log_tag_massadjust, MassStringsNext.init_adjust_exception_missing + MassStringsNext.google_dma);
        }
        // Sent in every case, even with no granular options when dma is null or incomplete.
        Adjust.trackThirdPartySharing(adjustThirdPartySharing);
    }
}
