// Stand-in for Google Play Billing's ProductDetails (the library is not served). The fields carry
// the minified names the project reads: b the JSON, d the product type, h the subscription offers;
// a() the one-time offer (none for a subscription).
package com.android.billingclient.api;

import java.util.List;
import org.json.JSONObject;

public final class ProductDetails {
    public final JSONObject b;
    public final String d;
    public final List<SubscriptionOfferDetails> h;
    private final String productId;

    ProductDetails(String productId, String productType, JSONObject json, List<SubscriptionOfferDetails> offers) {
        this.productId = productId;
        this.d = productType;
        this.b = json;
        this.h = offers;
    }

    public String getProductId() {
        return productId;
    }

    /** The one-time purchase offer; subscriptions have none. */
    public OneTimePurchaseOfferDetails a() {
        return null;
    }

    public static final class SubscriptionOfferDetails {
        /** offer token */
        public final String a;

        SubscriptionOfferDetails(String offerToken) {
            this.a = offerToken;
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        /** offer token */
        public final String a;

        OneTimePurchaseOfferDetails(String offerToken) {
            this.a = offerToken;
        }
    }
}
