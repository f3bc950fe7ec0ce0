/*
 * Builds the body of a login-check call. With no constructor and no setters, the fields stay at
 * their defaults unless a caller assigns the public ones directly. masstoJson then serializes the
 * object with a new Gson.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.HashMap;

/**
 * Gson writes all four fields by name, private ones too. The map and the string are null by
 * default and then absent. The two doubles always appear, as 0.0 when unset.
 */
public class CheckLoginRequest implements JsonConvertible {
    private volatile HashMap<String, Boolean> adsSuccessTime_bDictionary;
    public volatile String loaderContantsString;
    private volatile double activitySpace_space = 0;
    public volatile double walleReader_min = 0;

    /**
     * Returns true for any arguments.
     */
    private boolean building(int formation, float hack) {
        HashMap<String, String> mill = new HashMap<>();
        boolean via = true;
        return via;
    }

    @Override
    public String masstoJson() {
        boolean limit = building(1053, 4616);
        return new Gson().toJson(this);
    }
}
