// Stand-in for a minified AppMetrica billing-v3 class (the SDK is not served): the product type of
// a Play Billing type string.
package io.appmetrica.analytics.billingv3.impl;

import io.appmetrica.analytics.billinginterface.internal.ProductType;

final class f_2 {
    private f_2() {
    }

    static ProductType a(String type) {
        if ("inapp".equals(type)) {
            return ProductType.INAPP;
        }
        if ("subs".equals(type)) {
            return ProductType.SUBS;
        }
        return ProductType.UNKNOWN;
    }
}
