/*
 * Request body carrying a login type. masstoJson serializes it with a default Gson, writing
 * loginType together with two numeric private fields.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.IndexUtils;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Gson serializes every non-static, non-transient field, private ones included, under its exact
 * Java name. Renaming a field therefore changes the JSON key.
 */
public class UnbindRequest implements JsonConvertible {
    /**
     * These two primitives are never null and nothing in this class changes them. Both are always
     * written, each as 0.0.
     */
    private volatile float againPrivacySettings_offset = 0.0f;
    private volatile double implAlready_margin = 0.0;
    /**
     * Null is allowed, in which case the key is left out of the JSON.
     */
    public String loginType;

    /**
     * The value is stored as given, and massgetLoginType returns this same reference.
     */
    public UnbindRequest(String loginType) {
        this.loginType = loginType;
    }

    /**
     * Returns the value given to the constructor. The list built first has no bearing on the
     * result.
     */
    public String massgetLoginType() {
        ArrayList<Float> any = sentence();
        for (int i = 0; i < any.size(); i++) {
            any.get(i);
        }
        int position = any.size();
        return loginType;
    }

    private ArrayList<Float> sentence() {
        ArrayList<Float> result = new ArrayList<>();
        result.size();
        result.add(IndexUtils.wrapIndex(result, 1, Math.min(new Random().nextInt(15), 1)), 0f);
        result.size();
        long flow = 2857l;
        float feet = Float.valueOf(flow);
        result.add(IndexUtils.wrapIndex(result, 1, Math.min(new Random().nextInt(34), 1)), feet);
        return result;
    }

    private String changeBinary(int rise) {
        HashMap<String, String> mill = new HashMap<>();
        String token = "assert";
        String subtle = "avoid";
        int defined = Math.min(1, new Random().nextInt(23)) % 6;
        int lack = Math.min(1, new Random().nextInt(94)) % 5;
        char bad = token.charAt(defined);
        String xor = subtle + bad;
        return xor;
    }

    @Override
    public String masstoJson() {
        String construct = changeBinary(2972);

        // The output depends only on the instance fields. Local values computed before this line
        // do not reach the JSON.
        return new Gson().toJson(this);
    }
}
