/*
 * Callback contract for collapsible banners. No event carries MassAdCallbackInfo, and only a
 * failed load adds a code and message.
 */
package com.evlanor.base.masssdkad;

/**
 * Collapsible banner events, each tagged with the ad unit id of the latest load.
 */
public interface EvlaNorCollapsibleBannerAdListener {

    void onAdLoaded(String unit);

    void onAdFailedToLoad(String unit, int errorCode, String msg);

    void onAdImpression(String unit);

    void onAdClicked(String unit);

    void onAdOpened(String unit);

    void onAdClosed(String unit);
}
