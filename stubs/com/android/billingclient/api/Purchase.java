// Stand-in for the Google Play Billing library (com.android.billingclient.api): only the members the SDK calls.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

// A purchase read from its original JSON, as the store reports it.
public class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final String originalJson;
    private final String signature;
    private final JSONObject json;
    final String productType;
    boolean acknowledged;

    public Purchase(String originalJson, String signature) throws JSONException {
        this(originalJson, signature, null);
    }

    Purchase(String originalJson, String signature, String productType) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
        this.productType = productType;
        this.acknowledged = json.optBoolean("acknowledged");
    }

    /**
     * Any nonzero purchaseState reads as pending here, whereas Play Billing treats only its
     * pending code as pending.
     */
    public int getPurchaseState() {
        return json.optInt("purchaseState") == 0 ? PurchaseState.PURCHASED : PurchaseState.PENDING;
    }

    /**
     * Reads only productId; Play Billing also reads a productIds array.
     */
    public List<String> getProducts() {
        return Collections.singletonList(json.optString("productId"));
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getOrderId() {
        return json.optString("orderId");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public long getPurchaseTime() {
        return json.optLong("purchaseTime");
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public AccountIdentifiers getAccountIdentifiers() {
        return new AccountIdentifiers(json.optString("obfuscatedProfileId", null));
    }
}
