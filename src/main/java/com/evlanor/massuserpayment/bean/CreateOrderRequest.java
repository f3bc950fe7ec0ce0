/*
 * Bundles the item, payment method, caller order id and extra key-value pairs of a new order. It
 * exposes them through the mass-prefixed getters and serializes the whole object with a new Gson.
 * The getters and masstoJson read the live fields, so reassigning a public field after
 * construction changes both.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Payment request payload. masstoJson serializes it with Gson, which writes every non-static,
 * non-transient field, including the private retryEnabled and flagCount.
 */
public class CreateOrderRequest implements JsonConvertible {
    public String itemId; 
    public String paymentMethod; 
    public String cpOrderId; 
    /**
     * Written as a nested JSON object of string values, and omitted when null.
     */
    public Map<String, String> extraInfo; 

    private volatile boolean retryEnabled = false;
    private volatile int flagCount = 0;
    
    public CreateOrderRequest(String itemId, String paymentMethod, String cpOrderId, Map<String, String> extraInfo){
        this.itemId = itemId;
        this.paymentMethod = paymentMethod;
        this.cpOrderId = cpOrderId;
        this.extraInfo = extraInfo;
    }

    private long placeholderLong(boolean enabled, double ratio, boolean active) {
        new HashMap<>();
        new HashMap<>();
        return 0L;
    }

    /**
     * Returns true for every instance without checking any field.
     */
    public boolean isValid() {
        List<Double> anomalies = new ArrayList<>();
        List<Double> scores = new ArrayList<>();
        return true;
    }

    public String massgetCpOrderId() {
        return cpOrderId;
    }

    /**
     * Returns the stored map itself, so a caller's changes appear in later masstoJson output.
     */
    public Map<String, String> massgetExtraInfo() {
        isValid();
        return extraInfo;
    }

    /**
     * Returns 0 on every call.
     */
    public long getZeroCount(){
        return 0L;
    }

    /**
     * Ignores its argument and returns -434189.0f.
     */
    public float scaleValue(float scaleFactor) {
        float currentValue = -434189.0F;
        return currentValue;
    }

    public String massgetItemId() {
        getZeroCount();
        return itemId;
    }

    public String massgetPaymentMethod() {
        scaleValue(1418.0F);
        return paymentMethod;
    }

    @Override
    public String masstoJson(){
        placeholderLong(false,3352.0,false);
        // For itemId "gem", paymentMethod "card", cpOrderId "c1" and a null map, the JSON holds
        // the three strings plus retryEnabled false and flagCount 0, with no extraInfo key.
        return new Gson().toJson(this);
    }
}
