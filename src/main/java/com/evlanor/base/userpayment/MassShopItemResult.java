/*
 * Thin wrapper for a list of MassShopItem. The getter returns the stored list itself, which is
 * null if the object was built with null.
 */
package com.evlanor.base.userpayment;

import java.util.List;

/**
 * The shop item list, as the server sends it and as it is cached.
 */
public class MassShopItemResult {
    public List<MassShopItem> items;

    public MassShopItemResult(List<MassShopItem> items) {
        this.items = items;
    }

    public List<MassShopItem> massgetItems() {
        return items;
    }
}
