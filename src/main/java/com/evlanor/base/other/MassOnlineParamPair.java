/*
 * Plain key and value holder whose public fields and getters read the same values. Nothing checks
 * keys for null or for duplicates.
 */
package com.evlanor.base.other;

/**
 * One remote config entry; every value is kept as a string.
 */
public class MassOnlineParamPair {
    public String key;
    public String value;

    public MassOnlineParamPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String massgetKey() {
        return key;
    }

    public String massgetValue() {
        return value;
    }
}
