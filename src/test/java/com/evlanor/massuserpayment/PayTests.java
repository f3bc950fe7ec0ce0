package com.evlanor.massuserpayment;

import static org.junit.Assert.fail;

import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.example.UnityExample;
import com.google.gson.Gson;

import java.util.List;

/** Shared steps of the payment-module tests (not a test itself). */
final class PayTests {
    static final Gson gson = new Gson();

    /** Inits the SDK through the bridge once per test class and waits for its answer. */
    static void init() throws Exception {
        UnityExample.start();
        if (UnityExample.messages(MassStringsNext.SDK_INIT_SUCCESS).isEmpty()) {
            UnityExample.call("[\"init\", \"@example/config.json\"]");
            await(MassStringsNext.SDK_INIT_SUCCESS, 1);
        }
    }

    /** Runs the main looper until the count-th message under method has arrived; returns it. */
    static String await(String method, int count) {
        long end = System.currentTimeMillis() + 20000;
        List<String> got;
        while ((got = UnityExample.messages(method)).size() < count) {
            if (System.currentTimeMillis() > end) fail("expected message did not arrive");
            UnityExample.idle(50);
        }
        return got.get(count - 1);
    }

    /** Waits for the next message under method (after the ones already there) while running line. */
    static String next(String method, String line) throws Exception {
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
