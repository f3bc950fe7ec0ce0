/*
 * Single-method completion signal with no arguments, so it reports neither a result nor an error.
 */
package com.evlanor.base.masssdkad;

/**
 * Called once the adapter has built its controllers after the ad network's initialization.
 */
public interface MassAdapterInitCallback {

    void initFinish();
}
