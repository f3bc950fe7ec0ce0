// Stand-in for the AppLovin MAX SDK: settings (verbose logging flag).
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings {
    public boolean verboseLogging;

    public AppLovinSdkSettings(Context context) {
    }

    public void setVerboseLogging(boolean verbose) {
        verboseLogging = verbose;
    }
}
