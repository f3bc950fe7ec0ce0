/*
 * Walks MassAndroidSDK init through its answers to Unity. Every init call, failed or not, sends
 * exactly one SDK_INIT_SUCCESS message whose IS_SUCCESS and MSG fields give the outcome. lastInit
 * checks the running count and returns the newest message. After a good init, static info is
 * available, a second init is skipped, and onPause and onResume reach Adjust.
 */
package com.evlanor.massandroidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.adjust.sdk.Adjust;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.example.UnityExample;
import com.evlanor.massunitybridge.MassUnityBridge;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MassAndroidSDKStartTest {

    private static JsonObject lastInit(int count) {
        List<String> inits = UnityExample.messages(MassStringsNext.SDK_INIT_SUCCESS);
        assertEquals(count, inits.size());
        return JsonParser.parseString(inits.get(count - 1)).getAsJsonObject();
    }

    private static void assertInit(JsonObject init, boolean success, String msg) {
        assertEquals(success, init.get(MassStringsNext.IS_SUCCESS).getAsBoolean());
        assertEquals(msg, init.get(MassStringsNext.MSG).getAsString());
    }

    @Test
    public void initAnswersEveryCallOnceAndStartsTheModules() throws Exception {
        // Unity has not handed over its activity yet
        MassUnityBridge.init(UnityExample.config().toString());
        // Calling the bridge directly, before UnityExample has supplied an activity, fails with
        // init_sdk_error.
        assertInit(lastInit(1), false, MassStrings.init_sdk_error);

        // A truncated config string fails to parse and answers error_config, and getStaticInfo
        // then returns null because no init has succeeded.
        UnityExample.call("[\"init\", \"{\\\"gameName\\\":\"]");
        assertInit(lastInit(2), false, MassStrings.error_config);
        assertNull(UnityExample.call("[\"getStaticInfo\"]"));

        // a device without Wi-Fi hardware, on mobile data
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no Wi-Fi network info, the connection is reported as 4g in getStaticInfo's network
        // field.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        UnityExample.init(UnityExample.CONFIG);
        assertInit(lastInit(3), true, MassStrings.init_with_config_end);
        JsonObject info = JsonParser.parseString((String) UnityExample.call("[\"getStaticInfo\"]")).getAsJsonObject();
        assertEquals("example-device-1", info.get("deviceid").getAsString());
        assertEquals("4g", info.get(MassStrings.network).getAsString());

        // A second init after a success is not run again, but it still answers once, with success
        // true and sdk_has_init_skip.
        UnityExample.call("[\"init\", " + UnityExample.CONFIG + "]");
        assertInit(lastInit(4), true, MassStrings.sdk_has_init_skip);

        // Pause and resume are forwarded to Adjust, whose resumed flag follows them.
        UnityExample.call("[\"onPause\"]");
        assertFalse(Adjust.resumed);
        UnityExample.call("[\"onResume\"]");
        assertTrue(Adjust.resumed);
    }
}
