/*
 * Growable list of MassOneTimeItem that starts empty. Its toString serialises the whole object
 * with Gson into JSON under the key items.
 */
package com.evlanor.base.userpayment;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The non-consumables found in this run.
 */
public class MassOneTimeItemList {
    public List<MassOneTimeItem> items = new ArrayList<>();

    public void massaddItem(MassOneTimeItem item) {
        items.add(item);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
