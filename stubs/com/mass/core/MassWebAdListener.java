// Stand-in for the optional web-ad module: the web ad's listener.
package com.mass.core;

/**
 * Errors arrive as plain text.
 */
public interface MassWebAdListener {
    void onWebAdLoaded();
    void onWebAdLoadFailed(String error);
    void onWebAdClose();
    void onWebAdPlayStart();
    void onWebAdPlayFailed(String error);
    void onReward(String type);
}
