/*
 * One-method callback, so it can be a lambda, that hands over a MassAttributionInfo.
 */
package com.evlanor.base.attribution;

/**
 * Receives the attribution info once it is known.
 */
public interface MassAttributionCallback {
    void getAttribution(MassAttributionInfo info);
}
