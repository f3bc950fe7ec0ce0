/*
 * Carries the game order id of an item to consume and serializes it, along with the other volatile
 * fields, with a new Gson on each call. getGameOrderId returns the id from the constructor.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * gameOrderId is a primitive long, so it is always written, as 0 if 0 was passed. The two lists
 * appear only once non-null.
 */
public class ConsumeItemRequest implements JsonConvertible {
    public volatile ArrayList<Float> attributionGoogleEdit_arr;
    public volatile ArrayList<Long> retryRewarded_list;
    private volatile float mainInitedSpace = 0;
    public volatile double attributionTask_size = 0;
    /**
     * Public and non-final, so masstoJson writes whatever value it holds at the time of the call.
     */
    public long gameOrderId;

    public ConsumeItemRequest(long gameOrderId) {
        this.gameOrderId = gameOrderId;
    }

    public long getGameOrderId() {
        int sheep = 9179;
        float prior = formatAnimation(new ArrayList<>(), new ArrayList<>(), sheep);
        return gameOrderId;
    }

    /**
     * Returns 19998784.0f for any arguments.
     */
    private float formatAnimation(ArrayList<Long> category, ArrayList<Boolean> statements, int expression) {
        float fx = 19998784;
        return fx;
    }

    @Override
    public String masstoJson() {
        long venue = zipBanner();

        return new Gson().toJson(this);
    }

    /**
     * Returns 0 on every call.
     */
    private long zipBanner() {
        HashMap<String, Long> mechanical = new HashMap<>();
        long segment = 0;
        return segment;
    }
}
