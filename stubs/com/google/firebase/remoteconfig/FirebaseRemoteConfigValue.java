// Stand-in for Firebase Remote Config: one config value.
package com.google.firebase.remoteconfig;

/**
 * Only asString is offered.
 */
public interface FirebaseRemoteConfigValue {
    String asString();
}
