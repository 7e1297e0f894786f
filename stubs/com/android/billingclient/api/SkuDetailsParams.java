// Stand-in for Google Play Billing's SkuDetailsParams (the library is not served); built by the
// minified builder jh.c_2.
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsParams {
    final String skuType;
    final List<String> skus;

    public SkuDetailsParams(String skuType, List<String> skus) {
        this.skuType = skuType;
        this.skus = skus;
    }
}
