// Stand-in for the Google Play Billing library (com.android.billingclient.api): only the members the SDK calls.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

// It answers unpaid: every billing flow ends in USER_CANCELED and nothing is owned, until a test
// calls payNextFlow(); then the next flow buys its product, which is owned until consumed.
public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    // Purchases owned on this "device" for the whole process, as the Play store would keep them.
    static final List<Purchase> owned = Collections.synchronizedList(new ArrayList<Purchase>());
    private static boolean payNext = false;
    private static int orderCount = 0;

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready = false;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    // Test hook: the next launchBillingFlow completes with a purchase instead of a cancel.
    public static void payNextFlow() {
        payNext = true;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without a listener or a pending-purchases call; Play Billing's build throws in
         * those cases.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * Always reports OK on the next main-looper turn; the real client binds to the Play Store
     * service and can fail or disconnect.
     */
    public void startConnection(final BillingClientStateListener stateListener) {
        main.post(new Runnable() {
            public void run() {
                ready = true;
                stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener responseListener) {
        final List<Purchase> result = new ArrayList<>();
        synchronized (owned) {
            for (Purchase p : owned) {
                if (p.productType.equals(params.productType)) result.add(p);
            }
        }
        main.post(new Runnable() {
            public void run() {
                responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), result);
            }
        });
    }

    /**
     * Makes up details for every requested id, so an unknown product is never missing from the
     * reply, as it would be from Play.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener responseListener) {
        final List<ProductDetails> result = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            result.add(new ProductDetails(product.productId, product.productType));
        }
        main.post(new Runnable() {
            public void run() {
                responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), result);
            }
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final BillingResult result;
        final List<Purchase> purchases;
        if (payNext) {
            payNext = false;
            ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
            Purchase purchase = buy(details, params.obfuscatedAccountId, params.obfuscatedProfileId);
            owned.add(purchase);
            result = new BillingResult(BillingResponseCode.OK, "");
            purchases = Collections.singletonList(purchase);
        } else {
            result = new BillingResult(BillingResponseCode.USER_CANCELED, "");
            purchases = null;
        }
        main.post(new Runnable() {
            public void run() {
                listener.onPurchasesUpdated(result, purchases);
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static Purchase buy(ProductDetails details, String accountId, String profileId) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", String.format("GPA.0000-0000-0000-%05d", ++orderCount));
            json.put("productId", details.getProductId());
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", UUID.randomUUID().toString());
            json.put("obfuscatedAccountId", accountId);
            json.put("obfuscatedProfileId", profileId);
            json.put("acknowledged", false);
            String text = json.toString();
            // The signature is a hex hash of the JSON text, not a Google Play RSA signature.
            return new Purchase(text, Integer.toHexString(text.hashCode()), details.productType);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Purchase find(String token) {
        synchronized (owned) {
            for (Purchase p : owned) {
                if (p.getPurchaseToken().equals(token)) return p;
            }
        }
        return null;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
        Purchase p = find(params.purchaseToken);
        if (p != null) p.acknowledged = true;
        final int code = p != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        main.post(new Runnable() {
            public void run() {
                responseListener.onAcknowledgePurchaseResponse(new BillingResult(code, ""));
            }
        });
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener responseListener) {
        final int code = owned.remove(find(params.purchaseToken)) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        main.post(new Runnable() {
            public void run() {
                responseListener.onConsumeResponse(new BillingResult(code, ""), params.purchaseToken);
            }
        });
    }
}
