// Stand-in for the optional web-ad module (an ad service): doInit loads a web ad and an interstitial
// built from the ad url, attribution network and campaign; shows play start, reward (web ad only)
// and close, then load the next ad. Events go to the listeners on the main looper. Its interstitial
// route is on when the ad url's query says interstitial=1 (the ad server's setting).
package com.mass.core;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * All state is static, so a later doInit replaces the url, network and campaign for both ads. A
 * load only checks that the url has a host. A failed interstitial load reports errorCode 400, and
 * a show while not ready reports errorCode 1. isReady covers the web ad only, and every ad map
 * claims the same fixed revenue. A show with no listener set returns without effect.
 */
public class MassApi {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static MassWebAdListener webAdListener;
    private static MassInterstitialAdListener interstitialListener;
    private static String adUrl;
    private static String network;
    private static String campaign;
    private static boolean webAdReady;
    private static boolean interstitialReady;

    public static void setWebAdListener(MassWebAdListener listener) {
        webAdListener = listener;
    }

    public static void setMassInterstitialListener(MassInterstitialAdListener listener) {
        interstitialListener = listener;
    }

    public static void doInit(Activity activity, String url, String adNetwork, String adCampaign) {
        adUrl = url;
        network = adNetwork;
        campaign = adCampaign;
        loadWebAd();
        loadInterstitial();
    }

    private static void loadWebAd() {
        main.post(() -> {
            Uri uri = Uri.parse(adUrl);
            if (uri.getHost() == null) {
                webAdListener.onWebAdLoadFailed("bad ad url: " + adUrl);
                return;
            }
            webAdReady = true;
            webAdListener.onWebAdLoaded();
        });
    }

    private static void loadInterstitial() {
        main.post(() -> {
            if (Uri.parse(adUrl).getHost() == null) {
                Map<String, Object> map = adMap();
                map.put("errorCode", 400);
                map.put("errorMsg", "bad ad url: " + adUrl);
                interstitialListener.onInterstitialAdLoadFailed(map);
                return;
            }
            interstitialReady = true;
            interstitialListener.onInterstitialAdLoaded(adMap());
        });
    }

    private static Map<String, Object> adMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("adType", "interstitial");
        map.put("mediationType", "web");
        map.put("adUnitId", adUrl);
        map.put("network", network);
        map.put("placementId", campaign);
        map.put("revenue", 0.0021);
        return map;
    }

    public static boolean isReady() {
        return webAdReady;
    }

    public static void showUrl() {
        main.post(() -> {
            if (webAdListener == null) {
                return; // not started: nothing to show, no one to tell
            }
            if (!webAdReady) {
                webAdListener.onWebAdPlayFailed("web ad not ready");
                return;
            }
            webAdReady = false;
            webAdListener.onWebAdPlayStart();
            webAdListener.onReward("reward");
            webAdListener.onWebAdClose();
            loadWebAd();
        });
    }

    public static boolean enableInterstitialAd() {
        return adUrl != null && "1".equals(Uri.parse(adUrl).getQueryParameter("interstitial"));
    }

    public static boolean isReadyInterstitialAd() {
        return interstitialReady;
    }

    public static void showInterstitialAd() {
        main.post(() -> {
            if (interstitialListener == null) {
                return;
            }
            if (!interstitialReady) {
                Map<String, Object> map = adMap();
                map.put("errorCode", 1);
                map.put("errorMsg", "interstitial not ready");
                interstitialListener.onInterstitialAdPlayFailed(map);
                return;
            }
            interstitialReady = false;
            interstitialListener.onInterstitialAdPlayStart(adMap());
            interstitialListener.onInterstitialAdClose(adMap());
            loadInterstitial();
        });
    }
}
