/*
 * Converts interstitial events from the shared MassProFactory instance, which arrive as key-value
 * maps, into typed calls on the adapter's EvlaNorInterstitialAdListener. Each handler reads the
 * adUnitId and other keys it needs, using defaults for missing ones. The loaded, load-failure and
 * play-start handlers also record the event in MassLogEvents. Every handler forwards the event
 * only when the adapter returns a listener. buildCallbackInfo supplies the revenue and network
 * fields that go with the loaded, show and close events.
 */
package com.evlanor.massmax;

import com.evlanor.base.log.MassLogEvents;
import com.evlanor.base.masssdkad.MassAdCallbackInfo;
import com.evlanor.base.masssdkad.EvlaNorInterstitialAdListener;
import com.evlanor.massandroidsdk.MassProFactory;

import java.util.ArrayList;
import java.util.Map;

/**
 * Turns the map-based interstitial callbacks from the shared MassProFactory into calls on the
 * adapter's EvlaNorInterstitialAdListener. Missing keys fall back to an empty string or, for
 * errorCode, -1. Values are read through String.valueOf, so a present key with a null value
 * becomes the text "null".
 */
public class MassMaxInterstitialListener implements MassProFactory.MassProInterstitialAdListener {
    /**
     * Supplies the mediation type used for logging and the interstitial listener that events are
     * forwarded to; it is read on every callback.
     */
    public MassMaxAdapter adapter = null;
    /**
     * Registers this object with the shared factory, so from construction on the factory delivers
     * its interstitial events here.
     */
    public MassMaxInterstitialListener(MassMaxAdapter adapter){
        MassProFactory.shareInstance().massSetInterstitialAdListener(this);

        this.adapter = adapter;
    }

    /**
     * Reads each known key but puts only revenue and the three network fields into the result;
     * missing keys leave revenue at 0 and the network fields empty. Revenue is parsed from its
     * text form, so a Double 0.0125 becomes "0.0125" and then 0.0125, while a non-numeric value
     * throws NumberFormatException.
     */
    public final MassAdCallbackInfo buildCallbackInfo(Map<String, Object> infoMap){
        String adType = "";
        String mediationType = "";
        String adUnitId = "";
        double revenue = 0;
        String networkName = "";
        String networkPlacementId = "";
        String networkAdsourceId = "";
        int errorCode = -1;
        String errorMsg = "";

        if (infoMap.containsKey("adType")) {
            adType = String.valueOf(infoMap.get("adType"));
        }

        if (infoMap.containsKey("mediationType")) {
            mediationType = String.valueOf(infoMap.get("mediationType"));
        }

        if (infoMap.containsKey("adUnitId")) {
            adUnitId = String.valueOf(infoMap.get("adUnitId"));
        }

        if (infoMap.containsKey("revenue")) {
            revenue = Double.parseDouble(String.valueOf(infoMap.get("revenue")));
        }

        if (infoMap.containsKey("network")) {
            networkName = String.valueOf(infoMap.get("network"));
        }

        if (infoMap.containsKey("placementId")) {
            networkPlacementId = String.valueOf(infoMap.get("placementId"));
        }

        if (infoMap.containsKey("adsourceId")) {
            networkAdsourceId = String.valueOf(infoMap.get("adsourceId"));
        }

        if (infoMap.containsKey("errorCode")) {
            // Integer.parseInt accepts the string "3" or an Integer 3, but a Double 3.0 turns into
            // "3.0" and throws NumberFormatException.
            errorCode = Integer.parseInt(String.valueOf(infoMap.get("errorCode")));
        }

        if (infoMap.containsKey("errorMsg")) {
            errorMsg = String.valueOf(infoMap.get("errorMsg"));
        }

        return new MassAdCallbackInfo(revenue, networkName, networkPlacementId, networkAdsourceId);
    }

    @Override
    public void onInterstitialAdLoaded(Map<String, Object> infoMap) {
        MassAdCallbackInfo callbackInfo = null;
        String adType = "";
        String adUnitId = "";

        if (infoMap.containsKey("adType")) {
            adType = String.valueOf(infoMap.get("adType"));
        }

        if (infoMap.containsKey("adUnitId")) {
            adUnitId = String.valueOf(infoMap.get("adUnitId"));
        }

        // The load is logged whether or not a listener is set.
        MassLogEvents.massLogAdLoad(adapter.getMediationType(), adType, adUnitId);

        EvlaNorInterstitialAdListener interstitialAdListener = adapter.getEvlaNorInterstitialAdListener();

        if (interstitialAdListener != null) {
            // Callback info is built only when there is a listener to receive it.
            callbackInfo = buildCallbackInfo(infoMap);
            interstitialAdListener.onInterstitialAdLoaded(adUnitId, callbackInfo);

            ArrayList<Float> fList = new ArrayList<>();
            fList.add(501.0f);
            fList.add(685.0f);
            fList.add(327.0f);
            fList.add(622.0f);
        }
    }

    @Override
    public void onInterstitialAdLoadFailed(Map<String, Object> infoMap) {

        ArrayList<Boolean> FaList = new ArrayList<Boolean>();
        int intcount;

        String adType = "";
        String adUnitId = "";
        int errorCode = -1;
        String errorMsg = "";

        if (infoMap.containsKey("adType")) {
            adType = String.valueOf(infoMap.get("adType"));
        }

        if (infoMap.containsKey("adUnitId")) {
            adUnitId = String.valueOf(infoMap.get("adUnitId"));
        }

        // The same parse rule as in buildCallbackInfo applies here, so a missing code stays -1 and
        // is logged as "-1".
        if (infoMap.containsKey("errorCode")) {
            errorCode = Integer.parseInt(String.valueOf(infoMap.get("errorCode")));
        }

        if (infoMap.containsKey("errorMsg")) {
            errorMsg = String.valueOf(infoMap.get("errorMsg"));
        }

        MassLogEvents.massLogAdLoadFail(adapter.getMediationType(), adType, adUnitId, Integer.toString(errorCode), errorMsg);

        EvlaNorInterstitialAdListener interstitialAdListener = adapter.getEvlaNorInterstitialAdListener();

        if (interstitialAdListener != null)
        {
            interstitialAdListener.onInterstitialAdLoadFailed(adUnitId, errorCode, errorMsg);
            FaList.add(true);
            FaList.add(true);
            FaList.add(true);
            FaList.add(false);
            FaList.add(true);

            intcount = FaList.size();
        }
    }

    @Override
    public void onInterstitialAdPlayStart(Map<String, Object> infoMap) {
        String adType = "";
        String adUnitId = "";

        if (infoMap.containsKey("adType")) {
            adType = String.valueOf(infoMap.get("adType"));
        }

        if (infoMap.containsKey("adUnitId")) {
            adUnitId = String.valueOf(infoMap.get("adUnitId"));
        }

        // buildCallbackInfo runs twice in this method, so the log and the listener receive
        // separate objects built from the same map.
        MassLogEvents.massLogAdShow(adapter.getMediationType(), adType, adUnitId, buildCallbackInfo(infoMap));

        EvlaNorInterstitialAdListener interstitialAdListener = adapter.getEvlaNorInterstitialAdListener();

        // The factory's play-start event reaches the listener as onInterstitialAdShow.
        if (interstitialAdListener != null)
            interstitialAdListener.onInterstitialAdShow(adUnitId, buildCallbackInfo(infoMap));
    }

    @Override
    public void onInterstitialAdClose(Map<String, Object> infoMap) {
        String adUnitId = "";

        if (infoMap.containsKey("adUnitId")) {
            adUnitId = String.valueOf(infoMap.get("adUnitId"));
        }

        // Close and play failure are only forwarded, not logged through MassLogEvents.
        EvlaNorInterstitialAdListener interstitialAdListener = adapter.getEvlaNorInterstitialAdListener();

        // The listener receives callback info with the same revenue and network fields as on show,
        // taken from the close event's map.
        if (interstitialAdListener != null)
            interstitialAdListener.onInterstitialAdClose(adUnitId, buildCallbackInfo(infoMap));
    }

    @Override
    public void onInterstitialAdPlayFailed(Map<String, Object> infoMap) {
        String adUnitId = "";
        int errorCode = -1;
        String errorMessage = "";

        if (infoMap.containsKey("adUnitId")) {
            adUnitId = String.valueOf(infoMap.get("adUnitId"));
        }

        if (infoMap.containsKey("errorCode")) {
            // The error code follows the same parse rule as in load failure, so a missing code is
            // passed on as -1.
            errorCode = Integer.parseInt(String.valueOf(infoMap.get("errorCode")));
        }

        if (infoMap.containsKey("errorMsg")) {
            errorMessage = String.valueOf(infoMap.get("errorMsg"));
        }

        EvlaNorInterstitialAdListener interstitialAdListener = adapter.getEvlaNorInterstitialAdListener();

        // A playback failure reaches the listener as onInterstitialAdPlayFail, with no callback
        // info.
        if (interstitialAdListener != null)
            interstitialAdListener.onInterstitialAdPlayFail(adUnitId, errorCode, errorMessage);
    }
}
