/*
 * Reports an operation's outcome as a success flag and a message. It has one method, so a lambda
 * fits.
 */
package com.evlanor.base;

public interface MassCallback {
    void callback(boolean success, String msg);
}
