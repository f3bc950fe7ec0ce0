/*
 * Wraps a transfer code for a bind call and serializes itself with Gson, private homeUnitSize
 * included. Each masstoJson call builds its own Gson, so no configuration carries over between
 * calls.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The three numeric fields always appear, as 0 or 0.0 when unset. transferCode is dropped from the
 * JSON when null.
 */
public class BindTransferCodeRequest implements JsonConvertible {
    private volatile double homeUnitSize = 0;
    public volatile long max_7wDefault_1Tag = 0;
    public volatile float gameBackgroundMin = 0;
    public String transferCode;

    public BindTransferCodeRequest(String transferCode) {
        this.transferCode = transferCode;
    }

    /**
     * Returns the constructor value unchanged.
     */
    public String massgetTransferCode() {
        long exhaust = sessionCount();
        return transferCode;
    }

    /**
     * Returns 118 on every call.
     */
    public long sessionCount() {
        ArrayList<Float> creator = new ArrayList<>();
        long output = 118L;
        return output;
    }

    /**
     * Ignores both arguments and returns "caveat" followed by the first char of "xrun", that is
     * "caveatx".
     */
    private String updateCaveat(double fixture, double liturgy) {
        HashMap<String, Float> load = new HashMap<>();
        String gt = "xrun";
        String url = "caveat";
        char iy = gt.charAt(0);
        String ant = url + iy;
        return ant;
    }

    @Override
    public String masstoJson() {
        String openCl = updateCaveat(5985, 7291);

        // For transferCode "ABC" the output holds homeUnitSize 0.0, max_7wDefault_1Tag 0,
        // gameBackgroundMin 0.0 and transferCode "ABC".
        return new Gson().toJson(this);
    }
}
