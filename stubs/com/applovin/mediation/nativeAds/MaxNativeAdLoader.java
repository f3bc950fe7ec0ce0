// Stand-in for the AppLovin MAX SDK: loads a native ad on the main looper into the given view (or a
// new template view), pays its revenue, and reports it loaded (or failed for MaxAd.setFailing);
// MaxAd.clickLastShown() clicks the last loaded one. destroy releases the ad and the listeners.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxAdRevenueListener revenueListener;
    private MaxNativeAdListener listener;
    public MaxAd loaded;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(MaxNativeAdView view) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (MaxAd.isFailing(adUnitId)) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No Fill"));
                return;
            }
            MaxAd ad = new MaxAd(adUnitId, MaxAdFormat.NATIVE);
            loaded = ad;
            // Revenue is paid at load here; MAX pays it when the ad's impression is recorded.
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            listener.onNativeAdLoaded(view != null ? view : new MaxNativeAdView(null, context), ad);
            MaxAd.lastClick = () -> {
                if (listener != null) listener.onNativeAdClicked(ad);
            };
        });
    }

    /**
     * Only forgets the ad; MAX also releases what the ad holds.
     */
    public void destroy(MaxAd ad) {
        if (loaded == ad) loaded = null;
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
