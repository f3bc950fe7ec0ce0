// Stand-in for the AppLovin MAX SDK: settings (there is no logging to make verbose).
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {
    }

    public void setVerboseLogging(boolean verbose) {
    }
}
