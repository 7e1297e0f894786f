// Stand-in for Google Play Billing's PurchaseHistoryRecord (the library is not served). Minified
// names the project reads: c the JSON, a() the purchase token.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseHistoryRecord {
    public final JSONObject c;

    public PurchaseHistoryRecord(String originalJson) throws JSONException {
        this.c = new JSONObject(originalJson);
    }

    public String getSku() {
        return c.optString("productId");
    }

    public String a() {
        return c.optString("token", c.optString("purchaseToken"));
    }
}
