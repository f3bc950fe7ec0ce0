/*
 * Callback contract for banner ads with four events. Only a failed load reports a code and message
 * in place of MassAdCallbackInfo.
 */
package com.evlanor.base.masssdkad;

/**
 * Banner events that an adapter reports to the SDK user.
 */
public interface EvlaNorBannerAdListener {

    void onAdLoaded(String unit, MassAdCallbackInfo adInfo);

    void onAdLoadFailed(String unit, int errorCode, String msg);

    void onAdClick(String unit, MassAdCallbackInfo adInfo);

    void onAdImpress(String unit, MassAdCallbackInfo adInfo);
}
