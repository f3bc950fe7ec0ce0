/*
 * Loads a Google Mobile Ads banner into an AdManagerAdView and reports its lifecycle to the owning
 * MassMaxAdapter. loadBanner, called directly or through showBannerAt, stores the ad unit ID and
 * size in fields. It then builds an AdRequest that carries the caller's extra parameters as AdMob
 * network extras and registers this object as the view's listener before loading. The SDK then
 * calls the AdListener overrides, which write debug logs, record click and load-failure events in
 * MassLogEvents, and forward events to the adapter's collapsible banner listener when one is set.
 * Because the fields are overwritten on each load, callbacks report the ad unit ID of the latest
 * load.
 */
package com.evlanor.massmax;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.evlanor.base.MassAdType;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.masssdkad.MassAdCallbackInfo;
import com.evlanor.base.util.MassStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Receives the events of the view built in loadBanner, because loadBanner installs this instance
 * as that view's listener.
 */
public class CollapsibleBannerAd extends AdListener {

    /**
     * Replaced by a new AdManagerAdView on every loadBanner call and returned to the caller for
     * placement.
     */
    public AdManagerAdView adView = null;
    public MassMaxAdapter adapter;
    public String adType = MassAdType.massAD_TYPE_BANNER;
    /**
     * Set by loadBanner and passed to the forwarded callbacks, so events carry the ad unit ID of
     * the latest load.
     */
    public String adUnitId = null;
    /**
     * Holds the size actually requested: either the caller's AdSize or the adaptive size from
     * createAdaptiveSize.
     */
    public AdSize adSize = null;
    public Activity activity;

    public CollapsibleBannerAd(Activity activity, MassMaxAdapter adapter){
        this.activity = activity;
        this.adapter = adapter;
    }

    /**
     * Computes an anchored adaptive banner size that spans the full display width in the current
     * orientation; the SDK chooses the height for that width.
     */
    public final AdSize createAdaptiveSize(Activity activity){
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent pixels and truncates; for example 1080 px at
        // density 2.625 gives 411.43, which becomes 411 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    @Override
    public void onAdClicked() {
        Map<String, Object> param = new HashMap<String, Object>();

        Map<String, String> massValues = new HashMap<String, String>();

        Map<String, Integer> intRec = new HashMap<>();

        super.onAdClicked();
        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.collapsible_onAdClicked, adType));

        // A click has no revenue or network details, so the callback info is built with zero
        // revenue and null network fields.
        MassLogEvents.massLogAdClick(adapter.getMediationType(), adType, adUnitId, new MassAdCallbackInfo(0, null, null, null));

        if(adapter.getEvlaNorCollapsibleBannerAdListener()!=null)
            adapter.getEvlaNorCollapsibleBannerAdListener().onAdClicked(adUnitId);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.collapsible_onAdClosed, adType));

        if(adapter.getEvlaNorCollapsibleBannerAdListener()!=null)
            adapter.getEvlaNorCollapsibleBannerAdListener().onAdClosed(adUnitId);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);

        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.collapsible_onAdFailedToLoad, adType, adError.getCode(), adError.getMessage()));

        // The numeric error code is logged as text, so code 3 becomes "3", while the listener
        // below receives the number itself.
        MassLogEvents.massLogAdLoadFail(adapter.getMediationType(), adType, adUnitId, Integer.toString(adError.getCode()), adError.getMessage());

        if(adapter.getEvlaNorCollapsibleBannerAdListener()!=null)
            adapter.getEvlaNorCollapsibleBannerAdListener().onAdFailedToLoad(adUnitId, adError.getCode(), adError.getMessage());

    }

    @Override
    public void onAdImpression() {
        Map<String, String> massValues = new HashMap<String, String>();

        super.onAdImpression();
        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.collapsible_onAdImpression, adType));

        ArrayList<Integer> intlist = new ArrayList<>();

        intlist.add(283);
        intlist.add(711);
        intlist.add(552);
        intlist.add(619);
        intlist.add(668);
        intlist.add(759);

        int intcount = intlist.size();

        // Impressions are written to the debug log and forwarded, but unlike clicks and load
        // failures they are not recorded in MassLogEvents.
        if(adapter.getEvlaNorCollapsibleBannerAdListener()!=null)
        {
            adapter.getEvlaNorCollapsibleBannerAdListener().onAdImpression(adUnitId);

            Map<String,Boolean> massFlag = new HashMap<>();

            massFlag.put("flat", false);
            massFlag.put("splat", true);
            massFlag.put("aarch",false);
            massFlag.put("reopen",true);

            Boolean blFlag = massFlag.get("y");

        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();

        ArrayList<String> strlist = new ArrayList<>();

        strlist.add("prng");
        strlist.add("strncasecmp");
        strlist.add("transparency");
        strlist.add("subtraction");
        strlist.add("trials");

        boolean blCheck = strlist.contains("k");


        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.collapsible_onAdLoaded, adType));

        // A successful load reaches the collapsible banner listener only when the adapter returns
        // one; nothing is sent to MassLogEvents here.
        if(adapter.getEvlaNorCollapsibleBannerAdListener()!=null)
        {
            adapter.getEvlaNorCollapsibleBannerAdListener().onAdLoaded(adUnitId);

            Map<String,String> massList = new HashMap<>();

            massList.put("hashtags", "paints");
            massList.put("subdata", "assets");
            massList.put("dragging", "sbuv");
            massList.put("categories", "canon");
            massList.put("amulti", "codecpriv");

            int intCount = massList.size();
        }
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();

        Map<String, Integer> intList = new HashMap<>();

        intList.put("submit", 162);
        intList.put("clockdrift", 409);
        intList.put("subpaths", 849);
        intList.put("revocation", 590);

        int intCount = intList.size();

        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.collapsible_onAdOpened, adType));

        // Sets the adapter's block-once flag for app-open ads before the listener is notified, so
        // that state is already in place when the listener runs.
        if(adapter!=null)
            adapter.setAppOpenAdsBlockOnce(true);

        if(adapter.getEvlaNorCollapsibleBannerAdListener()!=null)
            adapter.getEvlaNorCollapsibleBannerAdListener().onAdOpened(adUnitId);
    }

    /**
     * Swipe-gesture clicks are only written to the debug log and are not forwarded to the listener
     * or to MassLogEvents.
     */
    @Override
    public void onAdSwipeGestureClicked() {
        super.onAdSwipeGestureClicked();

        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.collapsible_onAdSwipeGestureClicked, adType));
    }

    /**
     * Starts loading a banner and places its view inside the activity's content view at x, y. The
     * view is attached right away while the request is still in flight, and the SDK fills it when
     * the load completes. If the content view cannot be found, the load still runs but the view is
     * not attached.
     */
    public void showBannerAt(String adUnitId, float x, float y, Object adSize, HashMap<String,String> extraParams)
    {
        Map<String, Integer> intList = new HashMap<>();
        ArrayList<Integer> intBank = new ArrayList<>();
        ArrayList<Integer> intTransit = new ArrayList<>();

        // android.R.id.content is the container that holds the activity's layout, so the banner is
        // added alongside the activity's own views.
        ViewGroup mainViewGroup = activity.findViewById(android.R.id.content);
        View collapsibleBannerView = loadBanner(adUnitId, adSize, extraParams);
        if (mainViewGroup != null && collapsibleBannerView!=null) {


            // setX and setY take pixels measured from the content view's top-left corner, and are
            // applied before the view is added.
            collapsibleBannerView.setX(x);
            collapsibleBannerView.setY(y);

            Map<String, Integer> intMass = new HashMap<>();

            intMass.put("typeof", 2);
            intMass.put("highlightable", 147);
            intMass.put("qpis", 751);
            intMass.put("dismissing", 751);

            Integer intVoke = intMass.get("i");

            mainViewGroup.addView(collapsibleBannerView);
        }
    }

    /**
     * Configures and starts a banner request and returns the view at once; the outcome arrives
     * later through onAdLoaded or onAdFailedToLoad. extraParams must not be null because its
     * entries are iterated, but it may be empty.
     */
    public View loadBanner(final String adUnitId, Object adSize, HashMap<String,String> extraParams)
    {

        Log.i(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.show_collapsible_banner, adUnitId));

        this.adUnitId = adUnitId;

        // Any value that is not an AdSize, including null, falls back to the adaptive full-width
        // size.
        if (adSize instanceof AdSize) {
            this.adSize = (AdSize) adSize;
        } else {
            this.adSize = createAdaptiveSize(activity);
        }

        // AdSize reports width and height in density-independent pixels; here they are used only
        // for the log line.
        int width = this.adSize.getWidth();
        int height = this.adSize.getHeight();

        Log.i(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.show_collapsible_banner_size, width, height));

        adView = new AdManagerAdView(activity);

        ArrayList<Float> fAdList = new ArrayList<>();

        fAdList.add(448.0f);
        fAdList.add(863.0f);
        fAdList.add(410.0f);

        adView.setAdUnitId(adUnitId);

        ArrayList<Float> fAr = new ArrayList<>();

        fAr.add(598.0f);
        fAr.add(505.0f);
        fAr.add(65.0f);

        int intcount = fAr.size();

        adView.setAdSize(this.adSize);

        Bundle extras = null;
        // The Bundle is created only once an entry is seen, so an empty map leaves extras null and
        // selects the plain request below.
        for (Map.Entry<String, String> entry : extraParams.entrySet()) {
            if (extras == null) {
                extras = new Bundle();
            }
            extras.putString(entry.getKey(), entry.getValue());
        }

        AdRequest adRequest = null;
        if(extras==null) {
            adRequest = new AdRequest.Builder().build();

            ArrayList<Integer> intArry = new ArrayList<>();

            intArry.add(598);
            intArry.add(383);
            intArry.add(901);

            boolean blFlag = intArry.contains("C");
        }else{
            // Each entry becomes a string extra attached to the request as network extras for the
            // AdMob adapter.
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        }

        // The listener is attached before loadAd so that every load callback reaches this object.
        adView.setAdListener(this);

        // Loading is asynchronous; this call returns before any listener method runs.
        adView.loadAd(adRequest);

        return adView;
    }

}
