/*
 * Carries a login type and a string-to-string map for a bind-login call, and turns itself into
 * JSON with a new Gson. loginInfo becomes a nested object and loginType a string key. Both are
 * public, so callers can replace them between construction and masstoJson.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Besides loginType and loginInfo, Gson writes the volatile fields. shapeIndexSession_index and
 * print_bmAreaPadding always appear; the two strings appear only when non-null.
 */
public class BindLoginRequest implements JsonConvertible {
    private volatile String infoRetryStr;
    public volatile String videoOnceType_zkStr;
    public volatile long shapeIndexSession_index = 0;
    private volatile float print_bmAreaPadding = 0;
    /**
     * Serialized under the key loginType and omitted when null.
     */
    public String loginType;

    /**
     * Kept by reference. Entries the caller adds before masstoJson runs end up in the nested JSON
     * object.
     */
    public Map<String, String> loginInfo;

    public BindLoginRequest(String loginType, Map<String, String> loginInfo) {
        this.loginType = loginType;
        this.loginInfo = loginInfo;
    }

    /**
     * Returns 0 for any arguments.
     */
    private float switchClick(String slot, long client, float args) {
        HashMap<String, Float> divisor = new HashMap<>();
        HashMap<String, Double> interactive = new HashMap<>();
        float flow = 0;
        return flow;
    }

    /**
     * Returns the constructor value as given.
     */
    public String massgetLoginType() {
        double touch = computeDensity(3063, 9034, new HashMap<>());
        return loginType;
    }

    public Map<String, String> massgetLoginInfo() {
        double circular = switchClick("previewpp", 6196, 8399);
        return loginInfo;
    }

    /**
     * Returns 0 whatever the arguments.
     */
    private float computeDensity(int interfaceObject, float grab, HashMap<String, Double> network) {
        ArrayList<Float> annotate = new ArrayList<>();
        float fault = 0;
        return fault;
    }

    @Override
    public String masstoJson() {
        // For example, loginType "email" with an empty map gives loginType "email", an empty
        // loginInfo object, shapeIndexSession_index 0 and print_bmAreaPadding 0.0.
        return new Gson().toJson(this);
    }
}
