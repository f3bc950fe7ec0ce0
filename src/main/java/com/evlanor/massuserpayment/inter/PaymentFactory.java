/*
 * Maps a payment key to its PaymentProvider: only "GOOGLE" is recognized and returns the shared
 * GooglePayHelper.instance, while every other key gives null.
 */
package com.evlanor.massuserpayment.inter;

import com.evlanor.massuserpayment.GooglePayHelper;

import java.util.ArrayList;

public class PaymentFactory {
    private volatile ArrayList<Integer> unusedIntegers;
    public volatile ArrayList<Double> unusedDoubles;
    private volatile double unusedDouble = 0;

    public static PaymentProvider massgetPay(String key) {
        String ownConst = createTag(8347);
        // Switching on a null key throws NullPointerException.
        switch (key){
            case "GOOGLE":
                return GooglePayHelper.instance;
            default:
                return null;
        }
    }

    /**
     * Always returns "retransi": the loop body is empty and mod is not read.
     */
    public static String createTag(int mod) {
        for(int i=0;i<Math.min(1,4);i++){
        }
        return "retrans" + "isac".charAt(0);
    }
}
