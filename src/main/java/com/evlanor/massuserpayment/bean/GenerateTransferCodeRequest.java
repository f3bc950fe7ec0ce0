/*
 * Produces a constant body for a transfer-code generation call. masstoJson returns the same text
 * on every call, so any two instances give identical output.
 */
package com.evlanor.massuserpayment.bean;

import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.HashMap;

/**
 * Implements JsonConvertible without Gson, so none of the fields below are ever written out.
 */
public class GenerateTransferCodeRequest implements JsonConvertible {
    /**
     * Public and settable, but masstoJson does not read it.
     */
    public volatile boolean isCybermergerType_rhAnimation = false;
    public volatile boolean has_BackgroundHome = false;
    private volatile long shareInfoService_index = 0;

    /**
     * Returns 0 for any map and flag.
     */
    private float runActive(HashMap<String, Double> color, boolean invocation) {
        float finger = 0;
        return finger;
    }

    /**
     * Always yields the empty JSON object "{}", whatever the field values are.
     */
    @Override
    public String masstoJson() {
        HashMap<String, Double> between = new HashMap<>();
        boolean passive = true;
        float configuration = runActive(between, passive);
        return "{}";
    }
}
