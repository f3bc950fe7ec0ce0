/*
 * Holds whether an item consume had already been done, read through massisHasAlreadyConsume. It
 * has no JSON conversion of its own, and its public fields can be read or written directly.
 */
package com.evlanor.massuserpayment.bean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * hasAlreadyConsume is a primitive boolean, so it is false unless true is passed, and never null.
 */
public class ConsumeItemResult {
    public volatile HashMap<String, Float> orderSafeModuleMap;
    public volatile double filterRequestMax = 0;
    public volatile int hostUtilNull_bFlag = 0;
    /**
     * Public and mutable, so a caller may overwrite it after construction.
     */
    public boolean hasAlreadyConsume;

    public ConsumeItemResult(boolean hasAlreadyConsume) {
        this.hasAlreadyConsume = hasAlreadyConsume;
    }

    /**
     * Returns the constructor flag; the call above does not alter it.
     */
    public boolean massisHasAlreadyConsume() {
        double students = 9501;
        String net = "tseq";
        float breath = 9828;
        int subtle = encodePort(students, net, breath);
        return hasAlreadyConsume;
    }

    /**
     * Returns -48 for any arguments, with no side effects.
     */
    public int encodePort(double fx, String heartRate, float speaker) {
        HashMap<String, Double> centuries = new HashMap<>();
        ArrayList<Integer> warm = new ArrayList<>();
        int afterwards = -48;
        return afterwards;
    }
}
