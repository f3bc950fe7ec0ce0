/*
 * Helpers the payment tests share: await and next drive the main looper through UnityExample until
 * a message under a given method name has arrived. One Gson instance turns the payload strings
 * into result types.
 */
package com.evlanor.massuserpayment;

import com.evlanor.base.userpayment.MassState;
import com.evlanor.example.UnityExample;
import com.google.gson.Gson;

/** Shared steps of the payment-module tests (not a test itself). */
final class PayTests {
    static final Gson gson = new Gson();

    /** Runs the main looper until the count-th message under method has arrived; returns it. */
    static String await(String method, int count) {
        // Count is 1-based, so await(m, 3) loops until three messages exist and then returns
        // messages(m).get(2).
        UnityExample.until(() -> UnityExample.messages(method).size() >= count);
        return UnityExample.messages(method).get(count - 1);
    }

    /** Waits for the next message under method (after the ones already there) while running line. */
    static String next(String method, String line) throws Exception {
        // Counted before the call, so older messages under the same method are not mistaken for
        // the reply, even if the reply arrives during the call itself.
        int n = UnityExample.messages(method).size();
        UnityExample.call(line);
        return await(method, n + 1);
    }

    static MassState state(String payload) {
        return gson.fromJson(payload, MassState.class);
    }

    static <T> T parse(String payload, Class<T> type) {
        return gson.fromJson(payload, type);
    }
}
