/*
 * Callback contract for native ads from load to expiry, including a revenue event. Every event
 * except a failed load passes the MassAdCallbackInfo for the unit.
 */
package com.evlanor.base.masssdkad;

/**
 * Native ad events. The loaded view reaches the caller only through onNativeAdShow; the caller
 * attaches it and later calls massremoveAndDestroy.
 */
public interface EvlaNorNativeAdListener {

    void onNativeAdLoaded(String unit, MassAdCallbackInfo adInfo);

    void onNativeAdLoadFailed(String unit, int errorCode, String msg);

    void onNativeAdShow(String unit, MassAdCallbackInfo adInfo, MassNativeAdView adView);

    void onNativeAdClicked(String unit, MassAdCallbackInfo adInfo);

    void onNativeAdExpired(String unit, MassAdCallbackInfo adInfo);

    void onNativeAdRevenuePaid(String unit, MassAdCallbackInfo adInfo);
}
