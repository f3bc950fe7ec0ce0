/*
 * Declares the contract a mediation adapter fulfils. It reports its mediation type and version, is
 * initialised with an Activity, a config and a callback, and then serves banners, collapsible
 * banners, interstitials, rewarded videos, native ads and app open ads. Each ad format has its own
 * listener setter, and most formats pair a query or create method with a show or remove method.
 * The lifecycle hooks onResume, onPause and toggleActivity let the host pass activity changes on.
 * The interface sets no call order, so any such order is up to the implementing class.
 */
package com.evlanor.base.masssdkad;

import android.app.Activity;
import android.content.Context;
import android.util.Size;
import android.view.View;

import com.evlanor.base.MassCallback;
import com.evlanor.base.MassConfig;

import java.util.HashMap;
import java.util.Map;

public interface MassAdapterInterface {

    String getMediationType();

    String getMediationVersion();

    void init(Activity activity, MassConfig config, MassCallback callback);

    void setEvlaNorAdvCompletedListener(MassAdapterInitCallback initCallback);

    /*banner*/
    void setEvlaNorBannerAdListener(EvlaNorBannerAdListener listener);

    View createBanner(Context context);

    void destroyBanner(View banner);

    void showOrReShowBanner(int position);

    void showBannerWithPosition(float posX, float posY, float bannerWidth, float bannerHeight);

    void removeBanner();

    void hideBanner();

    void setBannerRect(float posX, float posY, float bannerWidth, float bannerHeight);

    void setBannerBackGround(int bgColor);

    /*collapsibleBanner*/
    void setEvlaNorCollapsibleBannerAdListener(EvlaNorCollapsibleBannerAdListener listener);

    View createCollapsibleBanner(String adUnitId, HashMap<String, String> extraParams);

    /**
     * This overload takes the size typed as Object, so the interface fixes no size class;
     * getCollapsibleBannerSize, by contrast, returns an android.util.Size.
     */
    View createCollapsibleBanner(String adUnitId, Object size, HashMap<String, String> extraParams);

    void showCollapsibleBanner(String adUnitId, float x, float y, HashMap<String, String> extraParams);

    /**
     * x and y are pixel offsets inside the activity's content view.
     */
    void showCollapsibleBannerWithAdSize(String adUnitId, float x, float y, Object size, HashMap<String, String> extraParams);

    void removeCollapsibleBanner();

    /*interstitial*/
    void setEvlaNorInterstitialAdListener(EvlaNorInterstitialAdListener listener);

    /**
     * Returns a boolean for a position id, which callers can check before calling showInterstitial
     * with the same id; hasReward and showReward pair the same way.
     */
    boolean hasInterstitial(String posId);

    void showInterstitial(String posId);

    /*rewardedVideo*/
    void setEvlaNorRewardedVideoListener(EvlaNorRewardedVideoListener listener);

    boolean hasReward(String posId);

    void showReward(String posId);

    /*ad: native*/
    Size getSmallAdSize();

    Size getMediumAdSize();

    Size getCollapsibleBannerSize();

    void showSmallNativeAd(EvlaNorNativeAdListener listener);

    void showMediumNativeAd(EvlaNorNativeAdListener listener);

    void showManualNativeAd(MassNativeAdBinder viewBinder, EvlaNorNativeAdListener listener);

    //App Open Ads
    void setAppOpenShowForMoveToForeground(boolean autoShow, float timeoutSeconds);

    void showAppOpenWithTimeout(float timeoutSeconds);

    void setEvlaNorAppOpenAdListener(EvlaNorAppOpenAdListener listener);

    /**
     * Returns the loading state as a map of strings to strings, with keys and values defined by
     * the implementation.
     */
    Map<String, String> getLoadingStatusSummary();

    void onResume(Context context);

    void onPause(Context context);

    void toggleActivity(Activity activity);


}
