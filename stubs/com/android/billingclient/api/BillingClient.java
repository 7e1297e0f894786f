// Stand-in for Google Play Billing's BillingClient (the library is not served). The store here
// connects at once and sells one subscription per requested product id, but nobody has bought
// it: there are no purchases, and a purchase flow ends unpaid (USER_CANCELED). The client made by
// the builder is d6.b_2 (BillingClientImpl under its minified name).
// What the client is given (queried types and products, launched flows) is kept in `received`.
// `paid` exists for tests only: a test may set it to make the store hold a paid "premium"
// subscription; no main code sets it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BillingClient {
    /** Set by tests only: the store then holds a paid "premium" subscription. */
    public static volatile boolean paid = false;

    /** Everything the stand-in was given, in order, for tests to read. */
    public static final List<Object> received = new CopyOnWriteArrayList<>();

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract boolean isReady();

    /** isReady */
    public final boolean b() {
        return isReady();
    }

    public abstract void queryPurchasesAsync(String productType, PurchasesResponseListener listener);

    public abstract Purchase.PurchasesResult queryPurchases(String skuType);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, d6.g_2 params);

    /**
     * The store's answer to a product query: each requested product becomes a subscription of
     * this app with one offer, priced in the store's test currency.
     */
    protected static List<ProductDetails> storeDetails(Context context, QueryProductDetailsParams params) {
        List<ProductDetails> details = new java.util.ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            org.json.JSONObject json = new org.json.JSONObject();
            try {
                json.put("productId", product.productId);
                json.put("type", product.productType);
                json.put("packageName", context.getPackageName());
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            details.add(new ProductDetails(product.productId, product.productType, json,
                    java.util.Collections.singletonList(new ProductDetails.SubscriptionOfferDetails(product.productId + "-offer"))));
        }
        return details;
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new d6.b_2(context, listener);
        }
    }
}
