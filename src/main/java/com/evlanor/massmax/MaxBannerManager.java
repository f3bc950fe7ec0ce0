/*
 * Places one AppLovin MAX banner view over an activity's content view and positions it at the top
 * or bottom edge, at the cutout-safe edge, or at explicit pixel bounds. The constructor measures
 * the screen and schedules the first layout. layoutBanner lazily creates and loads the MaxAdView,
 * and showBannerAt and setBounds then override where it sits. The shared fields adView, isVisible,
 * currentPosition and lastBounds decide how attachToActivity rebuilds the banner in another
 * activity. As the MAX listener it forwards load, failure, click and expand events to the
 * adapter's banner listener.
 */
package com.evlanor.massmax;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.evlanor.base.MassAdType;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.masssdkad.MassAdCallbackInfo;
import com.evlanor.base.masssdkad.EvlaNorBannerAdListener;
import com.evlanor.base.util.MassStringsNext;

import java.util.Arrays;
import java.util.List;

public class MaxBannerManager implements MaxAdViewAdListener {

    public Activity activity = null;
    public MassMaxAdapter adapter = null;
    public String adUnitId = null;
    public boolean defaultVisible = false;
    public int defaultPosition = MassContants.massBANNER_BOTTOM;
    public Size screenSize = null; 
    /**
     * Cutout insets are measured once in the constructor; layoutBanner reads them but never
     * refreshes them, so they stay zero if the window had no insets at construction.
     */
    public Rect safeInsets = null;
    public String adType = MassAdType.massAD_TYPE_BANNER;
    
    public MaxAdView adView = null;
    public Size bannerSize = null;
    public int backgroundColor = Color.WHITE;
    /**
     * Field initializers run before the constructor body, so this copies the class default
     * (false), not the constructor argument; it only gets a real value once layoutBanner or
     * showWithBounds runs.
     */
    public boolean isVisible = defaultVisible;
    /**
     * Likewise starts as massBANNER_BOTTOM regardless of the defaultPosition passed to the
     * constructor.
     */
    public int currentPosition = defaultPosition;
    /**
     * Set only by explicit-bounds calls and cleared by layoutBanner; it stores x in left, y in
     * top, width in right and height in bottom, so it is not a true rectangle.
     */
    public RectF lastBounds = null;

    // The banner is never moved onto these activities
    public static final List<String> excludedActivityNames = Arrays.asList(
            "com.facebook.FacebookActivity", // facebook login
            "com.facebook.CustomTabActivity",
            "com.google.android.gms.auth.api.signin.internal.SignInHubActivity",  // google sign in activity
            "com.android.billingclient.api.ProxyBillingActivity",
            "com.google.android.gms.ads", // ad manager
            // applovin max
            "com.applovin.adview.AppLovinFullscreenActivity",
            "com.applovin.sdk.AppLovinWebViewActivity",
            "com.applovin.mediation",
            "com.applovin.creative.MaxCreativeDebuggerActivity",
            "com.applovin.creative.MaxCreativeDebuggerDisplayedAdActivity",
            // bigo ads
            "sg.bigo.ads.ad",
            "sg.bigo.ads.api",
            "sg.bigo.ads.core.mraid.MraidVideoActivity",
            // fyber
            "com.fyber.inneractive.sdk.activities",
            // ironsource
            "com.ironsource.sdk.controller",
            // mintegral
            "com.mbridge.msdk.interstitial.view.MBInterstitialActivity",
            "com.mbridge.msdk.reward.player.MBRewardVideoActivity",
            "com.mbridge.msdk.activity.MBCommonActivity",
            // pangle
            "com.bytedance.sdk.openadsdk.activity.TT",
            // unity
            "com.unity3d.services.ads.adunit.AdUnit",
            "com.unity3d.ads.adplayer.FullScreenWebViewDisplay",
            // vungle
            "com.vungle.ads.internal.ui.VungleActivity",
            // meta
            "com.facebook.ads.AudienceNetworkActivity"
    );


    /**
     * Measures screen, insets and banner size before any layout, because createAdView reads
     * bannerSize when layoutBanner first builds the view.
     */
    public MaxBannerManager(Activity activity, MassMaxAdapter adapter, String adUnitId, boolean defaultVisible, int defaultPosition) {
        Log.i(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.ready_to_init_banner, adUnitId));
        
        this.activity = activity;
        this.adapter = adapter;
        this.adUnitId = adUnitId;
        this.defaultVisible = defaultVisible;
        this.defaultPosition = defaultPosition;

        // Computed here and again by each layoutBanner that shows, so they follow the orientation.
        this.screenSize = getScreenSize(this.activity.getApplicationContext());
        this.safeInsets = getSafeInsets(this.activity);
        this.bannerSize = getBannerSize(this.activity.getApplicationContext());

        // Ensures that banner is displayed on the UI Thread
        // (we are checking whether to show or hide as well as the position)
        this.activity.runOnUiThread(() ->  scheduleShow(defaultVisible, defaultPosition));
    }

    /**
     * Argument order is width, height, then x, y.
     */
    public void setBounds(float width, float height, float x, float y) {
        // Sizes are truncated to int pixels, while lastBounds keeps the floats so attachToActivity
        // can reapply them in this same width, height, x, y order.
        if (activity == null) return;

        activity.runOnUiThread(() -> {
            // Bounds given before layoutBanner has created the view are dropped, not remembered.
            if (adView == null) return;

            adView.setX(x);
            adView.setY(y);
            adView.getLayoutParams().width = (int) width;
            adView.getLayoutParams().height = (int) height;

            lastBounds = new RectF(x, y, width, height);
        });
    }

    /**
     * Unlike setBounds, this takes x and y first; it makes an already created banner visible at
     * these bounds.
     */
    public void showBannerAt(float x, float y, float width, float height) {
        if (activity == null) return;

        activity.runOnUiThread(() -> showWithBounds(x, y, width, height));
    }


    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.onAdLoaded, adType));
        // The adapter's listener is looked up on every callback, so one installed after this
        // manager was built still receives events.
        MassLogEvents.massLogAdLoad(this.adapter.getMediationType(), this.adType, this.adUnitId);
        EvlaNorBannerAdListener evlaNorBannerAdListener = this.adapter.getEvlaNorBannerAdListener();
        if(evlaNorBannerAdListener != null){
            MassAdCallbackInfo callbackInfo = MaxAdCallbackInfoBuilder.buildCallbackInfo(ad);
            evlaNorBannerAdListener.onAdLoaded(adUnitId, callbackInfo);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.onBannerFailed, adType,error.getCode(), error.getMessage()));
        MassLogEvents.massLogAdLoadFail(this.adapter.getMediationType(), this.adType, this.adUnitId, Integer.toString(error.getCode()), error.getMessage());
        EvlaNorBannerAdListener evlaNorBannerAdListener = this.adapter.getEvlaNorBannerAdListener();
        if(evlaNorBannerAdListener != null){
            // Reports this manager's adUnitId rather than the one MAX passes in.
            evlaNorBannerAdListener.onAdLoadFailed(this.adUnitId, error.getCode(), error.getMessage());
        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.onAdDisplayed, adType));
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        Log.d(MassContants.massMAX_LOG_TAG,String.format(MassStringsNext.onAdHidden, adType));
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.onBannerClicked, adType));
        EvlaNorBannerAdListener evlaNorBannerAdListener = this.adapter.getEvlaNorBannerAdListener();
        if(evlaNorBannerAdListener != null){
            MassAdCallbackInfo callbackInfo = MaxAdCallbackInfoBuilder.buildCallbackInfo(ad);
            evlaNorBannerAdListener.onAdClick(this.adUnitId, callbackInfo);
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.onAdDisplayFailed, adType));
    }


    @Override
    public void onAdExpanded(MaxAd ad) {
        // An expanded banner is reported to the app listener as an impression.
        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.onBannerShow, adType));
        EvlaNorBannerAdListener evlaNorBannerAdListener = this.adapter.getEvlaNorBannerAdListener();
        if(evlaNorBannerAdListener != null){
            MassAdCallbackInfo callbackInfo = MaxAdCallbackInfoBuilder.buildCallbackInfo(ad);
            evlaNorBannerAdListener.onAdImpress(this.adUnitId, callbackInfo);
        }
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        Log.d(MassContants.massMAX_LOG_TAG, String.format(MassStringsNext.onAdCollapsed, adType));
    }

    public void attachToActivity(Activity activity) {
        if(this.activity == activity) return; // if the same activity we avoid changes to isVisible and position
        
        // Matching uses contains, so package prefixes such as com.applovin.mediation exclude every
        // activity whose class name includes them; such activities leave this.activity unchanged.
        for (String excludedActivityName : excludedActivityNames)
            if(activity.getClass().getName().contains(excludedActivityName)) return;

        // Stored before the view moves so that later runOnUiThread calls and getContentView target
        // the new activity.
        this.activity = activity;
        activity.runOnUiThread(() -> {
            ViewGroup contentView = getContentView();
            // post queues the move on the content view's handler, so it runs after the work
            // currently on the UI thread.
            contentView.post(() -> {
                if(adView == null) return;
                
                // A view can have only one parent, so it is removed from the old activity's layout
                // before being added here.
                ViewGroup adViewParent = (ViewGroup) adView.getParent();
                if(adViewParent != null) adViewParent.removeView(adView);
                contentView.addView(adView);

                // Explicit bounds win over a top/bottom position; right and bottom carry width and
                // height, matching how setBounds stored them. Visibility comes from isVisible,
                // which detachView may have reset to defaultVisible.
                if (lastBounds != null) {
                    setBounds(lastBounds.right, lastBounds.bottom, lastBounds.left, lastBounds.top);
                    adView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                } else {
                    // Without explicit bounds the stored position is replayed, which recomputes
                    // screen and banner size for the new activity's orientation.
                    scheduleShow(isVisible, currentPosition);
                }
                // detachView cleared the listener; the reload reports to this manager again.
                adView.setListener(this);
                adView.loadAd();
            });
        });
    }

    /**
     * Clears the listener so the detached view stops reporting here and resets visibility and
     * position to the constructor defaults; adView and lastBounds are kept, so attachToActivity
     * can re-add the same view.
     */
    public void detachView(View v) {
        if(activity == null) return;
        activity.runOnUiThread(() -> {
            if(v == null) return;
            if (v instanceof MaxAdView) ((MaxAdView) v).setListener(null);
            if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);

            isVisible = defaultVisible;
            currentPosition = defaultPosition;
        });
    }

    public void setBannerBackground(final int color) {
        if(activity == null) return;
        activity.runOnUiThread(() -> {
            if(adView == null) return;
            adView.setBackgroundColor(color);
        });
    }


    /**
     * scheduleShow must come first: on the UI thread runOnUiThread runs layoutBanner at once,
     * which attaches the view, places it by position and clears lastBounds; the explicit values
     * below then overwrite that layout, and reversing the order would lose them.
     */
    private void showWithBounds(float x, float y, float width, float height) {
        // Returning here before scheduleShow means this path never creates the banner.
        if(adView == null) return;

        scheduleShow(true, currentPosition);
        adView.setX(x);
        adView.setY(y);
        adView.getLayoutParams().width = (int) width;
        adView.getLayoutParams().height = (int) height;

        adView.setVisibility(View.VISIBLE);

        isVisible = true;
        lastBounds = new RectF(x, y, width, height);
    }

    /**
     * From the UI thread the layout runs immediately; from any other thread it is queued.
     */
    public final void scheduleShow(final boolean isShow, final int position) {
        if(activity == null) return;
        activity.runOnUiThread(() -> layoutBanner(isShow, position));
    }
    
    private void layoutBanner(final boolean isShow, final int position) {
        // Created with the application context; createAdView also starts the first load.
        if (adView == null) {
            adView = (MaxAdView) createAdView(this.activity.getApplicationContext());
        }
        if (adView == null || activity == null) return;

        final ViewGroup contentView = getContentView();
        // Without a content view, isVisible, currentPosition and lastBounds stay unchanged.
        if(contentView == null) return;

        float x = 0;
        float y = 0;

        if (isShow) {
            screenSize = getScreenSize(activity.getApplicationContext());
            bannerSize = getBannerSize(activity.getApplicationContext());
            // Only landscape is centred horizontally, since portrait width is MATCH_PARENT and x
            // stays 0. For example, screen width 2400 and banner width 728 give x = (2400 - 728) /
            // 2 = 836.
            if (activity.getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                x = (screenSize.getWidth() - bannerSize.getWidth()) / 2;
            }
            // With a 2400 px high screen and a 150 px banner, BOTTOM gives y = 2250, and a 90 px
            // bottom inset makes BOTTOM_SAFE 2160; an unmatched position keeps y = 0.
            switch (position) {
                case MassContants.massBANNER_TOP: y = 0; break;
                case MassContants.massBANNER_BOTTOM: y = screenSize.getHeight() - bannerSize.getHeight(); break;
                case MassContants.massBANNER_TOP_SAFE: y = safeInsets.top; break;
                case MassContants.massBANNER_BOTTOM_SAFE: y = screenSize.getHeight() - bannerSize.getHeight() - safeInsets.bottom; break;
            }

            adView.setX(x);
            adView.setY(y);
            adView.getLayoutParams().width = bannerSize.getWidth();
            adView.getLayoutParams().height = bannerSize.getHeight();

            // Added only when parentless, so repeated layouts don't add it twice.
            if (adView.getParent() == null) {
                contentView.addView(adView);
            }
            adView.setVisibility(View.VISIBLE);
        } else {
            // Hiding keeps the view attached; GONE removes it from layout without detaching it.
            adView.setVisibility(View.GONE);
        }

        isVisible = isShow;
        currentPosition = position;
        // Explicit bounds are forgotten here, so attachToActivity will replay the position
        // instead.
        lastBounds = null;
    }

    public final Size getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics covers the whole physical display, system bars included, so bottom
        // positions are measured from the real screen edge.
        wm.getDefaultDisplay().getRealMetrics(dm);
        return new Size(dm.widthPixels, dm.heightPixels);
    }

    public final Size getBannerSize(Context context) {
        // landscape uses a fixed width, portrait spans the full width
        int height, width;
        // Orientation is read from the passed context but dimensions from the activity's
        // resources.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            height = this.activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
            width = this.activity.getResources().getDimensionPixelSize(R.dimen.banner_width);
            return new Size(width, height);
        } else {
            height = this.activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
            // Portrait width is MATCH_PARENT (-1), a layout flag rather than pixels, which is why
            // layoutBanner uses this width for centring only in landscape.
            return new Size(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }

    public final ViewGroup getContentView() {
        if(this.activity != null) return this.activity.findViewById(android.R.id.content);
        return null;
    }

    public View createAdView(Context context) {

        // Reads bannerSize, so it runs only after getBannerSize has set it; the view reports to
        // this manager and starts loading before it is attached.
        MaxAdView adView = new MaxAdView(adUnitId, adapter.massgetApplovinSdkInstance(), context);
        adView.setListener(this);
        adView.setLayoutParams(new FrameLayout.LayoutParams(bannerSize.getWidth(), bannerSize.getHeight()));
        adView.setBackgroundColor(backgroundColor);
        // Load the ad
        adView.loadAd();
        return adView;
    }

    public final Rect getSafeInsets(Activity activityParam) {
        
        Rect rect = new Rect(0,0,0,0);
        // DisplayCutout needs API 28, so older devices get zero insets.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return rect;
        }

        final Window window = activityParam.getWindow();
        if (window == null) {
            return rect;
        }

        // Root insets are null until the decor view is attached to a window, as when the
        // constructor runs before the activity is shown; all-zero insets then make the safe
        // positions equal the plain ones.
        final WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return rect;
        }

        final DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null) {
            return rect;
        }

        rect.left = displayCutout.getSafeInsetLeft();
        rect.top = displayCutout.getSafeInsetTop();
        rect.right = displayCutout.getSafeInsetRight();
        rect.bottom = displayCutout.getSafeInsetBottom();
        
        return rect;

    }
}
