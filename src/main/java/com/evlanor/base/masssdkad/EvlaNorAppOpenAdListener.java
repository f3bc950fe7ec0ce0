/*
 * Callback contract for app open ads. Load, show, click and close pass the unit and a
 * MassAdCallbackInfo, while a failed load passes an int code and a message instead.
 */
package com.evlanor.base.masssdkad;

/**
 * App open events that an adapter reports to the SDK user. A timeout names only the unit.
 */
public interface EvlaNorAppOpenAdListener {

    void onAppOpenAdLoaded(String unit, MassAdCallbackInfo adInfo);

    void onAppOpenAdLoadFailed(String unit, int errorCode, String msg);

    void onAppOpenAdShow(String unit, MassAdCallbackInfo adInfo);

    void onAppOpenAdClick(String unit, MassAdCallbackInfo adInfo);

    void onAppOpenAdClose(String unit, MassAdCallbackInfo adInfo);

    void onAppOpenAdTimeout(String unit);
}
