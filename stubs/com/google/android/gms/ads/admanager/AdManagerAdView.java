// Stand-in for Google Mobile Ads: an Ad Manager banner view. loadAd reports loaded and impression on
// the main looper (or failed to load for a unit that setFailing marks); clickLast() clicks the last
// loaded view (clicked, opened); destroy stops its callbacks.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

import java.util.HashSet;
import java.util.Set;

/**
 * Nothing is fetched or drawn, the size is only stored, and the request stays in a public field.
 * setFailing applies to every view with that unit id, and a destroy before the posted outcome runs
 * silences it.
 */
public class AdManagerAdView extends ViewGroup {
    private static final Set<String> failingUnits = new HashSet<>();
    private static AdManagerAdView lastLoaded;

    private String adUnitId;
    private AdSize adSize;
    private AdListener listener;
    public AdRequest request;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public static void setFailing(String adUnitId, boolean failing) {
        if (failing) failingUnits.add(adUnitId);
        else failingUnits.remove(adUnitId);
    }

    public static void clickLast() {
        if (lastLoaded != null && lastLoaded.listener != null) {
            lastLoaded.listener.onAdClicked();
            lastLoaded.listener.onAdOpened();
        }
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (failingUnits.contains(adUnitId)) {
                listener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
                return;
            }
            lastLoaded = this;
            listener.onAdLoaded();
            listener.onAdImpression();
        });
    }

    public void destroy() {
        listener = null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
