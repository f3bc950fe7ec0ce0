// Stand-in for the AppLovin MAX SDK: a banner view. loadAd reports loaded and expanded on the main
// looper (or load failed for MaxAd.setFailing); MaxAd.clickLastShown() clicks the last loaded one.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends RelativeLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, AppLovinSdk sdk, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (MaxAd.isFailing(adUnitId)) {
                listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No Fill"));
                return;
            }
            MaxAd ad = new MaxAd(adUnitId, MaxAdFormat.BANNER);
            listener.onAdLoaded(ad);
            // Expanded follows every load here; MAX reports it only when the banner expands.
            listener.onAdExpanded(ad);
            MaxAd.lastClick = () -> {
                if (listener != null) listener.onAdClicked(ad);
            };
        });
    }
}
