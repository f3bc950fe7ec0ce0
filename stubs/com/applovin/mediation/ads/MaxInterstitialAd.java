// Stand-in for the AppLovin MAX SDK: an interstitial ad (behaviour in FullscreenAd).
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd extends FullscreenAd {
    /**
     * The sdk and context arguments are ignored here.
     */
    public MaxInterstitialAd(String adUnitId, AppLovinSdk sdk, Context context) {
        super(adUnitId, MaxAdFormat.INTERSTITIAL);
    }
}
