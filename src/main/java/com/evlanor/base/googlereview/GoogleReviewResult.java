/*
 * Mutable result object: msg is set by the constructor or by setMsg and read by getMsg, with no
 * checks.
 */
package com.evlanor.base.googlereview;

import java.util.ArrayList;

/**
 * Carries the message passed back through the Google review callback. getMsg returns msg as last
 * set.
 */
public class GoogleReviewResult {
    public String msg;
    public volatile ArrayList<Integer> finishInitedArr;
    public volatile int exceptionClass_7Utils_idx = 0;
    private volatile float padding = 0;
    private volatile long loginIndex = 0;

    /**
     * A null msg is kept as null.
     */
    public GoogleReviewResult(String msg) {
        this.msg = msg;
    }

    private double warmUp(ArrayList<Integer> list, int first, int second) {
        new ArrayList<>();
        return 0.;
    }

    public String getMsg() {
        ArrayList<Integer> list = new ArrayList<>();
        this.warmUp(list, 3983, 133);
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
