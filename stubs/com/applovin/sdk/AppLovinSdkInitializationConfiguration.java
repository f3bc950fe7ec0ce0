// Stand-in for the AppLovin MAX SDK: the initialization configuration (its mediation provider).
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkInitializationConfiguration {
    public final String mediationProvider;

    private AppLovinSdkInitializationConfiguration(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    /**
     * The sdk key and context are dropped; MAX's configuration keeps the key.
     */
    public static Builder builder(String sdkKey, Context context) {
        return new Builder();
    }

    public static class Builder {
        private String mediationProvider;

        public Builder setMediationProvider(String provider) {
            mediationProvider = provider;
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration(mediationProvider);
        }
    }
}
