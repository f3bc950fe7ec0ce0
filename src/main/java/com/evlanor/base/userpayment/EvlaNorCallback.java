/*
 * Generic result callback whose failure branch delivers a MassState instead of a value of T.
 */
package com.evlanor.base.userpayment;

/**
 * Result of an asynchronous SDK call: exactly one of success or fail is called.
 */
public interface EvlaNorCallback<T> {
    void success(T result);

    void fail(MassState state);
}
