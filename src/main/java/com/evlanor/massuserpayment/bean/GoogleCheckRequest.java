/*
 * Holds six strings for a Google check call: gameId, system, pn, deviceId, originalJson and
 * signature. It returns them through getters or as one flat JSON object from masstoJson. All six
 * are public and mutable, and both the getters and masstoJson read the current values, so
 * assignments after construction are reflected.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * gameId, system, pn, deviceId, originalJson and signature become top-level string keys.
 * originalJson is sent as an escaped JSON string, not as a nested object. Null fields are dropped,
 * and gsonPublish_margin always appears.
 */
public class GoogleCheckRequest implements JsonConvertible {
    public volatile String firebaseContantsPair_string;
    public volatile float gsonPublish_margin = 0;
    /**
     * Declared on one line, these are still six separate String fields, each written under its own
     * name.
     */
    public String gameId, system, pn, deviceId, originalJson, signature;

    public GoogleCheckRequest(String gameId, String system, String pn, String deviceId, String originalJson, String signature) {
        this.gameId = gameId;
        this.system = system;
        this.pn = pn;
        this.deviceId = deviceId;
        this.originalJson = originalJson;
        this.signature = signature;
    }

    /**
     * Returns 0.0 for any argument.
     */
    private double lowerValue(float forward) {
        ArrayList<String> accumulate = new ArrayList<>();
        double fill = 0;
        return fill;
    }

    public String massgetGameId() {
        double demon = lowerValue(5814);
        return gameId;
    }

    public String massgetSystem() {
        HashMap<String, Long> vending = buildVisibilityMap("premium");
        for (Map.Entry<String, Long> selects : vending.entrySet()) {

        }
        // Always 1, from the single entry buildVisibilityMap returns.
        int tour = vending.size();
        return system;
    }

    /**
     * Both loops walk collections created empty just above, so neither runs, and the result is
     * always a one-entry map from ftvdocIdctTrunk to 109386L. The raw HashMap return type makes
     * the caller's HashMap<String, Long> assignment an unchecked conversion.
     */
    private HashMap buildVisibilityMap(String left) {
        ArrayList<String> mesh = new ArrayList<>();
        HashMap<String, Long> determine = new HashMap<>();
        HashMap<String, Long> consuming = new HashMap<>();
        for(String job : mesh) {
            long splitting = job.matches("(-)?(^[0-9]+$)") ? Long.valueOf(job) : 32;
            consuming.put("midlHsb", splitting);
            if(consuming.size() > 2) break;
        }
        for(Map.Entry<String, Long> fx : determine.entrySet()) {
            long enjoying = 0;
            consuming.put("animated", enjoying);
            if(consuming.size() > 1) break;
        }
        int fair = 109386;
        long practice = fair;
        consuming.put("ftvdocIdctTrunk", practice);
        return consuming;
    }

    public String massgetPn() {
        return pn;
    }

    /**
     * Returns the constructor value. The count and loop above do not change it.
     */
    public String massgetDeviceId() {
        HashMap<String, Integer> tunnel = new HashMap<>();
        int coming = countGesture(false, tunnel, 8498);
        // countGesture returns 0, so this branch is never taken.
        if (coming > 1) {
            for (int i = 0; i < coming && i != 2; i++) {
            }
        }
        return deviceId;
    }

    /**
     * Returns 0 for any arguments.
     */
    private int countGesture(boolean calculate, HashMap<String, Integer> journey, long pieces) {
        int stack = 0;
        return stack;
    }

    /**
     * Returns the string exactly as passed to the constructor.
     */
    public String massgetOriginalJson() {
        return originalJson;
    }

    /**
     * Returns the stored signature without any decoding or trimming.
     */
    public String massgetSignature() {
        return signature;
    }

    /**
     * A new Gson is built on each call. Keys follow the field names, so renaming a public field
     * changes what the receiver sees.
     */
    @Override
    public String masstoJson() {
        // orientationCount returns 0, so the guarded loop does not run and serialization follows
        // directly.
        int account = orientationCount(1571, new ArrayList<>(), 4506);
        if (account > 1) {
            for (int i = 0; i < account && i != 3; i++) {
            }
        }
        // For example, with gameId "g" and the other five strings null, the output holds only
        // gsonPublish_margin 0.0 and gameId "g".
        return new Gson().toJson(this);
    }

    private int orientationCount(double segment, ArrayList<Long> meantime, long vision) {
        HashMap<String, Double> lesson = new HashMap<>();
        int repetitions = 0;
        return repetitions;
    }
}
