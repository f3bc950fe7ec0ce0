/*
 * Callback contract for rewarded videos, from load through play start, click and close. The reward
 * comes through its own method, separate from the close event, and a load failure keeps an int
 * code.
 */
package com.evlanor.base.masssdkad;

/**
 * Rewarded video events that an adapter reports to the SDK user. A play failure carries its code
 * as text.
 */
public interface EvlaNorRewardedVideoListener {

    void onRewardedVideoAdLoaded(String unit, MassAdCallbackInfo adInfo);

    void onRewardedVideoAdLoadFailed(String unit, int errorCode, String msg);

    void onRewardedVideoAdPlayStart(String unit, MassAdCallbackInfo adInfo);

    void onRewardedVideoAdPlayFail(String unit, String errorCode, String msg);

    void onRewardedVideoAdPlayClicked(String unit, MassAdCallbackInfo adInfo);

    void onRewardedVideoAdPlayClosed(String unit, MassAdCallbackInfo adInfo);

    void onReward(String unit, MassAdCallbackInfo adInfo);
}
