// Stand-in for the AppLovin MAX SDK: what the interstitial, rewarded and app open ads share. loadAd
// completes on the main looper with an ad built from the unit id (or fails for MaxAd.setFailing);
// showAd gives displayed, then (rewarded: the reward) hidden, and consumes the ad.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

abstract class FullscreenAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    MaxAdListener listener;
    private MaxAd loaded;

    FullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MaxAd.isFailing(adUnitId)) {
                listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No Fill"));
            } else {
                loaded = new MaxAd(adUnitId, format);
                listener.onAdLoaded(loaded);
            }
        });
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void showAd() {
        final MaxAd ad = loaded;
        loaded = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) {
                listener.onAdDisplayFailed(new MaxAd(adUnitId, format), new MaxError(-23, "Ad not ready"));
                return;
            }
            // Displayed and hidden fire back to back with nothing on screen, whereas in MAX hidden
            // comes only once the user closes the ad.
            listener.onAdDisplayed(ad);
            MaxAd.lastClick = () -> listener.onAdClicked(ad);
            beforeHidden(ad);
            listener.onAdHidden(ad);
        });
    }

    void beforeHidden(MaxAd ad) {
    }
}
