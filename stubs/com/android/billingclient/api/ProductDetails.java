// Stand-in for the Google Play Billing library (com.android.billingclient.api): only the members the SDK calls.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

// Details of one product; a subscription has one offer, a one-time product none.
public final class ProductDetails {
    private final String productId;
    final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Makes up one offer whose token is the product id plus a suffix; Play Billing returns the
     * offers the store sends.
     */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return BillingClient.SkuType.SUBS.equals(productType)
                ? Collections.singletonList(new SubscriptionOfferDetails(productId + ":base")) : null;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
