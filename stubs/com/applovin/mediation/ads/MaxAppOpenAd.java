// Stand-in for the AppLovin MAX SDK: an app open ad (behaviour in FullscreenAd).
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinSdk;

public class MaxAppOpenAd extends FullscreenAd {
    /**
     * The sdk argument is ignored here.
     */
    public MaxAppOpenAd(String adUnitId, AppLovinSdk sdk) {
        super(adUnitId, MaxAdFormat.APP_OPEN);
    }
}
