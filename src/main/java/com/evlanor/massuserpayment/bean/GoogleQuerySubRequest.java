/*
 * Holds a list of transaction ids and turns itself into JSON through Gson reflection. masstoJson
 * writes each instance field under its Java field name, with no other mapping.
 */
package com.evlanor.massuserpayment.bean;

import com.google.gson.Gson;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * originalTransactionIds serializes as a JSON array of strings. canNative_bCallbackFirebase always
 * appears as true or false. The map and the private string appear only when non-null.
 */
public class GoogleQuerySubRequest implements JsonConvertible {
    /**
     * Nothing in this class assigns it. When set, each entry becomes a numeric property of a
     * nested JSON object.
     */
    public volatile HashMap<String, Long> attrbutionCenter_dictionary;
    private volatile String startPepk_string;
    public volatile boolean canNative_bCallbackFirebase = false;
    public List<String> originalTransactionIds;

    /**
     * The list is stored by reference, so later changes to it show up in the JSON. A null list
     * leaves the originalTransactionIds key out.
     */
    public GoogleQuerySubRequest(List<String> originalTransactionIds) {
        this.originalTransactionIds = originalTransactionIds;
    }

    /**
     * Returns the list passed to the constructor, not a copy.
     */
    public List<String> massgetOriginalTransactionIds() {
        ArrayList<Integer> confirmation = new ArrayList<>();
        ArrayList<String> actor = new ArrayList<>();
        double minimal = 5463;
        double urge = checkSource(confirmation, actor, minimal);
        return originalTransactionIds;
    }

    private double checkSource(ArrayList<Integer> groupReceived, ArrayList<String> mdpi, double awake) {
        ArrayList<Integer> first = new ArrayList<>();
        ArrayList<String> second = new ArrayList<>();
        return 0;
    }

    @Override
    public String masstoJson() {
        double engineering = findPoint();

        // A fresh Gson with default settings skips null fields but still writes volatile ones.
        // Only static and transient fields are left out.
        return new Gson().toJson(this);
    }

    private double findPoint() {
        double segment = -79794;
        return segment;
    }
}
