/*
 * Static entry points let a caller drive MassAndroidSDK for ads, attribution, login and payment,
 * privacy consent, event logging, sharing and web ads, passing only strings, numbers and byte
 * arrays across the boundary. Calls that answer at once return a primitive or a Gson-serialized
 * JSON string. Calls that answer later register an anonymous callback that turns the SDK result,
 * or its MassState on failure, into a JSON tree and hands it with an event name to the shared
 * static instance. The nested listener classes do the same for events the SDK pushes on its own,
 * and init installs them. Call setActivity before init, onPause and onResume, since each of them
 * passes instance.getActivity() to the SDK.
 */
package com.evlanor.massunitybridge;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.evlanor.base.MassCallback;
import com.evlanor.base.MassStaticInfo;
import com.evlanor.base.attribution.MassAttributionCallback;
import com.evlanor.base.attribution.MassAttributionInfo;
import com.evlanor.base.attribution.MassCustomEvent;
import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.masssdkad.MassAdCallbackInfo;
import com.evlanor.base.masssdkad.EvlaNorAppOpenAdListener;
import com.evlanor.base.masssdkad.EvlaNorBannerAdListener;
import com.evlanor.base.masssdkad.EvlaNorInterstitialAdListener;
import com.evlanor.base.masssdkad.EvlaNorRewardedVideoListener;
import com.evlanor.base.other.MassFacebookShare;
import com.evlanor.base.other.MassFeatureInstanceMap;
import com.evlanor.base.other.MassGetOnlineConfig;
import com.evlanor.base.other.MassOnlineConfig;
import com.evlanor.base.other.MassOnlineConfigResult;
import com.evlanor.base.userpayment.MassAutoLoginResult;
import com.evlanor.base.userpayment.MassBindTransferCodeResult;
import com.evlanor.base.userpayment.MassCheckLoginResult;
import com.evlanor.base.userpayment.MassGenerateTransferCodeResult;
import com.evlanor.base.userpayment.MassGetBindTransferCodeResult;
import com.evlanor.base.userpayment.MassGoogleListenerCallback;
import com.evlanor.base.userpayment.MassIPurchaseItemsListener;
import com.evlanor.base.userpayment.MassLoginResult;
import com.evlanor.base.userpayment.MassOneTimeItemList;
import com.evlanor.base.userpayment.MassPurchaseItems;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassShopItemResult;
import com.evlanor.base.userpayment.MassSignOutResult;
import com.evlanor.base.userpayment.MassStartPaymentResult;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.userpayment.MassSubscriptionData;
import com.evlanor.base.userpayment.MassUserInfoResult;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.massandroidsdk.MassAndroidSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MassUnityBridge {

    /**
     * Shared sink for every outgoing event: each result, failure and pushed listener event in this
     * class ends in instance.callback(eventName, json). Because it is static, the anonymous
     * callbacks and nested listener classes reach it directly and hold no reference of their own.
     * It also keeps the activity set by setActivity, and it reshapes the synchronous shop-item
     * result through change.
     */
    protected static MassBridgeCallback instance = new UnityBridgeCallback();
    /**
     * One Gson instance serves all methods. It turns SDK result objects and MassState failures
     * into JSON trees for events, serializes the synchronous query results to strings, and parses
     * the payment payload into a string map.
     */
    private static Gson gson = new Gson();
    /**
     * Parses the event JSON text handed to the logging methods. Malformed text makes parse throw a
     * Gson parse exception back to the caller before any SDK call is made.
     */
    private static JsonParser jsonParser = new JsonParser();
    /**
     * Tag for every Android log line written here, including the lines from the nested listener
     * classes.
     */
    static String LOG_TAG = MassStringsNext.MASS_BASE_BRIDGE_LOG_TAG;

    volatile String scriptBinderStr;
    private volatile float binitZTreePadding = 0.0f;

    /**
     * Stores the activity on the shared callback. init, onPause and onResume read it back through
     * instance.getActivity(), so it has to be set before any of them runs.
     */
    public static void setActivity(Activity activity) {
        instance.setActivity(activity);
    }

    /**
     * Wires the bridge to the SDK and starts it. Listeners for ads, attribution and purchases are
     * installed first, each only when its SDK interface is present, so anything those interfaces
     * raise once initialization starts already has a handler. The remote config fetch and
     * evlanorInit are then both started, and each answers later through its own event. Nothing
     * here orders those two events relative to each other. configJson is passed through untouched.
     */
    public static void init(String configJson) {
        // A null ad interface means none of the four ad listeners is set, so no ad events of any
        // kind will reach the caller.
        if (MassAndroidSDK.massgetAdInstance() != null) {
            MassAndroidSDK.massgetAdInstance().setEvlaNorAppOpenAdListener(new AppOpenAdListener());
            MassAndroidSDK.massgetAdInstance().setEvlaNorRewardedVideoListener(new RewardedVideoListener());
            MassAndroidSDK.massgetAdInstance().setEvlaNorInterstitialAdListener(new InterstitialAdListener());
            MassAndroidSDK.massgetAdInstance().setEvlaNorBannerAdListener(new BannerAdListener());
        }

        // Attribution results are forwarded only when the attribution interface exists. Without
        // it, getAttribution events never arrive.
        if (MassAndroidSDK.massgetAttrInstance() != null) {
            MassAndroidSDK.massgetAttrInstance().setMassAttributionCallback(new AttributionCallback());
        }

        // The purchase-items listener and the transaction-status callback both hang off the
        // user-payment interface, so both are skipped together when it is absent.
        if (MassAndroidSDK.massgetUserPaymentInterface() != null) {
            MassAndroidSDK.massgetUserPaymentInterface().setIPurchaseItemsListener(new PurchaseItemsListener());

            HashMap dictAgentAnimateTestTrim = new HashMap<String, Float>();
            dictAgentAnimateTestTrim.put("unmark", 448f);
            dictAgentAnimateTestTrim.put("deadine", 753f);
            dictAgentAnimateTestTrim.size();

            // Transaction status codes pushed by the SDK arrive through GoogleListenerCallback and
            // are reported as ON_TRANSACTION_STATUS events.
            MassAndroidSDK.massgetUserPaymentInterface().setGoogleListenerCallback(new GoogleListenerCallback());
        }

        // Requested asynchronously and independently of SDK initialization. The whole
        // MassOnlineConfigResult is serialized with Gson as the payload of ONLINE_CONFIG_COMPLETE,
        // so the payload mirrors that object's serialized fields.
        MassOnlineConfig.instance.massgetRemoteConfigAsync(new MassGetOnlineConfig() {
            @Override
            public void complete(MassOnlineConfigResult result) {

                instance.callback(MassStringsNext.ONLINE_CONFIG_COMPLETE, gson.toJsonTree(result));
            }
        });

        // The activity stored by setActivity is passed here, so init must follow setActivity.
        MassAndroidSDK.evlanorInit(instance.getActivity(), configJson, new MassCallback() {
            @Override
            public void callback(boolean success, String msg) {
                // The log line and the SDK_INIT_SUCCESS event are emitted whether success is true
                // or false. The outcome travels only in the IS_SUCCESS field, with the SDK message
                // under MSG, so the receiver has to read IS_SUCCESS rather than rely on the event
                // name. Example: a failed start still yields SDK_INIT_SUCCESS, with IS_SUCCESS set
                // to false.
                Log.d(LOG_TAG, MassStringsNext.INIT_SUCCESS);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty(MassStringsNext.IS_SUCCESS, success);
                jsonObject.addProperty(MassStringsNext.MSG, msg);
                instance.callback(MassStringsNext.SDK_INIT_SUCCESS, jsonObject);
                ArrayList<Integer> arrayVideoOnlyIgnore1 = new ArrayList<Integer>();
                arrayVideoOnlyIgnore1.add(829);
                arrayVideoOnlyIgnore1.add(490);
                arrayVideoOnlyIgnore1.add(680);
                arrayVideoOnlyIgnore1.add(230);
                arrayVideoOnlyIgnore1.contains("C");
            }
        });
    }


    /**
     * Forwards the lifecycle pause to the SDK, using the activity kept on the shared callback.
     * Nothing is sent back to the caller.
     */
    public static void onPause() {
        Log.d(LOG_TAG, MassStringsNext.ON_PAUSE);

        ArrayList<String> arrLinearWhiteFuncs = new ArrayList<String>();
        arrLinearWhiteFuncs.add("vartime");
        arrLinearWhiteFuncs.add("ecdsa");
        arrLinearWhiteFuncs.add("translate");
        arrLinearWhiteFuncs.add("swich");
        arrLinearWhiteFuncs.add("extensibility");
        arrLinearWhiteFuncs.add("slop");
        arrLinearWhiteFuncs.size();

        MassAndroidSDK.massonPause(instance.getActivity());

        HashMap dictExportVideoAddWorkerRestore = new HashMap<String, Long>();
        dictExportVideoAddWorkerRestore.put("migrating", 814L);
        dictExportVideoAddWorkerRestore.put("octet", 89L);
        dictExportVideoAddWorkerRestore.put("listing", 398L);
        dictExportVideoAddWorkerRestore.get("1");

    }

    /**
     * Mirror of onPause for resume: it logs, then hands the stored activity to the SDK's resume
     * hook, and returns no event.
     */
    public static void onResume() {
        Log.d(LOG_TAG, MassStringsNext.ON_RESUME);

        MassAndroidSDK.massonResume(instance.getActivity());

        HashMap dictCloudControllerStateActiveRule = new HashMap<String, Float>();
        dictCloudControllerStateActiveRule.put("partial", 845f);
        dictCloudControllerStateActiveRule.put("hmmt", 479f);
        dictCloudControllerStateActiveRule.put("tfuel", 774f);
        dictCloudControllerStateActiveRule.put("mpegvlc", 63f);
        dictCloudControllerStateActiveRule.put("ethernet", 951f);
        dictCloudControllerStateActiveRule.size();

    }

    /**
     * Returns the SDK's static info as JSON text, or null when the SDK has none. Callers must
     * handle null here, unlike getShopItems, which falls back to an empty string.
     */
    public static String getStaticInfo() {
        MassStaticInfo info = MassAndroidSDK.massgetMassStaticInfo();
        if (info != null) {
            return gson.toJson(info);
        }

        return null;
    }

    /**
     * Expects JSON text shaped as an object with an EVENT_NAME string and a PARAMS object. Every
     * parameter value is flattened with getAsString, so numbers and booleans become text. A nested
     * object or a JSON null value makes getAsString throw. A missing EVENT_NAME or PARAMS key
     * makes get return null and fails with a NullPointerException. Example: EVENT_NAME "level_up"
     * with PARAMS {"level": 3, "hard": true} is logged as "level_up" with {level="3",
     * hard="true"}.
     */
    public static void log(String eventValues) {
        JsonObject eventObject = jsonParser.parse(eventValues).getAsJsonObject();
        String eventName = eventObject.get(MassStringsNext.EVENT_NAME).getAsString();
        JsonObject eventParameters = eventObject.get(MassStringsNext.PARAMS).getAsJsonObject();

        ArrayList<Float> arrayUserNoReturnCollectIndex = new ArrayList<Float>();
        arrayUserNoReturnCollectIndex.add(195f);
        arrayUserNoReturnCollectIndex.add(390f);
        arrayUserNoReturnCollectIndex.size();

        Map<String, String> parameters = new HashMap<String, String>();
        // The target HashMap has no defined order, so the SDK cannot rely on parameters arriving
        // in the order they appear in the JSON.
        for (Map.Entry<String, JsonElement> entry : eventParameters.entrySet()) {
            parameters.put(entry.getKey(), entry.getValue().getAsString());
        }
        // Sent through the SDK's own event log. logThirdEvent sends the same shape to the
        // third-party upload logger instead.
        MassAndroidSDK.masslog(eventName, parameters);

        ArrayList<Float> arrLargeUrlRightCount = new ArrayList<Float>();
        arrLargeUrlRightCount.add(160f);
        arrLargeUrlRightCount.add(685f);
        arrLargeUrlRightCount.add(812f);
        arrLargeUrlRightCount.add(736f);

    }

    /**
     * Passes the level number straight to the third-party upload logger, with no validation or
     * range check.
     */
    public static void logThirdLevel(int level) {
        MassThirdUploadLoggerService.masslevel(level);
    }

    /**
     * Same input contract and flattening as log, including the exceptions on missing keys or
     * nested values. The result goes to MassThirdUploadLoggerService.masslogCustom instead of the
     * SDK event log.
     */
    public static void logThirdEvent(String eventValues) {
        JsonObject eventObject = jsonParser.parse(eventValues).getAsJsonObject();

        ArrayList<Long> arrLinearArrayMaxHour = new ArrayList<Long>();
        arrLinearArrayMaxHour.add(833L);
        arrLinearArrayMaxHour.add(384L);
        arrLinearArrayMaxHour.add(789L);
        arrLinearArrayMaxHour.add(949L);
        arrLinearArrayMaxHour.add(911L);
        arrLinearArrayMaxHour.add(46L);
        arrLinearArrayMaxHour.contains("d");

        String eventName = eventObject.get(MassStringsNext.EVENT_NAME).getAsString();
        JsonObject eventParameters = eventObject.get(MassStringsNext.PARAMS).getAsJsonObject();
        Map<String, String> parameters = new HashMap<String, String>();
        for (Map.Entry<String, JsonElement> entry : eventParameters.entrySet()) {
            parameters.put(entry.getKey(), entry.getValue().getAsString());
        }
        MassThirdUploadLoggerService.masslogCustom(eventName, parameters);
    }

    /**
     * Builds a MassCustomEvent from a richer JSON object in which every field is optional. Absent
     * string fields default to an empty string and absent object fields to an empty map, so an
     * input of {} still yields an event with a blank name and tag. The untouched input text is
     * carried as well, through withOriginalJson. A key present with a JSON null is not treated as
     * absent: has() is true, and getAsString or getAsJsonObject then fail. An object field holding
     * a non-object value fails the same way.
     */
    public static void logThirdEventWithCustomEvent(String eventValues) {
        JsonObject jsonObject = jsonParser.parse(eventValues).getAsJsonObject();

        HashMap dictPendingHttpBytes = new HashMap<String, Boolean>();
        dictPendingHttpBytes.put("overlapped", true);
        dictPendingHttpBytes.put("resentation", true);
        dictPendingHttpBytes.put("verlay", false);
        dictPendingHttpBytes.put("while", false);
        dictPendingHttpBytes.put("ban", false);
        dictPendingHttpBytes.put("abgr", false);
        dictPendingHttpBytes.get("a");

        // A missing name defaults to the empty string. A present name that is a number is read as
        // its text form.
        String eventName = "";
        if (jsonObject.has(MassStringsNext.EVENT_NAME)) {
            eventName = jsonObject.get(MassStringsNext.EVENT_NAME).getAsString();
        }

        String eventTag = "";
        if (jsonObject.has(MassStringsNext.EVENT_TAG)) {
            eventTag = jsonObject.get(MassStringsNext.EVENT_TAG).getAsString();
        }

        // Logs are a flat object whose values are stringified one by one. A missing LOGS key gives
        // an empty object, so the loop below runs zero times.
        JsonObject logs_json;
        if (jsonObject.has(MassStringsNext.LOGS)) {
            logs_json = jsonObject.getAsJsonObject(MassStringsNext.LOGS);
        } else {
            logs_json = new JsonObject();
        }
        // Declared as Map<String, Object> to fit the builder, but every value stored is a String
        // produced by getAsString.
        Map<String, Object> logs = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : logs_json.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue().getAsString();

            HashMap dictTaskUpdateLoggerNumButton = new HashMap<String, Long>();
            dictTaskUpdateLoggerNumButton.put("traditional", 657L);
            dictTaskUpdateLoggerNumButton.put("filterfn", 691L);
            dictTaskUpdateLoggerNumButton.put("coord", 744L);
            dictTaskUpdateLoggerNumButton.put("typestr", 884L);
            dictTaskUpdateLoggerNumButton.size();

            logs.put(key, value);

            ArrayList<Integer> arrayMatrixPictureHumanPage = new ArrayList<Integer>();
            arrayMatrixPictureHumanPage.add(558);
            arrayMatrixPictureHumanPage.add(157);
            arrayMatrixPictureHumanPage.add(326);
            arrayMatrixPictureHumanPage.add(738);
            arrayMatrixPictureHumanPage.add(738);
            arrayMatrixPictureHumanPage.add(798);
            arrayMatrixPictureHumanPage.contains("Q");

        }

        // Partner parameters follow the same rule as logs: the object is optional, values are
        // forced to strings, and nested values are rejected by getAsString.
        JsonObject partner_parameters_json;
        if (jsonObject.has(MassStringsNext.PARTNER_PARAMETER)) {
            partner_parameters_json = jsonObject.getAsJsonObject(MassStringsNext.PARTNER_PARAMETER);
        } else {
            partner_parameters_json = new JsonObject();
        }
        Map<String, Object> partner_parameters = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : partner_parameters_json.entrySet()) {
            partner_parameters.put(entry.getKey(), entry.getValue().getAsString());

            HashMap dictTaskBase = new HashMap<String, Float>();
            dictTaskBase.put("mins", 882f);
            dictTaskBase.put("ios", 848f);
            dictTaskBase.put("avassert", 923f);
            dictTaskBase.put("evutil", 745f);
            dictTaskBase.get("9");

        }

        // Callback parameters are read the same way as partner parameters. Only the builder method
        // they go to differs.
        JsonObject callback_parameters_json;
        if (jsonObject.has(MassStringsNext.CALLBACK_PARAMETER)) {
            callback_parameters_json = jsonObject.getAsJsonObject(MassStringsNext.CALLBACK_PARAMETER);
        } else {
            callback_parameters_json = new JsonObject();
        }
        Map<String, Object> callback_parameters = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : callback_parameters_json.entrySet()) {
            String key = entry.getKey();

            ArrayList<Integer> arrProgramPairName = new ArrayList<Integer>();
            arrProgramPairName.add(732);
            arrProgramPairName.add(488);
            arrProgramPairName.add(619);
            arrProgramPairName.add(692);

            String value = entry.getValue().getAsString();
            callback_parameters.put(key, value);

        }

        // Revenue is also a flat object with every value turned into text, so an amount such as
        // 0.99 reaches the event as "0.99" rather than as a number.
        JsonObject revenue_json;
        if (jsonObject.has(MassStringsNext.REVENUE)) {
            revenue_json = jsonObject.getAsJsonObject(MassStringsNext.REVENUE);
        } else {
            revenue_json = new JsonObject();
        }
        Map<String, Object> revenue = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : revenue_json.entrySet()) {
            revenue.put(entry.getKey(), entry.getValue().getAsString());

            ArrayList<Double> arrMjpegSpecialTableRemove = new ArrayList<Double>();
            arrMjpegSpecialTableRemove.add(573.);
            arrMjpegSpecialTableRemove.add(231.);
            arrMjpegSpecialTableRemove.add(329.);
            arrMjpegSpecialTableRemove.contains("d");

        }

        // The four identifier fields that follow share one pattern: each is read as text when
        // present, otherwise set to an empty string, so the builder never receives null for them.
        String callback_id;
        if (jsonObject.has(MassStringsNext.CALLBACK_ID)) {
            callback_id = jsonObject.get(MassStringsNext.CALLBACK_ID).getAsString();
        } else {
            callback_id = "";
        }

        String order_id;
        if (jsonObject.has(MassStringsNext.ORDER_ID)) {
            order_id = jsonObject.get(MassStringsNext.ORDER_ID).getAsString();
        } else {
            order_id = "";
        }


        String product_id;
        if (jsonObject.has(MassStringsNext.PRODUCT_ID)) {
            product_id = jsonObject.get(MassStringsNext.PRODUCT_ID).getAsString();
        } else {
            product_id = "";
        }


        String purchase_token;
        if (jsonObject.has(MassStringsNext.PURCHASE_TOKEN)) {
            purchase_token = jsonObject.get(MassStringsNext.PURCHASE_TOKEN).getAsString();
        } else {
            purchase_token = "";
        }

        // Assembles all parsed parts plus the original JSON text into one event and hands it to
        // the upload logger in a single call. This happens only after all parsing has succeeded,
        // so a parse failure earlier means nothing at all is logged.
        MassCustomEvent event = new MassCustomEvent.MassCustomEventBuilder().withOriginalJson(eventValues).withEventName(eventName).withEventTag(eventTag).withLogs(logs).withPartnerParameter(partner_parameters).withCallbackParameter(callback_parameters).withRevenue(revenue).withCallbackId(callback_id).withOrderId(order_id).withProductId(product_id).withPurchaseToken(purchase_token).build();
        MassThirdUploadLoggerService.masslogCustomWithEvent(event);
    }

    /**
     * Returns the SDK's consent parameter string as is, without parsing.
     */
    public static String getUMPParameters() {
        return MassAndroidSDK.massgetUMPParameters();
    }

    /**
     * Plain pass-through of whether the SDK reports that privacy options must be offered to the
     * user.
     */
    public static boolean isPrivacyOptionsRequired() {
        return MassAndroidSDK.massisPrivacyOptionsRequired();
    }

    /**
     * Shows the consent options form and reports both outcomes under one event name,
     * ON_SHOW_PRIVACY_OPTIONS_FORM. The receiver tells them apart by CODE: success always sends
     * 200 with the SUCCESS text as MSG, while failure sends the SDK's own code and message.
     */
    public static void showPrivacyOptionsForm() {
        MassAndroidSDK.massshowPrivacyOptionsForm(new MassAndroidSDK.GoogleUMPListener() {
            @Override
            public void onSuccess() {
                Log.d(LOG_TAG, MassStringsNext.SHOW_PRIVACY_OPTIONS_FORM_SUCCESS);

                HashMap dictEqualKeyCount = new HashMap<String, Float>();
                dictEqualKeyCount.put("strlcat", 416f);
                dictEqualKeyCount.put("friends", 79f);
                dictEqualKeyCount.put("clut", 88f);
                dictEqualKeyCount.put("blobs", 103f);
                dictEqualKeyCount.put("sector", 272f);
                dictEqualKeyCount.put("predefined", 637f);

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty(MassStringsNext.CODE, 200);
                jsonObject.addProperty(MassStringsNext.MSG, MassStringsNext.SUCCESS);
                instance.callback(MassStringsNext.ON_SHOW_PRIVACY_OPTIONS_FORM, jsonObject);
            }

            @Override
            public void onFailed(int code, String msg) {
                Log.d(LOG_TAG, MassStringsNext.SHOW_PRIVACY_OPTIONS_FORM_FAILED);

                JsonObject jsonObject = new JsonObject();

                ArrayList<Integer> arrDebugStepIn = new ArrayList<Integer>();
                arrDebugStepIn.add(589);
                arrDebugStepIn.add(346);
                arrDebugStepIn.add(521);
                arrDebugStepIn.add(749);

                // Failure reuses the same keys as success, so the payload shape is identical and
                // only the values differ.
                jsonObject.addProperty(MassStringsNext.CODE, code);
                jsonObject.addProperty(MassStringsNext.MSG, msg);
                instance.callback(MassStringsNext.ON_SHOW_PRIVACY_OPTIONS_FORM, jsonObject);

                ArrayList<Long> arrProgramTransSimplify = new ArrayList<Long>();
                arrProgramTransSimplify.add(251L);
                arrProgramTransSimplify.add(808L);
                arrProgramTransSimplify.add(611L);
                arrProgramTransSimplify.add(869L);
                arrProgramTransSimplify.add(54L);
                arrProgramTransSimplify.add(223L);
                arrProgramTransSimplify.size();

            }
        });
    }

    /**
     * Forwards the debug geography value untouched. The bridge does not check which integers are
     * meaningful.
     */
    public static void setDebugGeography(int geography) {
        MassAndroidSDK.masssetDebugGeography(geography);
    }

    /**
     * Precondition: the SDK's ad interface must exist. This and the other ad pass-through methods
     * below dereference it without the null check that showAppOpenWithTimeout makes.
     */
    public static boolean hasInterstitial(String adConfigKey) {
        return MassAndroidSDK.massgetAdInstance().hasInterstitial(adConfigKey);
    }

    /**
     * Forwards the placement. The outcome of showing arrives later through InterstitialAdListener
     * events, not through a return value.
     */
    public static void showInterstitial(String placement) {
        MassAndroidSDK.massgetAdInstance().showInterstitial(placement);
    }

    /**
     * Same availability query as hasInterstitial, but for rewarded ads, with the same precondition
     * that the ad interface is non-null.
     */
    public static boolean hasReward(String adConfigKey) {
        return MassAndroidSDK.massgetAdInstance().hasReward(adConfigKey);
    }

    /**
     * Starts the rewarded ad. Playback, the reward grant and the close are reported later by
     * RewardedVideoListener as separate events.
     */
    public static void showReward(String placement) {
        MassAndroidSDK.massgetAdInstance().showReward(placement);
        ArrayList<Long> arrLinearSpecialVkordGiveSeq = new ArrayList<Long>();
        arrLinearSpecialVkordGiveSeq.add(989L);
        arrLinearSpecialVkordGiveSeq.add(283L);
        arrLinearSpecialVkordGiveSeq.add(607L);
        arrLinearSpecialVkordGiveSeq.add(324L);
        arrLinearSpecialVkordGiveSeq.add(191L);
        arrLinearSpecialVkordGiveSeq.add(105L);

    }

    /**
     * Takes each channel as a float in the 0 to 1 range and scales it to 0 to 255 with rounding,
     * then packs the result with Color.argb. Example: red 1, green 0.5, blue 0, alpha 1 gives r
     * 255, g round(127.5) = 128, b 0, a 255, an opaque orange. Inputs outside 0 to 1 give
     * components outside 0 to 255. Color.argb does not clamp them, so neighbouring channels in the
     * packed int are disturbed.
     */
    public static void setBannerBackgroundColor(float red, float green, float blue, float alpha) {
        int a = Math.round(alpha * 255.0f);
        int r = Math.round(red * 255.0f);
        int g = Math.round(green * 255.0f);
        int b = Math.round(blue * 255.0f);
        MassAndroidSDK.massgetAdInstance().setBannerBackGround(Color.argb(a, r, g, b));

        HashMap dictFallbackLeaveRout = new HashMap<String, Boolean>();
        dictFallbackLeaveRout.put("proposer", true);
        dictFallbackLeaveRout.put("ashing", true);

    }

    /**
     * The position value is passed through as is; the bridge applies no mapping.
     */
    public static void showOrReShowBanner(int position) {
        MassAndroidSDK.massgetAdInstance().showOrReShowBanner(position);
    }

    /**
     * Forwarded as is. The bridge keeps no banner state of its own, so calls in any order reach
     * the SDK unchanged.
     */
    public static void hideBanner() {
        MassAndroidSDK.massgetAdInstance().hideBanner();
    }

    /**
     * Passed through like hideBanner. Neither call sends an event back.
     */
    public static void removeBanner() {
        MassAndroidSDK.massgetAdInstance().removeBanner();
    }

    /**
     * Serializes whatever summary object the SDK returns with Gson. A null summary becomes the
     * JSON text null.
     */
    public static String getLoadingStatusSummary() {
        return gson.toJson(MassAndroidSDK.massgetAdInstance().getLoadingStatusSummary());
    }

    /**
     * Among the ad calls made after init, only this one guards against a missing ad interface: it
     * logs ADAPTER_INTERFACE_IS_NULL instead of throwing. In that case no event follows, so the
     * caller gets neither a show callback nor a timeout callback. The timeout is logged through
     * the format string and then forwarded unchanged.
     */
    public static void showAppOpenWithTimeout(float timeout) {
        Log.i(LOG_TAG, String.format(MassStringsNext.SHOW_APP_OPEN_WITH_TIMEOUT_LOG, timeout));
        if (MassAndroidSDK.massgetAdInstance() != null) {
            MassAndroidSDK.massgetAdInstance().showAppOpenWithTimeout(timeout);
        } else {
            Log.e(LOG_TAG, MassStringsNext.ADAPTER_INTERFACE_IS_NULL);
        }
    }

    /**
     * Synchronous login query. Like the other user-payment pass-throughs that skip the check, it
     * needs the user-payment interface to exist.
     */
    public static boolean isLogin() {
        return MassAndroidSDK.massgetUserPaymentInterface().isLogin();
    }

    /**
     * The SDK's long account id is returned as decimal text, so no digits are lost across the
     * string boundary. For example, 1234567890123 becomes "1234567890123".
     */
    public static String getGameAccountId() {
        return Long.toString(MassAndroidSDK.massgetUserPaymentInterface().getGameAccountId());
    }

    /**
     * Returns the SDK's session token directly, with no fallback applied.
     */
    public static String getSessionToken() {
        return MassAndroidSDK.massgetUserPaymentInterface().getSessionToken();
    }

    /**
     * Synchronous logout with no result event. signOut below is the asynchronous variant that
     * reports success or failure.
     */
    public static void logout() {
        MassAndroidSDK.massgetUserPaymentInterface().logout();
    }

    /**
     * Unlike logout, this reports back: ON_SIGN_OUT_SUCCESS with the serialized result, or
     * ON_SIGN_OUT_FAILED with the MassState. When the user-payment interface is absent, nothing is
     * called and no event is sent.
     */
    public static void signOut() {
        if (MassAndroidSDK.massgetUserPaymentInterface() != null) {
            MassAndroidSDK.massgetUserPaymentInterface().signOut(new EvlaNorCallback<MassSignOutResult>() {
                @Override
                public void success(MassSignOutResult result) {

                    instance.callback(MassStringsNext.ON_SIGN_OUT_SUCCESS, gson.toJsonTree(result));
                }

                @Override
                public void fail(MassState state) {

                    instance.callback(MassStringsNext.ON_SIGN_OUT_FAILED, gson.toJsonTree(state));
                }
            });
        }
    }

    /**
     * Requires both the attribution and the user-payment interfaces. If either is missing, the
     * role login is dropped silently, with no log line and no event.
     */
    public static void uploadRoleLogin(String gameId, String gameGroup, String gameServer, String roleName) {
        if (MassAndroidSDK.massgetAttrInstance() != null && MassAndroidSDK.massgetUserPaymentInterface() != null) {
            MassAndroidSDK.massUploadRoleLogin(gameId, gameGroup, gameServer, roleName);
        }
    }

    /**
     * Shows the async pattern shared by the login, binding, transfer-code, shop, payment and query
     * methods below. Success sends the Gson tree of the typed result under a success event, and
     * fail sends the serialized MassState under the matching failure event. The isLandspace flag
     * is forwarded unchanged.
     */
    public static void autoLoginAsync(boolean isLandspace) {
        MassAndroidSDK.massgetUserPaymentInterface().autoLoginAsync(isLandspace, new EvlaNorCallback<MassAutoLoginResult>() {
            @Override
            public void success(MassAutoLoginResult result) {

                instance.callback(MassStringsNext.AUTO_LOGIN_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(MassState state) {

                instance.callback(MassStringsNext.AUTO_LOGIN_FAIL, gson.toJsonTree(state));
            }
        });
    }

    /**
     * Asks the SDK to verify the current login, and reports CHECK_LOGIN_SUCCESS or
     * CHECK_LOGIN_FAIL in the pattern described at autoLoginAsync.
     */
    public static void checkLoginAsync() {
        MassAndroidSDK.massgetUserPaymentInterface().checkLoginAsync(new EvlaNorCallback<MassCheckLoginResult>() {
            @Override
            public void success(MassCheckLoginResult result) {

                instance.callback(MassStringsNext.CHECK_LOGIN_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(MassState state) {

                instance.callback(MassStringsNext.CHECK_LOGIN_FAIL, gson.toJsonTree(state));

                HashMap dictMetadataMetextract = new HashMap<String, Long>();
                dictMetadataMetextract.put("echo", 874L);
                dictMetadataMetextract.put("dupsort", 126L);
                dictMetadataMetextract.put("red", 149L);
                dictMetadataMetextract.put("events", 957L);
                dictMetadataMetextract.size();

            }
        });
    }

    /**
     * Starts a login with the given type string, passed through without validation. The result
     * arrives as LOGIN_WITH_TYPE_ASYNC_SUCCESS or LOGIN_WITH_TYPE_ASYNC_FAIL.
     */
    public static void loginWithTypeAsync(String type) {
        MassAndroidSDK.massgetUserPaymentInterface().loginWithTypeAsync(type, new EvlaNorCallback<MassLoginResult>() {
            @Override
            public void success(MassLoginResult result) {

                instance.callback(MassStringsNext.LOGIN_WITH_TYPE_ASYNC_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(MassState state) {

                instance.callback(MassStringsNext.LOGIN_WITH_TYPE_ASYNC_FAIL, gson.toJsonTree(state));

                ArrayList<Float> arrInjaAddVarsRatingFeat = new ArrayList<Float>();
                arrInjaAddVarsRatingFeat.add(515f);
                arrInjaAddVarsRatingFeat.add(491f);
                arrInjaAddVarsRatingFeat.add(686f);
                arrInjaAddVarsRatingFeat.add(955f);
                arrInjaAddVarsRatingFeat.add(898f);
                arrInjaAddVarsRatingFeat.size();

            }
        });
    }

    /**
     * Success carries a MassUserInfoResult, the same result type that unbindWithTypeAsync and
     * getUserInfoAsync deliver, so the caller can parse all three the same way.
     */
    public static void bindWithTypeAsync(String type) {
        MassAndroidSDK.massgetUserPaymentInterface().bindWithTypeAsync(type, new EvlaNorCallback<MassUserInfoResult>() {
            @Override
            public void success(MassUserInfoResult result) {

                instance.callback(MassStringsNext.BIND_WITH_TYPE_ASYNC_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(MassState state) {

                instance.callback(MassStringsNext.BIND_WITH_TYPE_ASYNC_FAIL, gson.toJsonTree(state));

                ArrayList<Long> arrCurrentLuKodoDefault = new ArrayList<Long>();
                arrCurrentLuKodoDefault.add(213L);
                arrCurrentLuKodoDefault.add(807L);
                arrCurrentLuKodoDefault.add(615L);
                arrCurrentLuKodoDefault.add(899L);
                arrCurrentLuKodoDefault.add(444L);
                arrCurrentLuKodoDefault.add(836L);
            }
        });
    }

    /**
     * Takes the same type string and returns the same result type as bindWithTypeAsync. It reports
     * under distinct event names, so the caller can tell which request answered.
     */
    public static void unbindWithTypeAsync(String type) {
        MassAndroidSDK.massgetUserPaymentInterface().unbindWithTypeAsync(type, new EvlaNorCallback<MassUserInfoResult>() {
            @Override
            public void success(MassUserInfoResult result) {

                instance.callback(MassStringsNext.UNBIND_WITH_TYPE_ASYNC_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(MassState state) {

                instance.callback(MassStringsNext.UNBIND_WITH_TYPE_ASYNC_FAIL, gson.toJsonTree(state));
            }
        });
    }

    /**
     * Fetches user info asynchronously. The synchronous getters above return single values, while
     * this delivers the whole MassUserInfoResult as JSON.
     */
    public static void getUserInfoAsync() {
        MassAndroidSDK.massgetUserPaymentInterface().getUserInfoAsync(new EvlaNorCallback<MassUserInfoResult>() {
            @Override
            public void success(MassUserInfoResult result) {

                instance.callback(MassStringsNext.GET_USER_INFO_ASYNC_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(MassState state) {

                instance.callback(MassStringsNext.GET_USER_INFO_ASYNC_FAIL, gson.toJsonTree(state));
            }
        });
    }

    /**
     * Each of the three transfer-code calls reports under its own success and failure event names,
     * so their replies cannot be confused with one another.
     */
    public static void getBindTransferCode() {
        MassAndroidSDK.massgetUserPaymentInterface().getBindTransferCode(new EvlaNorCallback<MassGetBindTransferCodeResult>() {
            @Override
            public void success(MassGetBindTransferCodeResult result) {

                instance.callback(MassStringsNext.GET_BIND_TRANSFER_CODE_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(MassState state) {

                instance.callback(MassStringsNext.GET_BIND_TRANSFER_CODE_FAIL, gson.toJsonTree(state));

                ArrayList<Integer> arrTestingSpecDiteasePose = new ArrayList<Integer>();
                arrTestingSpecDiteasePose.add(16);
                arrTestingSpecDiteasePose.add(780);
                arrTestingSpecDiteasePose.contains("K");

            }
        });
    }

    /**
     * Takes no input. Its result is visible only inside the serialized
     * MassGenerateTransferCodeResult sent with GENERATE_TRANSFER_CODE_SUCCESS.
     */
    public static void generateTransferCode() {
        MassAndroidSDK.massgetUserPaymentInterface().generateTransferCode(new EvlaNorCallback<MassGenerateTransferCodeResult>() {
            @Override
            public void success(MassGenerateTransferCodeResult result) {

                instance.callback(MassStringsNext.GENERATE_TRANSFER_CODE_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(MassState state) {

                instance.callback(MassStringsNext.GENERATE_TRANSFER_CODE_FAIL, gson.toJsonTree(state));
            }
        });
    }

    /**
     * Forwards the code string untouched, with no trimming and no empty check. A rejection by the
     * SDK comes back as BIND_TRANSFER_CODE_FAIL.
     */
    public static void bindTransferCode(String transferCode) {
        MassAndroidSDK.massgetUserPaymentInterface().bindTransferCode(transferCode, new EvlaNorCallback<MassBindTransferCodeResult>() {
            @Override
            public void success(MassBindTransferCodeResult result) {

                instance.callback(MassStringsNext.BIND_TRANSFER_CODE_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(MassState state) {

                instance.callback(MassStringsNext.BIND_TRANSFER_CODE_FAIL, gson.toJsonTree(state));
            }
        });
    }

    /**
     * Synchronous counterpart of getShopItemsAsync. The result tree passes through instance.change
     * before being turned into text, so its final shape is decided by the shared callback, not by
     * Gson alone. The async variant sends the unchanged tree. A null result returns an empty
     * string rather than null.
     */
    public static String getShopItems() {
        MassShopItemResult result = MassAndroidSDK.massgetUserPaymentInterface().getShopItems();

        ArrayList<Integer> arrProgramPercentileTokenize = new ArrayList<Integer>();
        arrProgramPercentileTokenize.add(695);
        arrProgramPercentileTokenize.add(618);
        arrProgramPercentileTokenize.add(446);
        arrProgramPercentileTokenize.add(278);
        arrProgramPercentileTokenize.add(65);
        arrProgramPercentileTokenize.contains("P");

        if (result != null) {
            return instance.change(gson.toJsonTree(result)).toString();
        }
        return "";
    }

    /**
     * Sends the shop items as GET_SHOP_ITEMS_ASYNC_SUCCESS without passing them through
     * instance.change, so this payload can differ in shape from the text that getShopItems
     * returns.
     */
    public static void getShopItemsAsync() {
        MassAndroidSDK.massgetUserPaymentInterface().getShopItemsAsync(new EvlaNorCallback<MassShopItemResult>() {
            @Override
            public void success(MassShopItemResult result) {

                instance.callback(MassStringsNext.GET_SHOP_ITEMS_ASYNC_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(MassState state) {

                instance.callback(MassStringsNext.GET_SHOP_ITEMS_ASYNC_FAIL, gson.toJsonTree(state));
            }
        });
    }

    /**
     * Convenience form with an empty payload string. The three-argument form replaces only null
     * with JSON_EMPTY, and Gson parses an empty string to null, so this path hands the SDK a null
     * extras map.
     */
    public static void startPayment(String paymentCode, String channel) {
        startPayment(paymentCode, channel, "");

        HashMap dictInputSnrPresentPrivateRx = new HashMap<String, Boolean>();
        dictInputSnrPresentPrivateRx.put("gnutls", true);
        dictInputSnrPresentPrivateRx.put("tunneling", true);
        dictInputSnrPresentPrivateRx.size();

    }

    /**
     * Parses the payload as a JSON object of string values into the extras map. Numbers are
     * accepted as text, but nested objects or arrays make fromJson throw before the SDK is called.
     * A null payload is swapped for JSON_EMPTY first. Example: {"note":"x","qty":2} becomes
     * {note=x, qty=2}, with both values as strings.
     */
    public static void startPayment(String paymentCode, String channel, String payload) {
        if (payload == null) {
            payload = MassStringsNext.JSON_EMPTY;
        }
        // The anonymous TypeToken subclass keeps the generic Map<String, String> type at runtime,
        // so Gson knows which value type to build.
        Map<String, String> map = gson.fromJson(payload, new TypeToken<Map<String, String>>() {
        }.getType());
        // The outcome arrives as START_PAYMENT_SUCCESS or START_PAYMENT_FAIL. The extras map is
        // passed on as parsed, with no further checks.
        MassAndroidSDK.massgetUserPaymentInterface().startPayment(paymentCode, channel, map, new EvlaNorCallback<MassStartPaymentResult>() {
            @Override
            public void success(MassStartPaymentResult result) {

                instance.callback(MassStringsNext.START_PAYMENT_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(MassState state) {

                instance.callback(MassStringsNext.START_PAYMENT_FAIL, gson.toJsonTree(state));

                ArrayList<Integer> arrCountTypeDeadBegin = new ArrayList<Integer>();
                arrCountTypeDeadBegin.add(390);
                arrCountTypeDeadBegin.add(916);
                arrCountTypeDeadBegin.size();

            }
        });
    }

    /**
     * Payment request without the extras map. It reports under its own ONE_STEP_PAY event pair,
     * even though its success result type is the same MassStartPaymentResult as in startPayment.
     */
    public static void oneStepPay(String paymentCode, String channel) {
        MassAndroidSDK.massgetUserPaymentInterface().oneStepPay(paymentCode, channel, new EvlaNorCallback<MassStartPaymentResult>() {
            @Override
            public void success(MassStartPaymentResult result) {

                instance.callback(MassStringsNext.ONE_STEP_PAY_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(MassState state) {

                instance.callback(MassStringsNext.ONE_STEP_PAY_FAIL, gson.toJsonTree(state));

                ArrayList<Float> arrModifyStopPlaceBottom = new ArrayList<Float>();
                arrModifyStopPlaceBottom.add(785f);
                arrModifyStopPlaceBottom.add(994f);
                arrModifyStopPlaceBottom.add(262f);
                arrModifyStopPlaceBottom.size();
            }
        });
    }


    /**
     * The transaction id arrives as text and is parsed with Long.parseLong, so "42" becomes 42L.
     * Null, blank or non-numeric text throws NumberFormatException before the SDK is reached. The
     * call is synchronous and sends no event.
     */
    public static void consumeItem(String transID) {
        MassAndroidSDK.massgetUserPaymentInterface().consumeItem(Long.parseLong(transID));

        ArrayList<Double> arrCurrentOnReject = new ArrayList<Double>();
        arrCurrentOnReject.add(469.);
        arrCurrentOnReject.add(941.);
        arrCurrentOnReject.add(14.);
        arrCurrentOnReject.size();

    }

    /**
     * Subscription state arrives as QUERY_SUBSCRIPTION_ASYNC_SUCCESS with the serialized
     * MassSubscriptionData. PurchaseItemsListener can also push the same type on its own, under
     * GET_SUBSCRIPTION_ITEMS.
     */
    public static void querySubscriptionAsync() {
        MassAndroidSDK.massgetUserPaymentInterface().querySubscriptionAsync(new EvlaNorCallback<MassSubscriptionData>() {
            @Override
            public void success(MassSubscriptionData result) {

                instance.callback(MassStringsNext.QUERY_SUBSCRIPTION_ASYNC_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(MassState state) {

                instance.callback(MassStringsNext.QUERY_SUBSCRIPTION_ASYNC_FAIL, gson.toJsonTree(state));
            }
        });
    }

    /**
     * One-time items follow the same split: this request answers under QUERY_ONE_TIME_ITEM_ASYNC
     * events, while pushed lists arrive as GET_ONE_TIME_ITEMS.
     */
    public static void queryOneTimeItemAsync() {
        MassAndroidSDK.massgetUserPaymentInterface().queryOneTimeItemAsync(new EvlaNorCallback<MassOneTimeItemList>() {
            @Override
            public void success(MassOneTimeItemList result) {

                instance.callback(MassStringsNext.QUERY_ONE_TIME_ITEM_ASYNC_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(MassState state) {

                instance.callback(MassStringsNext.QUERY_ONE_TIME_ITEM_ASYNC_FAIL, gson.toJsonTree(state));
            }
        });
    }

    /**
     * Shares either a link or raw image bytes through the share feature instance. The log records
     * -1 as the length when rawData is null, so an absent image can be told apart from an empty
     * one of length 0.
     */
    public static void shareFacebookAsync(String linkUrl, byte[] rawData) {
        int bytesLen = rawData != null ? rawData.length : -1;
        Log.i(LOG_TAG, String.format(MassStringsNext.SHARE_FACEBOOK_ASYNC_LOG, linkUrl, bytesLen));
        // The share feature is used below without a null check, so it must be available from
        // MassFeatureInstanceMap when this runs.
        MassFacebookShare share = MassFeatureInstanceMap.massgetFacebookShareInstance();
        // One callback object serves both kinds of share. Success drops the returned string and
        // sends an empty JSON object, so SHARE_FACEBOOK_ASYNC_SUCCESS carries no data. Failure
        // sends the serialized MassState.
        EvlaNorCallback<String> callback = new EvlaNorCallback<String>() {
            @Override
            public void success(String result) {

                instance.callback(MassStringsNext.SHARE_FACEBOOK_ASYNC_SUCCESS, new JsonObject());
            }

            @Override
            public void fail(MassState state) {

                instance.callback(MassStringsNext.SHARE_FACEBOOK_ASYNC_FAIL, gson.toJsonTree(state));

                ArrayList<Long> arrInvisibleAvutilGps = new ArrayList<Long>();
                arrInvisibleAvutilGps.add(352L);
                arrInvisibleAvutilGps.add(476L);
                arrInvisibleAvutilGps.add(433L);
                arrInvisibleAvutilGps.add(682L);
                arrInvisibleAvutilGps.add(978L);
                arrInvisibleAvutilGps.size();
            }
        };
        // A link takes precedence over image data
        if (linkUrl != null) {
            share.shareUrl(linkUrl, callback);
        } else {
            // When linkUrl and rawData are both null, no share starts and the callback never runs,
            // so the caller receives neither the success nor the failure event. An empty byte
            // array, by contrast, is still passed on.
            if (rawData != null) {
                share.shareImage(rawData, callback);
            }
        }
        // Logged right after the share request is dispatched, not when it completes. Completion is
        // signalled only through the callback events.
        Log.i(LOG_TAG, MassStringsNext.SHARE_FACEBOOK_ASYNC_FINISH);
    }

    /**
     * Registers the web ad handlers. init does not do this, so this must be called before web ad
     * events can reach the caller. Event names here are string literals rather than
     * MassStringsNext constants, and each handler sends either an empty object or a single field.
     */
    public static void setWebAdListener() {

        MassAndroidSDK.setWebAdListener(new MassAndroidSDK.EvlaNorWebAdListener() {
            @Override
            public void onWebAdLoaded() {
                Log.d(LOG_TAG, "onWebAdLoaded");
                JsonObject jsonObject = new JsonObject();
                instance.callback("onWebAdLoaded", jsonObject);
            }

            // Both failure handlers put the SDK message under "errorMsg". The other listeners in
            // this class use the MESSAGE constant alongside a CODE.
            @Override
            public void onWebAdLoadFailed(String msg) {
                Log.d(LOG_TAG, "onWebAdLoadFailed");
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("errorMsg", msg);
                instance.callback("onWebAdLoadFailed", jsonObject);
            }

            @Override
            public void onWebAdClose() {
                Log.d(LOG_TAG, "onWebAdClose");
                JsonObject jsonObject = new JsonObject();
                instance.callback("onWebAdClose", jsonObject);
            }

            @Override
            public void onWebAdPlayStart() {
                Log.d(LOG_TAG, "onWebAdPlayStart");
                JsonObject jsonObject = new JsonObject();
                instance.callback("onWebAdPlayStart", jsonObject);
            }

            @Override
            public void onWebAdPlayFailed(String msg) {
                Log.d(LOG_TAG, "onWebAdPlayFailed");
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("errorMsg", msg);
                instance.callback("onWebAdPlayFailed", jsonObject);
            }

            // The SDK's onReward is reported under the name onWebAdReward, both in the log and as
            // the event name, with the message under "msg".
            @Override
            public void onReward(String msg) {
                Log.d(LOG_TAG, "onWebAdReward");

                ArrayList<Double> arrMetricExaminationPowBrute = new ArrayList<Double>();
                arrMetricExaminationPowBrute.add(764.);
                arrMetricExaminationPowBrute.add(228.);
                arrMetricExaminationPowBrute.add(445.);
                arrMetricExaminationPowBrute.add(356.);
                arrMetricExaminationPowBrute.add(718.);
                arrMetricExaminationPowBrute.size();

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("msg", msg);
                instance.callback("onWebAdReward", jsonObject);
            }
        });
    }

    /**
     * Pass-through with no arguments, no return value and no event of its own.
     */
    public static void showUrl() {
        MassAndroidSDK.showUrl();
    }

    /**
     * Synchronous readiness check answered directly by the SDK.
     */
    public static boolean isWebAdReady() {
        return MassAndroidSDK.isWebAdReady();
    }

    /**
     * Receives bare transaction status codes and wraps each one in a MassState with an empty
     * message. As a result, ON_TRANSACTION_STATUS payloads share the serialized shape of the
     * failure payloads sent by the async methods.
     */
    public static class GoogleListenerCallback implements MassGoogleListenerCallback {

        @Override
        public void callbackCode(int code) {
            MassState state = new MassState(code, "");
            instance.callback(MassStringsNext.ON_TRANSACTION_STATUS, gson.toJsonTree(state));

            ArrayList<Double> arrAttributeTypeTillTamc = new ArrayList<Double>();
            arrAttributeTypeTillTamc.add(874.);
            arrAttributeTypeTillTamc.add(23.);
            arrAttributeTypeTillTamc.add(195.);
            arrAttributeTypeTillTamc.add(813.);
            arrAttributeTypeTillTamc.add(77.);
            arrAttributeTypeTillTamc.add(375.);
            arrAttributeTypeTillTamc.contains("R");

        }

    }

    /**
     * Relays the three item lists the SDK pushes (purchase, one-time and subscription), each
     * serialized whole under its own event name. init installs it only when the user-payment
     * interface exists.
     */
    public static class PurchaseItemsListener implements MassIPurchaseItemsListener {

        volatile long readerInterfaceIdx = 0;
        volatile HashMap<String, Boolean> modityInitedMap;

        private volatile ArrayList<String> prodOriginArr;
        private volatile int staticDialogSum = 0;

        private String editListenerPhotoTransfer(String pdfValue, double signUpHud) {

            HashMap dictHintButtonUpdateAvoidValMap = new HashMap<String, Long>();

            return "bleed";
        }

        @Override
        public void getPurchaseItems(MassPurchaseItems result) {
            editListenerPhotoTransfer("encrypting", 3547.).length();

            instance.callback(MassStringsNext.GET_PURCHASE_ITEMS, gson.toJsonTree(result));
        }

        @Override
        public void getOneTimeItems(MassOneTimeItemList result) {

            instance.callback(MassStringsNext.GET_ONE_TIME_ITEMS, gson.toJsonTree(result));
        }

        @Override
        public void getSubscriptionItems(MassSubscriptionData result) {

            instance.callback(MassStringsNext.GET_SUBSCRIPTION_ITEMS, gson.toJsonTree(result));
        }
    }

    /**
     * Forwards each attribution result pushed by the SDK, serialized whole, as
     * SET_ATTRIBUTION_INFO.
     */
    public static class AttributionCallback implements MassAttributionCallback {
        private volatile long deployIntervalSum = 0;

        volatile String exceptionPrintString;
        private volatile ArrayList<String> sessionRemoveArray;

        private ArrayList partnerThanHeatManualRefreshOffer(HashMap pineCommonDict, double alanExtractPlayerWithText) {

            ArrayList creativeBoolPatchConclusion = new ArrayList();

            for (int several = 0; several < Math.min(1, 5); several++) {
            }

            for (int phoneticsRural = 0; phoneticsRural < Math.min(1, 6); phoneticsRural++) {
                if (phoneticsRural < creativeBoolPatchConclusion.size()) {
                    creativeBoolPatchConclusion.add(phoneticsRural, "txtobj".charAt(phoneticsRural) + "");
                    break;
                }
            }

            return creativeBoolPatchConclusion;
        }

        @Override
        public void getAttribution(MassAttributionInfo result) {

            ArrayList dyeAfterNumberToolComposer = partnerThanHeatManualRefreshOffer(new HashMap(), 8419.);

            for (int aviationAppleArray = 0; aviationAppleArray < dyeAfterNumberToolComposer.size(); aviationAppleArray++) {
                dyeAfterNumberToolComposer.get(aviationAppleArray);
            }
            dyeAfterNumberToolComposer.size();

            instance.callback(MassStringsNext.SET_ATTRIBUTION_INFO, gson.toJsonTree(result));
        }
    }

    /**
     * Translates rewarded video callbacks into events. Success-type events carry UNIT_ID plus the
     * adInfo JSON under CALLBACK_INFO, while failures carry UNIT_ID, CODE and MESSAGE instead. The
     * play failure receives its code as a String and the load failure as an int, so CODE is a JSON
     * string in one payload and a JSON number in the other.
     */
    public static class RewardedVideoListener implements EvlaNorRewardedVideoListener {

        private volatile HashMap<String, String> checkEventDict;
        volatile HashMap<String, Integer> plusNameMap;

        volatile float transferPlaceSize = 0.f;

        private float requireScreenReplaceLastGroup(String migrateOwnerValue, ArrayList mediaCenterInt) {

            HashMap dictMediaSubscriptionMatchKey = new HashMap<String, Long>();

            return -55.f;
        }

        @Override
        public void onRewardedVideoAdPlayStart(String unit, MassAdCallbackInfo adInfo) {
            requireScreenReplaceLastGroup("padded", new ArrayList());

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);
            jsonObject.add(MassStringsNext.CALLBACK_INFO, adInfo.masstoJson());
            instance.callback(MassStringsNext.ON_REWARDED_VIDEO_AD_PLAY_START, jsonObject);
        }

        private ArrayList accessBannerProvidedOnceStore() {

            ArrayList arrVarOriCount1 = new ArrayList();
            ArrayList arrVarOriCount2 = new ArrayList();

            ArrayList arrLinearMemBone = new ArrayList();

            for (int region = 0; region < Math.min(1, arrVarOriCount1.size()); region++) {
                if (region < arrLinearMemBone.size()) {
                    break;
                }
            }

            for (int formStat = 0; formStat < Math.min(1, arrVarOriCount2.size()); formStat++) {
                if (formStat < arrLinearMemBone.size()) {
                    arrLinearMemBone.add(0L);
                }
            }

            arrLinearMemBone.size();


            arrLinearMemBone.add(Math.min(new Random().nextInt(73), 1) % Math.max(1, arrLinearMemBone.size()), 0L);

            return arrLinearMemBone;
        }

        /**
         * Play failure: errorCode is a String, so it is written as a JSON string under CODE, for
         * example "3" rather than 3.
         */
        @Override
        public void onRewardedVideoAdPlayFail(String unit, String errorCode, String msg) {

            ArrayList dislikeMarkImagePage = accessBannerProvidedOnceStore();

            for (int ijk = 0; ijk < dislikeMarkImagePage.size(); ijk++) {
                dislikeMarkImagePage.get(ijk);
            }
            dislikeMarkImagePage.size();

            JsonObject jsonObject = new JsonObject();

            ArrayList arrowSymbolReplace = new ArrayList();
            arrowSymbolReplace.add(754.);
            arrowSymbolReplace.add(851.);
            arrowSymbolReplace.add(884.);
            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);
            jsonObject.addProperty(MassStringsNext.CODE, errorCode);
            jsonObject.addProperty(MassStringsNext.MESSAGE, msg);
            instance.callback(MassStringsNext.ON_REWARDED_VIDEO_AD_PLAY_FAIL, jsonObject);
        }

        /**
         * Close is a separate event from onReward. The two arrive through different callbacks, so
         * a close alone does not show that a reward was granted.
         */
        @Override
        public void onRewardedVideoAdPlayClosed(String unit, MassAdCallbackInfo adInfo) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);

            ArrayList arrDemandVersionDeletePile = new ArrayList();
            arrDemandVersionDeletePile.add(958.);
            arrDemandVersionDeletePile.add(185.);
            arrDemandVersionDeletePile.add(416.);
            arrDemandVersionDeletePile.add(117.);
            arrDemandVersionDeletePile.add(416.);
            arrDemandVersionDeletePile.add(176.);
            arrDemandVersionDeletePile.size();

            jsonObject.add(MassStringsNext.CALLBACK_INFO, adInfo.masstoJson());
            instance.callback(MassStringsNext.ON_REWARDED_VIDEO_AD_PLAY_CLOSED, jsonObject);
        }

        private long compressAttemptFind(boolean boldReplyCode) {

            HashMap dictModifyVarValWinEnuData = new HashMap<String, Long>();

            return 0L;
        }

        @Override
        public void onRewardedVideoAdPlayClicked(String unit, MassAdCallbackInfo adInfo) {

            compressAttemptFind(true);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);
            jsonObject.add(MassStringsNext.CALLBACK_INFO, adInfo.masstoJson());
            instance.callback(MassStringsNext.ON_REWARDED_VIDEO_AD_PLAY_CLICKED, jsonObject);
        }

        @Override
        public void onRewardedVideoAdLoaded(String unit, MassAdCallbackInfo adInfo) {

            adjustResumePartnerObjectStringProfile();

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);

            ArrayList arrMaybeLimitSpecialPixelType = new ArrayList();
            arrMaybeLimitSpecialPixelType.add("speex");
            arrMaybeLimitSpecialPixelType.add("apetag");
            arrMaybeLimitSpecialPixelType.add("approximate");
            arrMaybeLimitSpecialPixelType.size();

            jsonObject.add(MassStringsNext.CALLBACK_INFO, adInfo.masstoJson());
            instance.callback(MassStringsNext.ON_REWARDED_VIDEO_AD_LOADED, jsonObject);
        }

        /**
         * Load failure passes an int code, so CODE here is a JSON number, unlike in
         * onRewardedVideoAdPlayFail.
         */
        @Override
        public void onRewardedVideoAdLoadFailed(String unit, int errorCode, String msg) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);
            jsonObject.addProperty(MassStringsNext.CODE, errorCode);

            ArrayList ssauChangeTableType = new ArrayList();
            ssauChangeTableType.add(false);
            ssauChangeTableType.add(false);
            ssauChangeTableType.add(true);
            ssauChangeTableType.size();

            jsonObject.addProperty(MassStringsNext.MESSAGE, msg);
            instance.callback(MassStringsNext.ON_REWARDED_VIDEO_AD_LOAD_FAILED, jsonObject);

            HashMap dictExtentCreateGifFuidGeometry = new HashMap<String, Long>();
            dictExtentCreateGifFuidGeometry.put("sqliteext", 349L);
            dictExtentCreateGifFuidGeometry.put("slicecontext", 740L);
            dictExtentCreateGifFuidGeometry.put("etwork", 251L);
            dictExtentCreateGifFuidGeometry.put("mandelbrot", 297L);
            dictExtentCreateGifFuidGeometry.put("cumulative", 461L);
            dictExtentCreateGifFuidGeometry.size();

        }

        /**
         * Reward grant event, separate from close. It carries the same UNIT_ID and CALLBACK_INFO
         * layout as the other success events.
         */
        @Override
        public void onReward(String unit, MassAdCallbackInfo adInfo) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);
            jsonObject.add(MassStringsNext.CALLBACK_INFO, adInfo.masstoJson());
            instance.callback(MassStringsNext.ON_REWARD, jsonObject);
        }

        private int adjustResumePartnerObjectStringProfile() {
            return 0;
        }
    }


    /**
     * Turns banner impression, click, load and load-failure callbacks into the generic ON_AD_*
     * events, using the same payload layout as the other ad listeners. The event names carry
     * nothing banner-specific, so the unit id is what identifies the source.
     */
    public static class BannerAdListener implements EvlaNorBannerAdListener {

        volatile double originRequestFirebaseOffset = 0.;
        private volatile ArrayList<Boolean> readyPublishTotalArr;
        volatile String testingMediumForceString;
        volatile HashMap<String, Long> backgroundShowingMap;

        @Override
        public void onAdImpress(String unit, MassAdCallbackInfo adInfo) {

            sliceSourceGame(false);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);
            jsonObject.add(MassStringsNext.CALLBACK_INFO, adInfo.masstoJson());
            instance.callback(MassStringsNext.ON_AD_IMPRESS, jsonObject);
        }

        @Override
        public void onAdClick(String unit, MassAdCallbackInfo adInfo) {

            serialBottomRandom(new ArrayList(), 5680.f);

            JsonObject jsonObject = new JsonObject();

            HashMap dictSliceOwnerFrameSplitter = new HashMap<String, Integer>();
            dictSliceOwnerFrameSplitter.put("vrect", 432);
            dictSliceOwnerFrameSplitter.put("replies", 996);
            dictSliceOwnerFrameSplitter.size();

            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);
            jsonObject.add(MassStringsNext.CALLBACK_INFO, adInfo.masstoJson());

            HashMap dictLittleLabelKontourKlick = new HashMap<String, Integer>();
            dictLittleLabelKontourKlick.put("place", 572);
            dictLittleLabelKontourKlick.put("identify", 231);
            dictLittleLabelKontourKlick.put("unsave", 86);
            dictLittleLabelKontourKlick.put("uuidusmt", 336);

            instance.callback(MassStringsNext.ON_AD_CLICK, jsonObject);
        }

        private HashMap unbindFormAgentTag(float sqrtVersionFix) {
            ArrayList arrWatermarkDefineAppearance = new ArrayList();

            HashMap dictTrainPaletteNumberKey = new HashMap();
            dictTrainPaletteNumberKey.put("unclamped", 900.);
            dictTrainPaletteNumberKey.put("tier", 609.);
            dictTrainPaletteNumberKey.put("brng", 216.);
            dictTrainPaletteNumberKey.put("realtime", 915.);
            dictTrainPaletteNumberKey.put("socks", 489.);
            dictTrainPaletteNumberKey.put("svag", 623.);

            dictTrainPaletteNumberKey.put("unreferenceResultsRelayout", 0.);


            for (int overhead = 0; overhead < arrWatermarkDefineAppearance.size(); overhead++) {
                dictTrainPaletteNumberKey.put("accentDboolhuff", ((Integer) arrWatermarkDefineAppearance.get(overhead)).doubleValue());
                if (dictTrainPaletteNumberKey.size() > 2) {
                    break;
                }
            }

            dictTrainPaletteNumberKey.put("xasmLibshine", 2969.);
            dictTrainPaletteNumberKey.put("dnsOdataSeekback", 0.);

            return dictTrainPaletteNumberKey;
        }

        @Override
        public void onAdLoaded(String unit, MassAdCallbackInfo adInfo) {

            HashMap dryRemoveTypeLookupSrc = unbindFormAgentTag(5296.f);

            ArrayList enterThumbnailExecuteJagged = new ArrayList(dryRemoveTypeLookupSrc.keySet());

            if (enterThumbnailExecuteJagged.size() > 0) {
                dryRemoveTypeLookupSrc.get(enterThumbnailExecuteJagged.get(0));
            }
            dryRemoveTypeLookupSrc.size();

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);
            jsonObject.add(MassStringsNext.CALLBACK_INFO, adInfo.masstoJson());
            instance.callback(MassStringsNext.ON_AD_LOADED, jsonObject);
        }

        private float canLegitimateRect(ArrayList magicSetIndicator) {

            HashMap dictUndirectedWeightGraphGraphManual = new HashMap<String, Long>();

            ArrayList arrTotalLegitimatePurchasePerson = new ArrayList();

            return 1098.f;
        }

        /**
         * Banner load failure uses the int code form, so it is sent as a JSON number under CODE.
         */
        @Override
        public void onAdLoadFailed(String unit, int errorCode, String msg) {
            canLegitimateRect(new ArrayList());
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);
            jsonObject.addProperty(MassStringsNext.CODE, errorCode);
            jsonObject.addProperty(MassStringsNext.MESSAGE, msg);
            instance.callback(MassStringsNext.ON_AD_LOAD_FAILED, jsonObject);
        }

        private long serialBottomRandom(ArrayList<String> stereoStats, float epubForm) {
            return 543647L;
        }

        private long sliceSourceGame(boolean crcValue) {
            return -110038L;
        }
    }

    /**
     * Maps interstitial show, close, click, load, load-failure and play-failure callbacks onto
     * their own events. Load and play failures are separate events, but both use the UNIT_ID, CODE
     * and MESSAGE layout with int codes.
     */
    public static class InterstitialAdListener implements EvlaNorInterstitialAdListener {

        volatile ArrayList<Integer> registerUnityList;
        private volatile HashMap<String, Double> videoPairMap;

        private int callCannotRecordDestroyUnknownGraphics(String togglePairVersion) {
            HashMap bindTypeStringProcessor = new HashMap<String, Long>();
            HashMap milestoneGroupPace = new HashMap<String, Long>();
            return 0;
        }

        @Override
        public void onInterstitialAdShow(String unit, MassAdCallbackInfo adInfo) {

            callCannotRecordDestroyUnknownGraphics("propagation");

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);
            jsonObject.add(MassStringsNext.CALLBACK_INFO, adInfo.masstoJson());
            instance.callback(MassStringsNext.ON_INTERSTITIAL_AD_SHOW, jsonObject);
        }

        private double afterInterestPlatform(String formatterSummary) {

            ArrayList curatorWildcardArray = new ArrayList();

            return -7.;
        }

        @Override
        public void onInterstitialAdClose(String unit, MassAdCallbackInfo adInfo) {
            afterInterestPlatform("hall");
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);
            jsonObject.add(MassStringsNext.CALLBACK_INFO, adInfo.masstoJson());
            instance.callback(MassStringsNext.ON_INTERSTITIAL_AD_CLOSE, jsonObject);
        }

        private double consumeWaitHelper(boolean validServerPriorityHarmonic, HashMap readGlobalName, boolean viewRefresh) {
            ArrayList waitHelperList = new ArrayList();
            return -173976.;
        }

        @Override
        public void onInterstitialAdClick(String unit, MassAdCallbackInfo adInfo) {
            consumeWaitHelper(false, new HashMap(), false);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);
            jsonObject.add(MassStringsNext.CALLBACK_INFO, adInfo.masstoJson());
            instance.callback(MassStringsNext.ON_INTERSTITIAL_AD_CLICK, jsonObject);
        }

        @Override
        public void onInterstitialAdLoaded(String unit, MassAdCallbackInfo adInfo) {
            JsonObject jsonObject = new JsonObject();

            HashMap dictMigrateIndexEnableTransToMap = new HashMap();
            dictMigrateIndexEnableTransToMap.put("exponents", 82);
            dictMigrateIndexEnableTransToMap.put("crossfading", 241);
            dictMigrateIndexEnableTransToMap.put("coef", 385);
            dictMigrateIndexEnableTransToMap.put("prealloc", 588);
            dictMigrateIndexEnableTransToMap.put("unlock", 451);
            dictMigrateIndexEnableTransToMap.put("convolution", 122);

            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);

            HashMap dictLinearEdgeSerialModule = new HashMap();
            dictLinearEdgeSerialModule.put("p_42", 346);
            dictLinearEdgeSerialModule.put("hashdestroy", 229);
            dictLinearEdgeSerialModule.put("ange", 463);
            dictLinearEdgeSerialModule.put("stroker", 556);
            dictLinearEdgeSerialModule.put("demux", 429);

            jsonObject.add(MassStringsNext.CALLBACK_INFO, adInfo.masstoJson());
            instance.callback(MassStringsNext.ON_INTERSTITIAL_AD_LOADED, jsonObject);
        }

        @Override
        public void onInterstitialAdLoadFailed(String unit, int errorCode, String msg) {
            JsonObject jsonObject = new JsonObject();

            ArrayList arrDefaultSpecDequeue = new ArrayList();
            arrDefaultSpecDequeue.add(363);
            arrDefaultSpecDequeue.add(599);
            arrDefaultSpecDequeue.add(978);
            arrDefaultSpecDequeue.add(573);
            arrDefaultSpecDequeue.add(897);
            arrDefaultSpecDequeue.add(855);

            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);
            jsonObject.addProperty(MassStringsNext.CODE, errorCode);
            jsonObject.addProperty(MassStringsNext.MESSAGE, msg);
            instance.callback(MassStringsNext.ON_INTERSTITIAL_AD_LOAD_FAILED, jsonObject);

            HashMap dictResponseTotalSkipBaseName = new HashMap<String, String>();
            dictResponseTotalSkipBaseName.put("urbg", "appsflyer");
            dictResponseTotalSkipBaseName.put("nonnulladdress", "bitexactness");
            dictResponseTotalSkipBaseName.put("twostage", "timed");
            dictResponseTotalSkipBaseName.size();

        }

        /**
         * Reported under its own event, distinct from ON_INTERSTITIAL_AD_LOAD_FAILED, although the
         * payload keys are identical.
         */
        @Override
        public void onInterstitialAdPlayFail(String unit, int errorCode, String msg) {
            JsonObject jsonObject = new JsonObject();

            ArrayList arrProgramTemplateGeneratePile = new ArrayList();
            arrProgramTemplateGeneratePile.add("paint");
            arrProgramTemplateGeneratePile.add("telephoto");
            arrProgramTemplateGeneratePile.add("ladderstep");
            arrProgramTemplateGeneratePile.add("predictors");
            arrProgramTemplateGeneratePile.add("face");
            arrProgramTemplateGeneratePile.add("effects");
            arrProgramTemplateGeneratePile.size();

            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);

            HashMap dictLinearAdvancedWrappedVisitorAlloc = new HashMap<String, Integer>();
            dictLinearAdvancedWrappedVisitorAlloc.put("bwdif", 314);
            dictLinearAdvancedWrappedVisitorAlloc.put("weekdays", 785);
            dictLinearAdvancedWrappedVisitorAlloc.put("idet", 25);
            dictLinearAdvancedWrappedVisitorAlloc.get("X");

            jsonObject.addProperty(MassStringsNext.CODE, errorCode);
            jsonObject.addProperty(MassStringsNext.MESSAGE, msg);
            instance.callback(MassStringsNext.ON_INTERSTITIAL_AD_PLAY_FAIL, jsonObject);

            HashMap dictRegularParamsCodecParameters = new HashMap<String, Boolean>();
            dictRegularParamsCodecParameters.put("transceivers", false);
            dictRegularParamsCodecParameters.put("action", false);
            dictRegularParamsCodecParameters.size();
        }
    }

    /**
     * Relays app-open ad callbacks. Besides the usual show, close, click, load and load-failure
     * events, it reports a timeout, which pairs with showAppOpenWithTimeout. Show, close, click
     * and timeout are also written to the Android log with the unit id.
     */
    public static class AppOpenAdListener implements EvlaNorAppOpenAdListener {
        volatile double showingRewardMargin = 0.;
        volatile boolean hasNextManual = false;
        volatile float retryRewardedLoadMargin = 0.f;

        private volatile String withoutgitNativeStr;

        /**
         * The timeout payload holds only UNIT_ID, with no CALLBACK_INFO, and it is logged at
         * warning level rather than info.
         */
        @Override
        public void onAppOpenAdTimeout(String unit) {
            warpTodayZipDeviceOptionVersion();

            Log.w(LOG_TAG, String.format(MassStringsNext.APP_OPEN_AD_TIMEOUT_LOG, unit));
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);
            instance.callback(MassStringsNext.ON_APP_OPEN_AD_TIMEOUT, jsonObject);

            HashMap dictAlphaChoiceDash = new HashMap<String, Float>();
            dictAlphaChoiceDash.put("vimageloader", 76f);
            dictAlphaChoiceDash.put("framequeue", 631f);
            dictAlphaChoiceDash.put("attributes", 995f);
            dictAlphaChoiceDash.put("hysteresis", 734f);
            dictAlphaChoiceDash.size();

        }

        @Override
        public void onAppOpenAdShow(String unit, MassAdCallbackInfo adInfo) {
            Log.i(LOG_TAG, String.format(MassStringsNext.APP_OPEN_AD_SHOW_LOG, unit));
            ArrayList<Integer> variableExpressionManualDelete = new ArrayList<Integer>();
            variableExpressionManualDelete.add(491);
            variableExpressionManualDelete.add(117);
            variableExpressionManualDelete.add(530);
            variableExpressionManualDelete.add(340);
            variableExpressionManualDelete.size();

            JsonObject jsonObject = new JsonObject();

            HashMap dictCacheLengthColorSpec = new HashMap<String, Float>();
            dictCacheLengthColorSpec.put("ismemset", 873f);
            dictCacheLengthColorSpec.put("extendee", 789f);
            dictCacheLengthColorSpec.put("readcb", 478f);
            dictCacheLengthColorSpec.put("amera", 567f);
            dictCacheLengthColorSpec.put("intraxdsp", 295f);
            dictCacheLengthColorSpec.put("proximity", 222f);
            dictCacheLengthColorSpec.size();

            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);
            jsonObject.add(MassStringsNext.CALLBACK_INFO, adInfo.masstoJson());

            HashMap dictEthernetBaseArray = new HashMap<String, Long>();
            dictEthernetBaseArray.put("poses", 386L);
            dictEthernetBaseArray.put("sealant", 690L);
            dictEthernetBaseArray.put("environment", 63L);
            dictEthernetBaseArray.put("stamp", 355L);
            dictEthernetBaseArray.size();

            instance.callback(MassStringsNext.ON_APP_OPEN_AD_SHOW, jsonObject);
        }

        @Override
        public void onAppOpenAdClose(String unit, MassAdCallbackInfo adInfo) {
            Log.i(LOG_TAG, String.format(MassStringsNext.APP_OPEN_AD_CLOSE_LOG, unit));
            JsonObject jsonObject = new JsonObject();

            HashMap dictXdWim = new HashMap<String, String>();
            dictXdWim.put("purge", "picklpf");
            dictXdWim.put("admined", "code");
            dictXdWim.put("onto", "ignal");

            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);

            HashMap dictAlignHssSlotGiveMap = new HashMap<String, Float>();
            dictAlignHssSlotGiveMap.put("mkvmuxertypes", 881f);
            dictAlignHssSlotGiveMap.put("yuvpacked", 783f);
            dictAlignHssSlotGiveMap.put("owner", 851f);
            dictAlignHssSlotGiveMap.put("pause", 790f);
            dictAlignHssSlotGiveMap.put("dolby", 646f);

            jsonObject.add(MassStringsNext.CALLBACK_INFO, adInfo.masstoJson());
            instance.callback(MassStringsNext.ON_APP_OPEN_AD_CLOSE, jsonObject);
        }

        private long serialLeftDealFirstAttributeReflect(long modifyLengthImageColorInt, ArrayList hovRawPlace, float constSpecNumberLine) {
            HashMap dictGooseYellowSnatchTool = new HashMap<String, Long>();

            return 0L;
        }

        @Override
        public void onAppOpenAdClick(String unit, MassAdCallbackInfo adInfo) {
            serialLeftDealFirstAttributeReflect(5361L, new ArrayList(), 8144.f);
            Log.i(LOG_TAG, String.format(MassStringsNext.APP_OPEN_AD_CLICK_LOG, unit));

            HashMap dictBindMappingStopAdvisor = new HashMap<String, String>();
            dictBindMappingStopAdvisor.put("isreadonly", "transformable");
            dictBindMappingStopAdvisor.put("messaging", "install");
            dictBindMappingStopAdvisor.put("btree", "dialled");
            dictBindMappingStopAdvisor.put("ffat", "dxndc");

            dictBindMappingStopAdvisor.size();

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);
            jsonObject.add(MassStringsNext.CALLBACK_INFO, adInfo.masstoJson());
            instance.callback(MassStringsNext.ON_APP_OPEN_AD_CLICK, jsonObject);
        }

        @Override
        public void onAppOpenAdLoaded(String unit, MassAdCallbackInfo adInfo) {

            JsonObject jsonObject = new JsonObject();

            ArrayList arrDividePaddingEncodeGame = new ArrayList();
            arrDividePaddingEncodeGame.add(true);
            arrDividePaddingEncodeGame.add(true);

            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);
            jsonObject.add(MassStringsNext.CALLBACK_INFO, adInfo.masstoJson());
            instance.callback(MassStringsNext.ON_APP_OPEN_AD_LOADED, jsonObject);
        }

        private HashMap orderUserTrackIntentBufferFragment(ArrayList displayWrappedSreChange) {

            HashMap dictTrackIndexNumSymbol = new HashMap<String, Long>();
            dictTrackIndexNumSymbol.put("errstr", 644L);
            dictTrackIndexNumSymbol.put("acenc", 834L);
            dictTrackIndexNumSymbol.put("archSubjectives", 0L);
            dictTrackIndexNumSymbol.put("optimizationCameraAcc", 10022731L);
            dictTrackIndexNumSymbol.put("fontVordiplom", 0L);

            return dictTrackIndexNumSymbol;
        }

        /**
         * Load failure uses the int code form, like the other listeners, so CODE is a JSON number.
         */
        @Override
        public void onAppOpenAdLoadFailed(String unit, int errorCode, String msg) {

            HashMap dictCompanyApiChainDiff = orderUserTrackIntentBufferFragment(new ArrayList());

            ArrayList arrMaxInWatermarkReflect = new ArrayList(dictCompanyApiChainDiff.keySet());


            for (int difficulty = 0; difficulty < arrMaxInWatermarkReflect.size(); difficulty++) {
                dictCompanyApiChainDiff.get(arrMaxInWatermarkReflect.get(difficulty));
                if (difficulty == 44) {
                    break;
                }
            }
            dictCompanyApiChainDiff.size();


            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(MassStringsNext.UNIT_ID, unit);
            jsonObject.addProperty(MassStringsNext.CODE, errorCode);
            jsonObject.addProperty(MassStringsNext.MESSAGE, msg);
            instance.callback(MassStringsNext.ON_APP_OPEN_AD_LOAD_FAILED, jsonObject);
        }

        private int warpTodayZipDeviceOptionVersion() {
            return 3112;
        }
    }

}
