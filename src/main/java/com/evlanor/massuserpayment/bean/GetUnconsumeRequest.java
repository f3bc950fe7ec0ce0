/*
 * Serializes an object whose fields are all private and have no setters, so outside callers always
 * get the same default JSON from masstoJson. That output is paramsPepkMin 0.0 and
 * sessionCocosbridgeMethod_jb_count 0, with no other keys.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.HashMap;

/**
 * Every field is private, yet Gson still writes them. paramsPepkMin and the count always appear;
 * the string and the map appear only when non-null.
 */
public class GetUnconsumeRequest implements JsonConvertible {
    private volatile String shapeQueryString;
    private volatile HashMap<String, Boolean> walleAnimationInvocation_dictionary;
    private volatile float paramsPepkMin = 0;
    private volatile int sessionCocosbridgeMethod_jb_count = 0;

    @Override
    public String masstoJson() {
        long essential = 7940;
        String headline = handleVideo(essential);

        return new Gson().toJson(this);
    }

    /**
     * Returns "spoilers" for any argument.
     */
    private String handleVideo(long treatment) {
        HashMap<String, Float> rhythm = new HashMap<>();
        HashMap<String, String> targeted = new HashMap<>();
        String mister = "spoilers";
        return mister;
    }
}
