// Stand-in for Google's User Messaging Platform (consent service): the debug geography that decides
// whether the user is treated as being in the EEA (anything but EEA counts as outside it).
package com.google.android.ump;

import android.content.Context;

/**
 * The chosen geography applies on any device, whereas the real SDK honours debug settings only on
 * test devices.
 */
public class ConsentDebugSettings {
    public interface DebugGeography {
        int DEBUG_GEOGRAPHY_DISABLED = 0;
        int DEBUG_GEOGRAPHY_EEA = 1;
    }

    final int debugGeography;

    private ConsentDebugSettings(int debugGeography) {
        this.debugGeography = debugGeography;
    }

    public static class Builder {
        private int debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int geography) {
            debugGeography = geography;
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(debugGeography);
        }
    }
}
