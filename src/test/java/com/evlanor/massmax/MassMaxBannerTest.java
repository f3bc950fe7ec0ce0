/*
 * Robolectric tests that drive the MAX adapter through Unity-style JSON calls and check the views
 * and messages that result. Before each test, `init` runs the example's SDK init with CONFIG,
 * takes the adapter it created and clears `calls`, so the static `adapter`, `calls` and
 * `nativeView` are shared by the helpers and refilled per test. Banner tests derive expected
 * positions from the banner controller's `screenSize`, `bannerSize` and `safeInsets`. Native and
 * collapsible tests pass a Proxy recorder as the listener and compare the "method unit" strings it
 * records. `UnityExample.idle` gives asynchronous loads time to finish before anything is
 * asserted.
 */
package com.evlanor.massmax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.masssdkad.EvlaNorCollapsibleBannerAdListener;
import com.evlanor.base.masssdkad.EvlaNorNativeAdListener;
import com.evlanor.base.masssdkad.MassNativeAdBinder;
import com.evlanor.base.masssdkad.MassNativeAdView;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.example.UnityExample;
import com.evlanor.massandroidsdk.EventLogTest;
import com.evlanor.massandroidsdk.MassAndroidSDK;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The MAX banner through the bridge, native ads and the collapsible banner through the ad module. */
@RunWith(RobolectricTestRunner.class)
public class MassMaxBannerTest {
    /**
     * Reassigned in every `init`; `banner()` and `bottomY()` read through it, so they always see
     * the current test's adapter.
     */
    static MassMaxAdapter adapter;

    @Before
    public void init() throws Exception {
        // The SDK has to be initialised before `massgetAdInstance` can hand back the adapter on
        // the next line.
        UnityExample.init(UnityExample.CONFIG);
        adapter = (MassMaxAdapter) MassAndroidSDK.massgetAdInstance();
        // Cleared here because the recorder only appends, so a test's assertions would otherwise
        // see calls from earlier tests.
        calls.clear();
    }

    /**
     * Looked up on every call, so each assertion sees whatever view the controller holds at that
     * moment.
     */
    static MaxAdView banner() {
        return adapter.bannerController.adView;
    }

    /**
     * The y at which the banner's bottom edge meets the screen's bottom: a screen 800 high with a
     * banner 50 high gives 750.
     */
    static int bottomY() {
        return adapter.bannerController.screenSize.getHeight() - adapter.bannerController.bannerSize.getHeight();
    }

    /** A listener that records each call as "method unit" and keeps the last native view. */
    static final List<String> calls = new ArrayList<>();
    /**
     * Set by the recorder and not cleared in `init`, so it keeps the previous test's view until a
     * native load replaces it.
     */
    static MassNativeAdView nativeView;

    /**
     * `Proxy.newProxyInstance` returns Object, so the result is cast to the listener type that was
     * asked for.
     */
    @SuppressWarnings("unchecked")
    static <T> T recorder(Class<T> type) {
        // Every listener method is answered with null after its name and first argument are
        // recorded, so each recorded method needs at least one argument, the unit id that
        // assertions match.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + " " + args[0]);
            // Only a three-argument call whose third argument is a MassNativeAdView is kept; the
            // native tests read sizes and children from it.
            if (args.length == 3 && args[2] instanceof MassNativeAdView) nativeView = (MassNativeAdView) args[2];
            return null;
        });
    }

    @Test
    public void bannerShowsHidesMovesColoursAndGoes() throws Exception {
        // The first load message comes from the banner the init created, before any show call.
        JsonObject loaded = JsonParser.parseString(UnityExample.messages(MassStringsNext.ON_AD_LOADED).get(0)).getAsJsonObject();
        assertEquals("banner-default", loaded.get(MassStringsNext.UNIT_ID).getAsString());
        // Position 1 puts the banner at the bottom (y equals `bottomY()`); position 0 further down
        // puts it at y 0.
        UnityExample.call("[\"showOrReShowBanner\", 1]");
        ViewGroup content = adapter.activity.findViewById(android.R.id.content);
        assertSame(content, banner().getParent());
        assertEquals(View.VISIBLE, banner().getVisibility());
        assertEquals(bottomY(), banner().getY(), 0);
        UnityExample.call("[\"hideBanner\"]");
        assertEquals(View.GONE, banner().getVisibility());
        UnityExample.call("[\"showOrReShowBanner\", 0]");
        assertEquals(View.VISIBLE, banner().getVisibility());
        assertEquals(0, banner().getY(), 0);
        // The test expects RGBA 1, 0.5, 0, 1 to give alpha FF, red FF, green 80 and blue 00, so
        // 0.5 lands on 0x80.
        UnityExample.call("[\"setBannerBackgroundColor\", 1, 0.5, 0, 1]");
        assertEquals(0xFFFF8000, ((ColorDrawable) banner().getBackground()).getColor());
        // Removal only detaches the view; `banner()` still returns it, so its parent can be
        // checked.
        UnityExample.call("[\"removeBanner\"]");
        assertNull(banner().getParent());
        // a new activity takes the removed banner, which loads again and reports
        int loads = UnityExample.messages(MassStringsNext.ON_AD_LOADED).size();
        // Moving to a new activity has the removed banner load again.
        MassAndroidSDK.masstoggleActivity(Robolectric.buildActivity(Activity.class).setup().get());
        UnityExample.idle(100);
        assertEquals(loads + 1, UnityExample.messages(MassStringsNext.ON_AD_LOADED).size());
    }

    @Test
    public void bannerShownAgainInLandscapeIsCentred() throws Exception {
        // the SDK moves to an activity of this test's application, which then turns
        MassAndroidSDK.masstoggleActivity(Robolectric.buildActivity(Activity.class).setup().get());
        // Showing once before rotating means the second show has to reposition a banner that is
        // already placed.
        UnityExample.call("[\"showOrReShowBanner\", 1]");
        RuntimeEnvironment.setQualifiers("+land");
        UnityExample.call("[\"showOrReShowBanner\", 1]");
        DisplayMetrics screen = new DisplayMetrics();
        // `getRealMetrics` gives the full display size, which the expected x and y are measured
        // against.
        adapter.activity.getWindowManager().getDefaultDisplay().getRealMetrics(screen);
        int width = adapter.activity.getResources().getDimensionPixelSize(R.dimen.banner_width);
        assertEquals(width, banner().getLayoutParams().width);
        // Centred means equal margins: a screen 1000 wide and a banner 600 wide give x 200.
        assertEquals((screen.widthPixels - width) / 2, banner().getX(), 0);
        // The banner sits against the bottom edge, so y is the screen height minus the banner's
        // layout height.
        assertEquals(screen.heightPixels - banner().getLayoutParams().height, banner().getY(), 0);
    }

    @Test
    public void bannerPositionsKeepClearOfTheSafeInsets() throws Exception {
        // Set directly on the controller: an 80 pixel top inset and a 40 pixel bottom inset.
        adapter.bannerController.safeInsets = new Rect(0, 80, 0, 40);
        // Position 2 places the banner just below the top inset (y 80), and position 3 just above
        // the bottom inset (`bottomY()` minus 40).
        UnityExample.call("[\"showOrReShowBanner\", 2]");
        assertEquals(80, banner().getY(), 0);
        UnityExample.call("[\"showOrReShowBanner\", 3]");
        assertEquals(bottomY() - 40, banner().getY(), 0);
        // An explicit rect is applied exactly as given, with no inset added to x 10 or y 20.
        adapter.setBannerRect(10, 20, 300, 60);
        assertEquals(10, banner().getX(), 0);
        assertEquals(20, banner().getY(), 0);
        assertEquals(300, banner().getLayoutParams().width);
        assertEquals(60, banner().getLayoutParams().height);
    }

    @Test
    public void bannerLoadFailureReachesUnity() throws Exception {
        // Makes loads of this unit fail until the flag is reset.
        MaxAd.setFailing("banner-default", true);
        adapter.createBanner(adapter.activity);
        UnityExample.idle(100);
        // Reset before the assertions, so a failing assertion cannot leave the unit failing for
        // later tests.
        MaxAd.setFailing("banner-default", false);
        JsonObject failed = JsonParser.parseString(UnityExample.messages(MassStringsNext.ON_AD_LOAD_FAILED).get(0)).getAsJsonObject();
        assertEquals("banner-default", failed.get(MassStringsNext.UNIT_ID).getAsString());
        assertEquals(204, failed.get(MassStringsNext.CODE).getAsInt());
    }

    @Test
    public void nativeAdsComeSizedAndGo() throws Exception {
        EvlaNorNativeAdListener listener = recorder(EvlaNorNativeAdListener.class);
        adapter.showSmallNativeAd(listener);
        UnityExample.idle(100);
        // The listener's native view must carry the small size the adapter reports; the medium ad
        // is checked the same way below.
        assertEquals(new Size(nativeView.getLayoutParams().width, nativeView.getLayoutParams().height), adapter.getSmallAdSize());
        adapter.showMediumNativeAd(listener);
        UnityExample.idle(100);
        assertEquals(new Size(nativeView.getLayoutParams().width, nativeView.getLayoutParams().height), adapter.getMediumAdSize());
        TextView title = new TextView(adapter.activity);
        // A manual native ad is built from the caller's binder; the test passes only a title view.
        adapter.showManualNativeAd(new MassNativeAdBinder.Builder(title).build(), listener);
        UnityExample.idle(100);
        // The binder's view ends up as the first child of the MaxNativeAdView, which is itself the
        // first child of the returned view.
        assertSame(title, ((MaxNativeAdView) nativeView.getChildAt(0)).getChildAt(0));
        // The last shown ad is the manual one, so its click is reported under native-manual.
        MaxAd.clickLastShown();
        assertTrue(calls.contains("onNativeAdClicked native-manual"));
        for (String unit : new String[]{"native-small", "native-medium", "native-manual"}) {
            assertTrue(calls.contains("onNativeAdLoaded " + unit));
            assertTrue(calls.contains("onNativeAdShow " + unit));
        }
        ((ViewGroup) adapter.activity.findViewById(android.R.id.content)).addView(nativeView);
        // Removing and destroying detaches the view and empties it, as the next two assertions
        // check.
        nativeView.massremoveAndDestroy();
        assertNull(nativeView.getParent());
        assertEquals(0, nativeView.getChildCount());
    }

    @Test
    public void collapsibleBannerShowsWithExtrasAndGoes() throws Exception {
        adapter.setEvlaNorCollapsibleBannerAdListener(recorder(EvlaNorCollapsibleBannerAdListener.class));
        HashMap<String, String> extras = new HashMap<>();
        extras.put("k", "v");
        // The collapsible banner is shown for "gam-unit" with 100 as its y (asserted below) and
        // the extras map.
        adapter.showCollapsibleBanner("gam-unit", 0, 100, extras);
        UnityExample.idle(100);
        AdManagerAdView view = adapter.collapsibleController.adView;
        assertSame(adapter.activity.findViewById(android.R.id.content), view.getParent());
        assertEquals(100, view.getY(), 0);
        // The extras reach the request as AdMob network extras, keyed by AdMobAdapter.
        assertEquals("v", view.request.networkExtras.get(AdMobAdapter.class).getString("k"));
        // Load logs are counted before the click, so the next assertion sees only what the click
        // logs.
        int loads = EventLogTest.logs(MassLogEvents.massAD_LOAD).size();
        AdManagerAdView.clickLast();
        // the click is logged as a click, not as a load
        assertEquals(loads, EventLogTest.logs(MassLogEvents.massAD_LOAD).size());
        List<JsonObject> clicks = EventLogTest.logs(MassLogEvents.massAD_CLICK);
        assertTrue(clicks.get(clicks.size() - 1).get(MassStrings.value).getAsString().contains("gam-unit"));
        // An exact list: `calls` was cleared in `init`, so only this test's listener calls in this
        // order pass.
        assertEquals(List.of("onAdLoaded gam-unit", "onAdImpression gam-unit", "onAdClicked gam-unit", "onAdOpened gam-unit"), calls);
        adapter.removeCollapsibleBanner();
        assertNull(view.getParent());
    }
}
