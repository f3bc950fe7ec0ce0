/*
 * Single-method listener that receives a billing response code as a bare int.
 */
package com.evlanor.base.userpayment;

/**
 * Receives every purchase-flow response code from Google Play billing.
 */
public interface MassGoogleListenerCallback {
    void callbackCode(int code);
}
