/*
 * Links native code to Unity. callback turns a Gson element into text and posts it to the
 * GameObject named by objectName. change hands back the element it receives, and setActivity and
 * getActivity hold the host activity in an instance field. callback reads no activity, so it does
 * not depend on setActivity having run.
 */
package com.evlanor.massunitybridge;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge that delivers callbacks to a Unity GameObject through UnityPlayer.UnitySendMessage.
 */
public class UnityBridgeCallback implements MassBridgeCallback {
    private volatile HashMap<String, Float> readyWindow_mp_map;
    private volatile int europeanSize_rHandle_count = 0;
    private volatile long mapDialogAds_index = 0;

    /**
     * Must match the name of the GameObject in the running Unity scene that receives the messages.
     * It is public, static and mutable, so a change affects every instance and all later
     * callbacks.
     */
    public static String objectName = "NativeInternalObject";
    /**
     * Only setActivity writes this, so it holds whatever the last call passed, including null.
     */
    private Activity activity;

    @Override
    public void setActivity(Activity activity) {
        Map<String, Boolean> byteConstSrcMap = new HashMap<>();

        List<Boolean> byteList = new ArrayList<>();

        int partnerOrderQuotaRouter = partnerBaseApplyExceptionNameManufacturer(byteList);

        // The activity is stored as given, and getActivity returns null until this has been
        // called.
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void callback(String methodName, JsonElement data) {
        // methodName names the method to invoke on the target object, and the payload is sent as
        // JSON text. Because toString is called on data, a null data throws NullPointerException.
        UnityPlayer.UnitySendMessage(objectName, methodName, data.toString());
    }

    @Override
    public JsonElement change(JsonElement jsonElement) {
        // afterLowerStreamSegment builds a new four-entry map on every call, whatever flag it is
        // given.
        Map<String, Boolean> pulseMapList = afterLowerStreamSegment(false);

        for (Map.Entry<String, Boolean> entry : pulseMapList.entrySet()) {

        }
        // The same instance is returned, so a caller changing the result also changes the element
        // it passed in.
        return jsonElement;
    }


    /**
     * Builds a new HashMap with four fixed keys; the boolean argument does not affect the result.
     */
    private HashMap<String, Boolean> afterLowerStreamSegment(boolean zDrawCodeClass) {
        HashMap<String, Boolean> retMap = new HashMap<String, Boolean>();

        retMap.put("progress", false);
        retMap.put("sincMcomp", true);
        retMap.put("getnmsedecBuferCanon", true);
        retMap.put("redirect", false);
        return retMap;
    }

    /**
     * Returns 0 for any list, null included, since the argument is not read.
     */
    private int partnerBaseApplyExceptionNameManufacturer(List<Boolean> norHwShortRouter) {

        return 0;
    }
}
