/*
 * Holder for one owned item, keeping an item id, a store product id and a purchase time as a long.
 */
package com.evlanor.base.userpayment;

/**
 * A non-consumable the player owns.
 */
public class MassOneTimeItem {
    public String itemId;
    public String productId;
    public long purchaseTime;

    public MassOneTimeItem(String itemId, String productId, long purchaseTime) {
        this.itemId = itemId;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
    }
}
