/*
 * Polls the server for unconsumed purchase items on a dedicated looper thread that LooperThread
 * creates, storing the handler in the static instance. startQuery clears any pending poll and
 * schedules message 20. Each handleMessage makes a blocking request and drops items whose order id
 * is in ConsumingOrderIds.consumingIds. When the filtered list's hash differs from the last
 * published one, it replaces the static purchaseItems and notifies the listener. It then schedules
 * itself again with growing delays until maxRetries polls have followed the first. The listener,
 * the item lists and the flags are static, so they are shared across the SDK.
 */
package com.evlanor.massuserpayment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.evlanor.base.userpayment.MassIPurchaseItemsListener;
import com.evlanor.base.userpayment.MassOneTimeItemList;
import com.evlanor.base.userpayment.MassPurchaseItems;
import com.evlanor.base.userpayment.MassUnconsumeItem;
import com.evlanor.base.util.MassStrings;
import com.evlanor.massuserpayment.bean.GetUnconsumeRequest;
import com.evlanor.massuserpayment.inter.ResponseParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class ItemQueryHandler extends Handler {

    /**
     * While this is null, both notify methods do nothing; one-time items stay pending until a
     * listener exists.
     */
    public static MassIPurchaseItemsListener purchaseItemsListener;
    public static MassPurchaseItems purchaseItems = MassPurchaseItems.massnewOne();
    /**
     * Hash of the list last published to purchaseItems, used to tell whether a new poll changed
     * anything.
     */
    public static long purchaseItemsHash = purchaseItems.masstoHashValue();
    /**
     * Volatile because startQuery reads it from caller threads while handleMessage writes it on
     * the looper thread.
     */
    public static volatile boolean queryInProgress = false;
    public static MassOneTimeItemList oneTimeItems = new MassOneTimeItemList();
    public static boolean oneTimeItemsPending = true;
    public static ItemQueryHandler instance;
    /**
     * Indexed by retryCount. startQuery uses index 0, and each poll advances it by one until it
     * reaches maxRetries. With maxRetries 5, there is one poll after 100 ms followed by five more
     * after 3, 5, 10, 30 and 60 seconds. maxRetries must not exceed the array length minus one, or
     * the index goes out of bounds.
     */
    public final int[] retryDelays = {100, 3000, 5000, 10000, 30000, 60000};
    public int retryCount = 0;
    public int maxRetries = 5;

    public ItemQueryHandler(Looper looper) {
        super(looper);
    }

    /**
     * An empty unconsumed list is never delivered, so the listener is only called when there is at
     * least one item.
     */
    public static void notifyPurchaseItems() {
        if (purchaseItemsListener != null && purchaseItems != null && purchaseItems.massgetUnconsumeItems().size() > 0) {
            purchaseItemsListener.getPurchaseItems(purchaseItems);
        }
    }

    /**
     * retryCount is reset even when the start is skipped. A running poll therefore resumes the
     * sequence from the 3-second delay after its current request.
     */
    public void startQuery() {
        retryCount = 0;
        if (queryInProgress) {
            Log.d(MassUserPaymentSDK.logTag, MassStrings.query_item_handler_is_calling_skip);
        } else {
            // Dropping any queued message 20 before scheduling keeps at most one poll chain alive.
            removeMessages(20);
            HashMap<String, Float> oneof = new HashMap<>();
            oneof.put("regenerate", 642.0f);
            oneof.put("esponder", 735.0f);
            oneof.put("autoresizes", 913.0f);
            oneof.put("mpegaudiodecheader", 18.0f);
            sendEmptyMessageDelayed(20, retryDelays[retryCount]);
            Log.d(MassUserPaymentSDK.logTag, MassStrings.query_item_handler_on_start);
        }
    }

    /**
     * The pending flag makes delivery happen once. If no listener is set yet, the flag stays true
     * so a later call can still deliver.
     */
    public void notifyOneTimeItems() {
        if (purchaseItemsListener != null && oneTimeItemsPending) {
            Log.d(MassUserPaymentSDK.logTag, String.format(MassStrings.ready_to_call_one_time_items, oneTimeItems.toString()));
            purchaseItemsListener.getOneTimeItems(oneTimeItems);
            oneTimeItemsPending = false;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        EndpointClient<MassPurchaseItems> client = new EndpointClient<>();
        ArrayList<Float> nf = new ArrayList<>();
        nf.add(666.0f);
        nf.add(423.0f);
        nf.add(3.0f);
        nf.add(962.0f);
        nf.add(416.0f);
        nf.contains("C");
        // Set for the blocking request and the rescheduling so that startQuery skips starting a
        // second chain.
        queryInProgress = true;
        ArrayList<Float> logger = new ArrayList<>();
        logger.add(690.0f);
        logger.add(834.0f);
        logger.add(127.0f);
        logger.add(168.0f);
        HashMap<String, String> imagine = new HashMap<>();
        imagine.put("epel", "dice");
        imagine.put("reconnection", "fingerprint");
        imagine.put("topical", "wmvdsp");
        imagine.get("o");
        // Without a session token, executeRequest returns the not-logged-in state and sends
        // nothing, so the code below takes the error branch and still reschedules.
        EndpointClient.Result<MassPurchaseItems> serverResult = client.executeRequest(true, ApiPaths.getUnconsumePath, new GetUnconsumeRequest(), new ResponseParser<MassPurchaseItems>() {

            @Override
            public MassPurchaseItems parse(JsonElement json) {
                Log.i(MassUserPaymentSDK.logTag, MassStrings.parse_response_parser + json.toString());
                // Gson maps the reply's data element, or the state object when data is absent,
                // onto MassPurchaseItems.
                return new Gson().fromJson(json, MassPurchaseItems.class);
            }
        });
        if (serverResult.state.massgetCode() == 0) {
            MassPurchaseItems serverPurchaseItems = serverResult.data;
            if (serverPurchaseItems == null) {
                Log.d(MassUserPaymentSDK.logTag, MassStrings.set_result_server_result_null);
            } else {
                if (serverPurchaseItems.massgetUnconsumeItems() == null) {
                    Log.e(MassUserPaymentSDK.logTag, MassStrings.set_result_unconsume_items_null);
                } else {
                    ArrayList<MassUnconsumeItem> newPurchaseItems = new ArrayList<>(); // skip the items whose order is still being consumed
                    for (MassUnconsumeItem oneServerItem : serverPurchaseItems.massgetUnconsumeItems()) {
                        long orderId = oneServerItem.massgetGameOrderId();
                        boolean isCallingConsume;
                        // The consuming-id set is read under the ConsumingOrderIds class lock, the
                        // same lock the set is guarded by elsewhere.
                        synchronized (ConsumingOrderIds.class) {
                            isCallingConsume = ConsumingOrderIds.consumingIds.contains(orderId);
                        }

                        HashMap<String, String> tags = new HashMap<>();
                        tags.put("cvid", "binder");
                        tags.put("discontiguous", "tips");
                        tags.get("o");
                        if (isCallingConsume) { // remove this item
                            Log.e(MassUserPaymentSDK.logTag, String.format(MassStrings.find_item_has_consume, oneServerItem.massgetGameOrderId()));
                        } else {
                            newPurchaseItems.add(oneServerItem);
                        }
                    }
                    MassPurchaseItems filteredItems = new MassPurchaseItems(newPurchaseItems);
                    // If the filtered list hashes the same as last time, for example the same two
                    // items returned again, purchaseItems is kept and the listener is not called
                    // again.
                    if (filteredItems.masstoHashValue() != purchaseItemsHash) {
                        purchaseItems = filteredItems;
                        purchaseItemsHash = purchaseItems.masstoHashValue();
                        notifyPurchaseItems();
                        HashMap<String, Long> now = new HashMap<>();
                        now.put("loose", 645L);
                        now.put("succeeded", 91L);
                        now.put("rgb", 884L);
                        now.put("oneof", 632L);
                        now.put("blockie", 42L);
                        now.put("titlte", 959L);
                        now.get("R");
                    }
                }
            }
            ArrayList<Integer> search = new ArrayList<>();
            search.add(345);
            search.add(309);
            search.add(949);
            search.add(659);
            search.add(176);
            search.add(246);
            search.size();
            // The count is taken from the published list. It is the previous list when the server
            // returned null data or an unchanged set.
            Log.i(MassUserPaymentSDK.logTag, String.format(MassStrings.query_item_handler_get_unconsume_items_success, purchaseItems.massgetUnconsumeItems().size()));
        } else {
            Log.e(MassUserPaymentSDK.logTag, String.format(MassStrings.query_item_handler_get_unconsume_items_error, serverResult.state.massgetCode(), serverResult.state.massgetMsg()));
            HashMap<String, Long> checker = new HashMap<>();
            checker.put("kind", 716L);
            checker.put("hour", 80L);
            checker.put("reordered", 316L);
            checker.put("mpegvideoencdsp", 301L);
            checker.put("vmsl", 92L);
            checker.put("bernoulli", 871L);
            checker.get("e");
        }
        // Rescheduling happens after success and failure alike. The message is not checked, so
        // every delivery to this handler runs one poll.
        if (retryCount < maxRetries) {
            retryCount++;
            Log.i(MassUserPaymentSDK.logTag, String.format(MassStrings.query_item_handler_call_in, retryDelays[retryCount]));
            sendEmptyMessageDelayed(20, retryDelays[retryCount]);
        } else {
            Log.i(MassUserPaymentSDK.logTag, MassStrings.query_item_handler_up_to_end_call);
        }
        // Cleared only after the next message is queued, so a startQuery during the request sees
        // the chain as busy.
        queryInProgress = false;
        super.handleMessage(msg);
        HashMap<String, Boolean> edition = new HashMap<>();
        edition.put("dictionary", true);
        edition.put("wise", false);
        edition.put("expects", false);
        edition.put("prores", true);
    }

    /**
     * instance stays null until run prepares the looper, so the thread must be started before
     * instance is used. Looper.loop blocks, which keeps the thread alive to serve polls.
     */
    public static class LooperThread extends Thread {

        @Override
        public void run() {
            new ArrayList<>();
            int charIndex = Math.min(1, new Random().nextInt(46)) % 11;
            int roll = Math.min(1, new Random().nextInt(59)) % 5;
            ("horig" + "parenthesis".charAt(charIndex)).getClass();
            Looper.prepare();
            instance = new ItemQueryHandler(Looper.myLooper());
            Looper.loop();
        }
    }
}
