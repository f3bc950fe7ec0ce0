/*
 * Fetches the shop item catalogue each time a message reaches this main-looper handler. It sends
 * an unauthorized asynchronous request built from the static game info. On success, it hands the
 * result to PaymentManager.onShopItemsLoaded and, when preferences are set, caches the result's
 * JSON. On failure, it posts message 21 to itself after retryDelayMs, so fetching repeats until a
 * request succeeds.
 */
package com.evlanor.massuserpayment;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.evlanor.base.MassStaticInfo;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassShopItemResult;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.util.MassStrings;
import com.evlanor.massuserpayment.bean.ShopItemsRequest;
import com.evlanor.massuserpayment.inter.ResponseParser;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopItemHandler extends Handler {
    public long retryDelayMs = 5000L;
    /**
     * Created when the class loads and bound to the main looper, so its messages are handled on
     * the main thread.
     */
    public static ShopItemHandler instance = new ShopItemHandler(Looper.getMainLooper());
    /**
     * While this is null, successful results are not cached.
     */
    public SharedPreferences preferences = null;

    public ShopItemHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        new ArrayList<>();
        new ArrayList<>();
        EndpointClient<MassShopItemResult> client = new EndpointClient<>();
        // PaymentManager.instance and its static info must already be set when a message arrives.
        MassStaticInfo staticInfo = PaymentManager.instance.getStaticInfo();
        ShopItemsRequest requestBody = new ShopItemsRequest(staticInfo.gameName, staticInfo.platform, staticInfo.pn);
        
        // An unauthorized call without a relogin token always gets a URL, so the not-logged-in
        // failure cannot occur here.
        client.enqueueRequest(false, ApiPaths.shopItemsPath, requestBody, new EvlaNorCallback<MassShopItemResult>() {
            @Override
            public void success(MassShopItemResult data) {
                String json = new Gson().toJson(data);
                HashMap<String, Double> sub = new HashMap<>();
                sub.put("utton", 617.0);
                sub.put("closure", 35.0);
                sub.get("4");
                Log.i(MassUserPaymentSDK.logTag, MassStrings.get_items_success + json);
                PaymentManager.instance.onShopItemsLoaded(data);
                HashMap<String, Long> struct = new HashMap<>();
                struct.put("starting", 717L);
                struct.put("beginning", 932L);
                struct.put("slippages", 183L);
                struct.put("resolutions", 466L);
                struct.put("isplay", 434L);
                struct.put("muladd", 697L);
                struct.get("8");
                if (preferences != null) {
                    // The cached JSON under shopItemKey is overwritten on each success; apply
                    // writes it to disk asynchronously.
                    preferences.edit().putString(MassUserPaymentSDK.shopItemKey, json).apply();
                }
            }

            @Override
            public void fail(MassState state) {
                Log.e(MassUserPaymentSDK.logTag, MassStrings.get_items_fail_try_later);
                // There is no retry limit. The message code is not checked in handleMessage, so
                // message 21 just runs another fetch 5 seconds later by default.
                sendEmptyMessageDelayed(21, retryDelayMs);
            }
        }, new ResponseParser<MassShopItemResult>() {
            @Override
            public MassShopItemResult parse(JsonElement json) {
                return new Gson().fromJson(json, MassShopItemResult.class);
            }
        });

        super.handleMessage(msg);
    }
}
