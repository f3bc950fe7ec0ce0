// Stand-in for the optional web-ad module: the interstitial's listener; each event carries the ad's
// details as a map.
package com.mass.core;

import java.util.Map;

/**
 * Failure maps add errorCode and errorMsg to the usual ad details.
 */
public interface MassInterstitialAdListener {
    void onInterstitialAdLoaded(Map<String, Object> adMap);
    void onInterstitialAdLoadFailed(Map<String, Object> adMap);
    void onInterstitialAdClose(Map<String, Object> adMap);
    void onInterstitialAdPlayStart(Map<String, Object> adMap);
    void onInterstitialAdPlayFailed(Map<String, Object> adMap);
}
