// Stand-in for Google Play Billing's SkuDetails (the library is not served), read from its JSON.
// Minified names the project reads: b the JSON; a() free trial period, b() introductory price
// (micros), c() introductory cycles, d() introductory period, e() price (micros), f() currency,
// g() sku, h() subscription period, i() type.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    public final JSONObject b;

    public SkuDetails(String originalJson) throws JSONException {
        this.b = new JSONObject(originalJson);
    }

    public String a() {
        return b.optString("freeTrialPeriod");
    }

    public long b() {
        return b.optLong("introductoryPriceAmountMicros");
    }

    public int c() {
        return b.optInt("introductoryPriceCycles");
    }

    public String d() {
        return b.optString("introductoryPricePeriod");
    }

    public long e() {
        return b.optLong("price_amount_micros");
    }

    public String f() {
        return b.optString("price_currency_code");
    }

    public String g() {
        return b.optString("productId");
    }

    public String h() {
        return b.optString("subscriptionPeriod");
    }

    public String i() {
        return b.optString("type");
    }
}
