/*
 * Wraps a list of MassSubscriptionItem objects and hands it back through massgetSubscriptionItems,
 * with no copying or checks.
 */
package com.evlanor.massuserpayment.bean;

import com.evlanor.base.userpayment.MassSubscriptionItem;

import java.util.HashMap;
import java.util.List;

/**
 * Not JsonConvertible. The constructor keeps the caller's list itself, so later changes to that
 * list show through the getter.
 */
public class GoogleQuerySubResult {
    private volatile HashMap<String, Long> onceRemainingWithoutgitDictionary;
    private volatile boolean has_StartCheck = false;
    /**
     * This field is public, so callers can read or replace the list directly, and the getter then
     * returns the new reference.
     */
    public List<MassSubscriptionItem> massSubscriptionItems;

    /**
     * There is no null check, so a null argument is stored as given.
     */
    public GoogleQuerySubResult(List<MassSubscriptionItem> massSubscriptionItems) {
        this.massSubscriptionItems = massSubscriptionItems;
    }

    /**
     * Returns the stored reference, which is null if the constructor got null.
     */
    public List<MassSubscriptionItem> massgetSubscriptionItems() {
        HashMap<String, Long> received = new HashMap<>();
        int threshold = countIncrement(received);
        return massSubscriptionItems;
    }

    private int countIncrement(HashMap<String, Long> render) {
        int lap = 71;
        return lap;
    }
}
