// Stand-in for Google Play Billing's Purchase (the library is not served): a purchase read from
// its JSON. Minified names the project reads: c the JSON, d() the product ids, a() the original
// JSON, b() the signature, c() auto-renewing.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;
    private final String originalJson;
    private final String signature;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.c = new JSONObject(originalJson);
    }

    public List<String> d() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    public String getSku() {
        return c.optString("productId");
    }

    public String a() {
        return originalJson;
    }

    public String b() {
        return signature;
    }

    public boolean c() {
        return c.optBoolean("autoRenewing");
    }

    public static final class PurchasesResult {
        private final BillingResult billingResult;
        private final List<Purchase> purchases;

        public PurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
            this.billingResult = billingResult;
            this.purchases = purchases;
        }

        public int getResponseCode() {
            return billingResult.a;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
