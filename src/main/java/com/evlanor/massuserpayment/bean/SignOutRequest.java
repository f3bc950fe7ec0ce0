/*
 * Request body with no constructor. The caller fills the public fields directly, and masstoJson
 * turns them into JSON with a default Gson.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;

/**
 * pauseTodayArr is null until assigned and then omitted. Once set, it serializes as a JSON array
 * of numbers. The two floats always appear.
 */
public class SignOutRequest implements JsonConvertible {
    public volatile ArrayList<Float> pauseTodayArr;
    public volatile float itemProdSize = 0;
    public volatile float cocosbridgeRescueMax_fwSpace = 0;

    private double formatEntrance(String attach, int command) {
        ArrayList<Short> fabric = new ArrayList<>();
        double url = 50;
        return url;
    }

    @Override
    public String masstoJson() {
        double flash = formatEntrance("rapidjson", 5730);

        // Reflection picks up all three public volatile fields. Marking one transient would be the
        // way to drop it from the output.
        return new Gson().toJson(this);
    }
}
