// Stand-in for Firebase Remote Config: the fetch settings (there is no server to fetch from, so none
// is used).
package com.google.firebase.remoteconfig;

/**
 * Both setters ignore their values.
 */
public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public Builder setFetchTimeoutInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
