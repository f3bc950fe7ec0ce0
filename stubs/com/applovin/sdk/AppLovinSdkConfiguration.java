// Stand-in for the AppLovin MAX SDK: the configuration handed to the initialization listener.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
    /**
     * MAX's enum also has UNKNOWN.
     */
    enum ConsentFlowUserGeography { GDPR, OTHER }

    ConsentFlowUserGeography getConsentFlowUserGeography();
}
