/*
 * Callback contract for interstitial ads, covering load, show, click and close. Both failure
 * events, at load and at play, report an int code and a message rather than MassAdCallbackInfo.
 */
package com.evlanor.base.masssdkad;

/**
 * Interstitial events that an adapter reports to the SDK user.
 */
public interface EvlaNorInterstitialAdListener {

    void onInterstitialAdLoaded(String unit, MassAdCallbackInfo adInfo);

    void onInterstitialAdLoadFailed(String unit, int errorCode, String msg);

    void onInterstitialAdShow(String unit, MassAdCallbackInfo adInfo);

    void onInterstitialAdClick(String unit, MassAdCallbackInfo adInfo);

    void onInterstitialAdClose(String unit, MassAdCallbackInfo adInfo);

    void onInterstitialAdPlayFail(String unit, int errorCode, String msg);
}
