/*
 * A single Robolectric test of app-open ads shown when the app returns to the foreground, counted
 * by ON_APP_OPEN_AD_SHOW messages. `backgroundAndReturn` imitates leaving and coming back, and
 * `controller` carries the activity from one round to the next. The test checks that nothing shows
 * before the feature is enabled, that one show follows each return after enabling, and that the
 * one return after a collapsible banner's ad is clicked is skipped.
 */
package com.evlanor.massmax;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.test.platform.app.InstrumentationRegistry;

import com.evlanor.base.util.MassStringsNext;
import com.evlanor.example.UnityExample;
import com.evlanor.massandroidsdk.MassAndroidSDK;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


/**
 * App open on return to the foreground, and the one return it skips after a collapsible banner
 * opened its ad. One test: the process lifecycle stays with the application of a class's first test.
 */
@RunWith(RobolectricTestRunner.class)
public class MassMaxForegroundTest {
    /**
     * Null until the first round; after that it holds the activity that later rounds stop and
     * restart.
     */
    static ActivityController<Activity> controller;

    static int shows() {
        return UnityExample.messages(MassStringsNext.ON_APP_OPEN_AD_SHOW).size();
    }

    /**
     * The app goes to the background (every activity stopped) and comes back: the first time the
     * example's activity stops and a new one comes up, later that one stops and restarts.
     */
    static void backgroundAndReturn() {
        // The example's activity was not built by a controller, so the first round drives its
        // pause and stop through Instrumentation.
        if (controller == null) {
            Activity activity = ((MassMaxAdapter) MassAndroidSDK.massgetAdInstance()).activity;
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
            // Time passes in the background before the app comes back.
            UnityExample.advance(1000);
            controller = Robolectric.buildActivity(Activity.class).setup();
        } else {
            controller.pause().stop();
            UnityExample.advance(1000);
            controller.restart().resume();
        }
        // The extra 100 milliseconds let the work triggered by the return, such as an app-open
        // show, run before `shows()` is read.
        UnityExample.advance(100);
    }

    @Test
    public void appOpenShowsOnReturnUnlessACollapsibleBannerOpenedItsAd() throws Exception {
        UnityExample.init(UnityExample.CONFIG);
        backgroundAndReturn();
        assertEquals(0, shows());
        UnityExample.call("[\"MassAndroidSDK.massgetAdInstance().setAppOpenShowForMoveToForeground\", true, 3]");
        backgroundAndReturn();
        assertEquals(1, shows());

        UnityExample.call("[\"ui\", \"MassAndroidSDK.massgetAdInstance().showCollapsibleBanner\", \"gam-unit\", 0, 0, {}]");
        // Clicking the collapsible banner's ad opens it; the next return shows nothing, and only
        // the return after that counts again (1, then 2).
        AdManagerAdView.clickLast();
        backgroundAndReturn();
        assertEquals(1, shows());
        backgroundAndReturn();
        assertEquals(2, shows());
    }
}
