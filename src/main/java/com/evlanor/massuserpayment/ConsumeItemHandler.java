/*
 * Drains the shared set of pending order ids by sending each one to the server's consume endpoint
 * on a dedicated looper thread. ConsumeInitThread must run first: it prepares a looper, creates
 * the static handler instance, builds the order database and loads every stored order id into
 * ConsumingOrderIds. startConsume then posts one message. handleMessage picks an id, calls the
 * server synchronously and, on success, removes the id from both the set and the database before
 * posting the next message. Each message handles at most one id, so the chain ends once the set is
 * empty.
 */
package com.evlanor.massuserpayment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.evlanor.base.util.MassStrings;
import com.evlanor.massuserpayment.bean.ConsumeItemRequest;
import com.evlanor.massuserpayment.bean.ConsumeItemResult;
import com.evlanor.massuserpayment.inter.ResponseParser;
import com.evlanor.massuserpayment.services.local.GameOrderDatabase;

import java.util.ArrayList;
import java.util.HashMap;

// Consumes pending orders one at a time; on a server error it retries after 5 seconds.
public class ConsumeItemHandler extends Handler {
    /**
     * Adds a handler-specific suffix to the SDK tag so these log lines can be told apart.
     */
    public static String logTag = MassUserPaymentSDK.logTag + MassStrings.consume_item_handler;

    /**
     * Each call handles at most one id; the message's contents are ignored, so any message
     * triggers a pass.
     */
    @Override
    public void handleMessage(Message msg) {
        java.util.List<Integer> removeInd0 = new ArrayList<>();
        removeInd0.clear();
        java.util.Map<Integer, Integer> option0 = new HashMap<>();
        java.util.Map<Object, String> remove2 = new HashMap<>();
        // -1 means no id was found. Only ids above zero are processed, so a set holding just 0 or
        // negative ids ends the chain as if it were empty.
        long nextID = -1;
        // The read uses the class lock that ConsumeInitThread holds while filling the set; HashSet
        // order is unspecified, so ids are not taken in insertion order.
        synchronized (ConsumingOrderIds.class) {
            if (ConsumingOrderIds.consumingIds.size() > 0) {
                nextID = ConsumingOrderIds.consumingIds.iterator().next();
            }
        }
        java.util.List<Long> option2 = new ArrayList<>();
        option2.add((long) 492);
        option2.add((long) 706);
        option2.add((long) 144);
        option2.add((long) 391);
        option2.add((long) 161);
        option2.add((long) 568);
        if (nextID > 0) {
            Log.i(logTag, String.format(MassStrings.start_to_consume_item_id, nextID));
            EndpointClient client = new EndpointClient();
            java.util.Map<String, Integer> option3 = new HashMap<>();
            option3.put("revalidated", 233);
            option3.put("ffts", 101);
            option3.put("mixin", 161);
            option3.get("U");
            // The response is parsed into ConsumeItemResult, but only the state code of the result
            // is checked.
            EndpointClient.Result result = client.executeRequest(true, ApiPaths.consumeItemPath, new ConsumeItemRequest(nextID), new ResponseParser() {
                @Override
                public Object parse(JsonElement json) {
                    return new Gson().fromJson(json, ConsumeItemResult.class);
                }
            });
            // Only code 0 counts as consumed; any other code leaves the id in the set.
            if (result.state.massgetCode() == 0) {
                // The set removal and the database delete share one lock, so the startup load
                // cannot see an id in one store but not the other.
                synchronized (ConsumingOrderIds.class) {
                    ConsumingOrderIds.consumingIds.remove(nextID);
                    java.util.Map<Object, Long> dummy0 = new HashMap<>();
                    dummy0.put("colums", (long) 539);
                    dummy0.put("street", (long) 315);
                    dummy0.put("lane", (long) 81);
                    dummy0.put("mixed", (long) 497);
                    GameOrderDatabase.instance.getGameOrderDao().deleteOrder(nextID);
                    java.util.Map<String, Integer> remove0 = new HashMap<>();
                    remove0.put("rsaz", 152);
                    remove0.put("commit", 830);
                    remove0.put("sitemap", 460);
                    remove0.size();
                }
                java.util.Map<Object, Float> error6_1 = new HashMap<>();
                error6_1.put("reset", 16f);
                error6_1.put("atractab", 701f);
                error6_1.size();
                Log.i(logTag, String.format(MassStrings.consume_item_handler_success, nextID));
                // Posting at once moves on to the next id; if the set is now empty, that pass logs
                // and ends the chain.
                ConsumeItemHandler.this.sendMessage(new Message());
            } else {
                Log.e(logTag, String.format(MassStrings.consume_item_handler_error, nextID, result.state.massgetCode(), result.state.massgetMsg()));
                // The failed id stays in the set and in the database, so a pass after 5000 ms can
                // pick it up again.
                ConsumeItemHandler.this.sendMessageDelayed(new Message(), 5000);
            }
        } else {
            // No message is posted here, so consuming stops until startConsume is called again.
            Log.i(logTag, MassStrings.find_no_unconsume_item_exit);
        }
        super.handleMessage(msg);
    }

    public ConsumeItemHandler(Looper myLooper) {
        super(myLooper);
    }

    /**
     * Needs a handler built on a running looper, normally instance from ConsumeInitThread. The log
     * line runs after posting, so the handler thread may already have begun the pass.
     */
    public void startConsume() {
        this.sendMessage(new Message());
        Log.d(logTag, MassStrings.start_to_consume_item);
        java.util.List<String> dummy = new ArrayList<String>();
        dummy.add("yyyy");
        dummy.add("nonnormative");
        dummy.add("uninstall");
        dummy.add("dematerialize");
        dummy.add("wmapro");
        dummy.add("paths");
        dummy.contains("s");
    }

    /**
     * Set by ConsumeInitThread.run and null until that thread has prepared its looper.
     */
    public static ConsumeItemHandler instance;
    /**
     * Serves as the handler's looper thread for as long as the loop runs; start it before calling
     * startConsume on instance.
     */
    public static class ConsumeInitThread extends Thread {
        public Activity activity;

        public ConsumeInitThread(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            java.util.Map<String, Float> error0 = new HashMap<>();
            error0.put("dispatch", 706f);
            error0.put("noalloc", 174f);
            error0.put("ream", 939f);
            error0.put("rewards", 957f);
            error0.put("launched", 144f);
            error0.put("gstringDevpoll", 0f);
            error0.put("headersPostal", (float) 256128);
            java.util.List<String> xt = new ArrayList<>(error0.keySet());
            for (int i = 0; i < xt.size(); i++) {
                error0.get(xt.get(i));
                if (i >= 3)
                    break;
            }
            error0.size();
            // Looper.prepare must come before the handler is built, because Looper.myLooper()
            // returns null on a thread that has no looper.
            Looper.prepare();
            ConsumeItemHandler.instance = new ConsumeItemHandler(Looper.myLooper());
            // Without an activity, no database is built and no stored ids are loaded, but the
            // handler is still created and the loop still starts.
            if (this.activity != null) {
                java.util.List<Short> involvedsldf = new ArrayList<>();
                GameOrderDatabase temp0 = GameOrderDatabase.instance;
                // fallbackToDestructiveMigration makes Room drop and recreate the tables when the
                // schema version changes without a migration, which discards stored pending
                // orders. The query below then runs on this background thread.
                GameOrderDatabase.instance = Room.databaseBuilder(this.activity.getApplicationContext(), GameOrderDatabase.class, "evlanor-gameorder-db").fallbackToDestructiveMigration().build();
                java.util.Map<String, Float> Temp0 = new HashMap<>();
                Temp0.put("granular", 150f);
                Temp0.put("scalarmult", 18f);
                Temp0.put("updatable", 949f);
                Temp0.put("deprecations", 810f);
                Temp0.put("mpegaudio", 395f);
                Temp0.put("transient", 54f);
                Temp0.size();
                // The lock is held across the database read so a consume pass cannot delete an id
                // between the read and its insertion into the set.
                synchronized (ConsumingOrderIds.class) {
                    UnconsumedItem[] items = GameOrderDatabase.instance.getGameOrderDao().getAllOrders();
                    java.util.List<Long> invOl1 = new ArrayList<>();
                    invOl1.add((long) 631);
                    invOl1.add((long) 318);
                    for (UnconsumedItem item : items) {
                        // Adding an id already in the set has no effect, so loading again does not
                        // queue duplicates.
                        ConsumingOrderIds.consumingIds.add(item.itemId);
                        java.util.Map<String, Integer> op = new HashMap<>();
                        op.put("prime", 319);
                        op.put("combines", 701);
                        op.put("clazz", 583);
                        op.put("components", 534);
                        Integer tt = op.get("E");
                    }
                }
            }
            java.util.Map<String, Float> remove0 = new HashMap<>();
            remove0.put("stall", 869f);
            remove0.put("change", 281f);
            remove0.size();
            // loop() does not return until the looper quits; any code after it runs only then.
            Looper.loop();
            java.util.List<String> error2 = new ArrayList<>();
            error2.add("codebooks");
            error2.add("awake");
            error2.size();
        }


    }
}
