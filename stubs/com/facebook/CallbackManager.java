// Stand-in for the Facebook SDK (social sign-in and sharing): what takes a dialog's outcome to the
// callback registered with it.
package com.facebook;

/**
 * Lacks the SDK's onActivityResult, so no dialog outcome reaches a callback.
 */
public interface CallbackManager {
    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
