// Stand-in for the Adjust SDK (v4 API): keeps every tracked event in memory and,
// after onCreate, gives one attribution built from the config's app token, delivered to the
// attribution listener on the main looper. A listener (the example's) may watch each event and
// sharing setting as JSON.
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

public class Adjust {
    public static final List<AdjustEvent> trackedEvents = new ArrayList<>();
    public static Consumer<String> listener;
    public static boolean resumed;
    private static AdjustConfig config;
    private static AdjustAttribution attribution;

    public static void onCreate(AdjustConfig adjustConfig) {
        // The SDK starts once, and not without an app token.
        if (config != null || adjustConfig.appToken == null || adjustConfig.appToken.isEmpty()) {
            return;
        }
        config = adjustConfig;
        AdjustAttribution a = new AdjustAttribution();
        a.trackerToken = UUID.nameUUIDFromBytes(adjustConfig.appToken.getBytes()).toString().substring(0, 6);
        a.trackerName = "Organic";
        a.network = "Organic";
        a.campaign = "";
        a.adgroup = "";
        a.creative = "";
        a.adid = UUID.nameUUIDFromBytes((adjustConfig.appToken + adjustConfig.externalDeviceId).getBytes()).toString().replace("-", "");
        // The attribution arrives 2 s later, as it would from the server.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            attribution = a;
            if (config.onAttributionChangedListener != null) {
                config.onAttributionChangedListener.onAttributionChanged(a);
            }
        }, 2000);
    }

    public static void onResume() {
        // Only sets a flag here; the Adjust SDK uses onResume and onPause to track sessions.
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void trackEvent(AdjustEvent event) {
        synchronized (trackedEvents) {
            trackedEvents.add(event);
        }
        report("trackEvent", event);
    }

    public static void trackThirdPartySharing(AdjustThirdPartySharing sharing) {
        // Not kept in trackedEvents; unlike the Adjust SDK, nothing is sent anywhere, and only the
        // listener sees it.
        report("trackThirdPartySharing", sharing);
    }

    private static void report(String call, Object what) {
        if (listener != null) {
            listener.accept(new Gson().toJson(Collections.singletonMap(call, what)));
        }
    }

    public static AdjustAttribution getAttribution() {
        return attribution;
    }
}
