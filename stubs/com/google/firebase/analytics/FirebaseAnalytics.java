// Stand-in for Firebase Analytics: logEvent keeps each event (name and parameters) in a list that
// tests read, and hands it as {name, parameters as JSON} to the listener the example sets, instead of
// sending it to Google.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Each stored event holds a copy of its bundle, and additions lock on the events list. The JSON
 * handed to the listener sorts the keys and turns parcelable arrays of bundles into arrays of
 * objects. The context is ignored.
 */
public class FirebaseAnalytics {
    public static final List<Pair<String, Bundle>> events = new ArrayList<>();
    public static Consumer<String[]> listener;
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Pair<String, Bundle> e = new Pair<>(name, new Bundle(params));
        synchronized (events) {
            events.add(e);
        }
        if (listener != null) listener.accept(new String[]{name, json(params).toString()});
    }

    private static JSONObject json(Bundle b) {
        JSONObject o = new JSONObject();
        try {
            for (String k : new java.util.TreeSet<>(b.keySet())) {
                Object v = b.get(k);
                if (v instanceof Parcelable[]) {
                    JSONArray a = new JSONArray();
                    for (Parcelable p : (Parcelable[]) v) a.put(json((Bundle) p));
                    v = a;
                }
                o.put(k, v);
            }
        } catch (org.json.JSONException ignored) {
        }
        return o;
    }

    public static class Event {
        public static final String APP_OPEN = "app_open";
        public static final String SIGN_UP = "sign_up";
        public static final String BEGIN_CHECKOUT = "begin_checkout";
        public static final String PURCHASE = "purchase";
        public static final String ADD_TO_CART = "add_to_cart";
    }

    public static class Param {
        public static final String CURRENCY = "currency";
        public static final String VALUE = "value";
        public static final String ITEM_NAME = "item_name";
        public static final String ITEMS = "items";
        public static final String TRANSACTION_ID = "transaction_id";
        public static final String LEVEL = "level";
    }
}
