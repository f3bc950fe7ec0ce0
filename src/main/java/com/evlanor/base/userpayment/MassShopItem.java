/*
 * Holds one shop entry with three kinds of price data and a product map keyed by payment method.
 * The three massis methods compare itemType with MassStrings constants, so a type that matches
 * none of them makes all three false.
 */
package com.evlanor.base.userpayment;

import com.evlanor.base.util.MassStrings;

import java.util.Map;

/**
 * One shop item. methodItemMap maps a payment method (e.g. MassStrings.GOOGLE) to that store's
 * product id. Field names are the JSON keys of the server's item list.
 */
public class MassShopItem {
    public String itemId;
    public String itemType;
    public String price;
    public String currency;
    public String formattedPrice;
    public double doublePrice;
    public double usdPrice;
    public Map<String, String> methodItemMap;

    public MassShopItem(String itemId, String itemType, String price, String currency, String formattedPrice, double doublePrice, double usdPrice, Map<String, String> methodItemMap) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.price = price;
        this.currency = currency;
        this.formattedPrice = formattedPrice;
        this.doublePrice = doublePrice;
        this.usdPrice = usdPrice;
        this.methodItemMap = methodItemMap;
    }

    public String massgetItemId() {
        return itemId;
    }

    public String massgetItemType() {
        return itemType;
    }

    public String massgetPrice() {
        return price;
    }

    public String massgetCurrency() {
        return currency;
    }

    public String massgetFormattedPrice() {
        return formattedPrice;
    }

    public double massgetDoublePrice() {
        return doublePrice;
    }

    public double massgetUsdPrice() {
        return usdPrice;
    }

    /**
     * Returns the stored map itself, so edits made through it change this item. A payment method
     * with no entry gives null from get.
     */
    public Map<String, String> massgetMethodItemMap() {
        return methodItemMap;
    }

    /**
     * equals is called on the constant, so a null itemType yields false instead of throwing.
     */
    public boolean massisConsume() {
        return MassStrings.CONSUME.equals(itemType);
    }

    public boolean massisUnconsume() {
        return MassStrings.UNCONSUME.equals(itemType);
    }

    public boolean massisSubscription() {
        return MassStrings.SUBSCRIPTION.equals(itemType);
    }
}
