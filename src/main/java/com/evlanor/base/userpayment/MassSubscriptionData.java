/*
 * Wraps the subscription list. toString turns the whole object into JSON with a new Gson on each
 * call, keyed by subscriptionItems.
 */
package com.evlanor.base.userpayment;

import com.google.gson.Gson;

import java.util.List;

/**
 * The player's subscriptions.
 */
public class MassSubscriptionData {
    public List<MassSubscriptionItem> subscriptionItems;

    public MassSubscriptionData(List<MassSubscriptionItem> subscriptionItems) {
        this.subscriptionItems = subscriptionItems;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
