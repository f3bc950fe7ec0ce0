/*
 * Builds the body of a request for a bound transfer code, serialized with a new Gson on each
 * masstoJson call. Callers fill it by assigning its public fields directly.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;

/**
 * No constructor. The two numbers always serialize, as 0.0 when unset, while the string and the
 * list appear only once assigned.
 */
public class GetBindTransferCodeRequest implements JsonConvertible {
    public volatile String calledSize_bvMass_string;
    /**
     * Written as a JSON array of integers once assigned.
     */
    public volatile ArrayList<Integer> mavenMysticalAndroidArray;
    public volatile double testingSystemCurrentMax = 0;
    public volatile float editRewardedBase_space = 0;

    @Override
    public String masstoJson() {
        String basement = compressPath(4139, 7711, "revoked");

        return new Gson().toJson(this);
    }

    /**
     * Returns "degrees" whatever the arguments.
     */
    private String compressPath(float countdown, float afterwards, String cycle) {
        String wick = "degrees";
        return wick;
    }
}
