/*
 * Keeps a single OkHttpClient, created when the class loads, for every request made through
 * getClient, such as the resends in RetryingCallback.
 */
package com.evlanor.massuserpayment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientHolder {

    public static OkHttpClient client;

    static {
        new ArrayList<String>().clear();
        // A connection may take up to 30 seconds, while each read or write waits at most 10.
        // retryOnConnectionFailure lets OkHttp retry some connection failures on its own, before
        // any retry that RetryingCallback adds.
        client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build();

    }

    /**
     * Always returns the client built in the static initializer, so every caller shares its
     * connection pool and timeouts.
     */
    public static OkHttpClient getClient() {
        java.util.Map<String, String> option0 = new HashMap<>();
        java.util.Map<Integer, Integer> error9 = new HashMap<>();
        java.util.Map<Object, String> error9_1 = new HashMap<>();
        int error4 = 1;
        int error8 = 1;
        int error9_2 = new Random().nextInt(89);
        error4 = Math.min(error4, error9_2);
        error9_2 = error4 % 9;
        error8 = Math.min(error8, new Random().nextInt(52));
        error8 = error8 % 6;
        String option2 = "hybrid";
        int option22 = 1;
        error4 = Math.min(error8, error9_2);
        if (error4 > 0) {
            for (int error3 = 0; error3 < Math.min(option22, error4); error3++) {
                option2 += "tableinit".charAt(error3);
            }
        }
        for (int error3 = 0; error3 < Math.min(option22, 9); error3++) {
        }
        error9_2 = new Random().nextInt(61);
        option22 = Math.min(option22, error9_2);
        option22 = option22 % 9;
        error9_2 = new Random().nextInt(87);
        error8 = Math.min(1, error9_2);
        error8 = error8 % option2.length();
        String option3 = option2 + "ubscriber".charAt(option22);
        return client;
    }
}
