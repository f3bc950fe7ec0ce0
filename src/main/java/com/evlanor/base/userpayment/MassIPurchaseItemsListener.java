/*
 * Receiver with one method per item kind, each taking that kind's holder: MassPurchaseItems,
 * MassOneTimeItemList or MassSubscriptionData.
 */
package com.evlanor.base.userpayment;

/**
 * Receives the item lists the SDK pushes: unconsumed orders, non-consumables, subscriptions.
 */
public interface MassIPurchaseItemsListener {
    void getPurchaseItems(MassPurchaseItems items);

    void getOneTimeItems(MassOneTimeItemList items);

    void getSubscriptionItems(MassSubscriptionData data);
}
