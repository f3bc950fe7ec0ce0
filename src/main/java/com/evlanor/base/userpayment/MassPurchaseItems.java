/*
 * Wraps the unconsumed item list. massnewOne builds an empty instance, and masstoHashValue reduces
 * the list to a number.
 */
package com.evlanor.base.userpayment;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's list of paid orders not yet consumed.
 */
public class MassPurchaseItems {
    public List<MassUnconsumeItem> unconsumeItems;

    public MassPurchaseItems(List<MassUnconsumeItem> unconsumeItems) {
        this.unconsumeItems = unconsumeItems;
    }

    public static MassPurchaseItems massnewOne() {
        return new MassPurchaseItems(new ArrayList<MassUnconsumeItem>());
    }

    public List<MassUnconsumeItem> massgetUnconsumeItems() {
        return unconsumeItems;
    }

    // Combines the items' hashes in list order, so a changed list gives another value.
    public long masstoHashValue() {
        // List.hashCode gives an int, which is widened to long. An empty list gives 1, and a null
        // list throws NullPointerException.
        return unconsumeItems.hashCode();
    }
}
