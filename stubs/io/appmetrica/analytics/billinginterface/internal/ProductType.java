// Stand-in for AppMetrica's billing ProductType (the SDK is not served).
package io.appmetrica.analytics.billinginterface.internal;

public enum ProductType {
    INAPP, SUBS, UNKNOWN
}
