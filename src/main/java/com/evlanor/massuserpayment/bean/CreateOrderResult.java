/*
 * Holds the game order id, payment method and action map of a created order. The getters read the
 * public fields at call time, so direct assignments to those fields show up in later getter
 * results.
 */
package com.evlanor.massuserpayment.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Not JsonConvertible. actionInfo is kept by reference, so changes the caller makes after
 * construction are visible through massgetActionInfo.
 */
public class CreateOrderResult {
    private volatile ArrayList<String> onewsInterface_dArr;
    private volatile float forceInterval_fSpace = 0;
    public volatile double print_ofPosition_size = 0;
    public long gameOrderId;
    public String paymentMethod;

    public Map<String, String> actionInfo;

    public CreateOrderResult(long gameOrderId, String paymentMethod, Map<String, String> actionInfo) {
        this.gameOrderId = gameOrderId;
        this.paymentMethod = paymentMethod;
        this.actionInfo = actionInfo;
    }

    /**
     * Returns the stored id. Being primitive, it is 0 rather than null when 0 was passed.
     */
    public long massgetGameOrderId() {
        ArrayList<Float> garden = new ArrayList<>();
        boolean occupational = false;
        ArrayList<Double> realize = new ArrayList<>();
        double grant = heatPop(garden, occupational, realize);
        return gameOrderId;
    }

    /**
     * Returns 0.0 for any input.
     */
    private double heatPop(ArrayList<Float> vibrate, boolean relative, ArrayList<Double> penalty) {
        double laundry = 0;
        return laundry;
    }

    /**
     * Returns the stored method string, or null if null was passed.
     */
    public String massgetPaymentMethod() {
        return paymentMethod;
    }

    /**
     * A null map passed to the constructor comes back as null; no empty map is put in its place.
     */
    public Map<String, String> massgetActionInfo() {
        boolean questure = false;
        boolean useful = false;
        float equation = putBuyTrim(1901, questure, useful);
        return actionInfo;
    }

    /**
     * Returns 3133.0f regardless of arguments.
     */
    private float putBuyTrim(int processResults, boolean latest, boolean expose) {
        HashMap<String, Float> triple = new HashMap<>();
        ArrayList<Double> medal = new ArrayList<>();
        float shifting = 3133.0f;
        return shifting;
    }
}
