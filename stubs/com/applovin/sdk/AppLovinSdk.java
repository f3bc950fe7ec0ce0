// Stand-in for the AppLovin MAX SDK: one SDK instance; initialize/initializeSdk answer on the main
// looper with a configuration.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    public static final String VERSION = "stand-in";

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;
    private final AppLovinSdkSettings settings;
    private AppLovinSdkConfiguration configuration;
    public String mediationProvider;

    private AppLovinSdk(AppLovinSdkSettings settings) {
        this.settings = settings;
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk(new AppLovinSdkSettings(context));
        return instance;
    }

    /**
     * Ignores the key and settings, returning the shared instance.
     */
    public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        return getInstance(context);
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Does nothing; MAX opens its mediation debugger screen.
     */
    public void showMediationDebugger() {
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    public void initialize(AppLovinSdkInitializationConfiguration config, SdkInitializationListener listener) {
        setMediationProvider(config.mediationProvider);
        initializeSdk(listener);
    }

    public void initializeSdk(SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Geography is always OTHER here; MAX reports the user's region.
            configuration = () -> AppLovinSdkConfiguration.ConsentFlowUserGeography.OTHER;
            if (listener != null) listener.onSdkInitialized(configuration);
        });
    }
}
