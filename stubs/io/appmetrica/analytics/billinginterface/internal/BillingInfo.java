// Stand-in for AppMetrica's BillingInfo (the SDK is not served): one purchase record.
package io.appmetrica.analytics.billinginterface.internal;

public class BillingInfo {
    public final ProductType type;
    public final String sku;
    public final String purchaseToken;
    public final long purchaseTime;
    public long sendTime;

    public BillingInfo(ProductType type, String sku, String purchaseToken, long purchaseTime, long sendTime) {
        this.type = type;
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.sendTime = sendTime;
    }
}
