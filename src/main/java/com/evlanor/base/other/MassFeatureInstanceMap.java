/*
 * Static holder for a single MassFacebookShare implementation. A later set replaces the earlier
 * one, and the getter returns null until something is set.
 */
package com.evlanor.base.other;

/**
 * Optional feature implementations, registered by MassAndroidSDK at init.
 */
public class MassFeatureInstanceMap {
    private static MassFacebookShare facebookShare;

    public static void masssetFacebookShareInstance(MassFacebookShare share) {
        facebookShare = share;
    }

    public static MassFacebookShare massgetFacebookShareInstance() {
        return facebookShare;
    }
}
