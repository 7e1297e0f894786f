// Stand-in for AppMetrica's BillingInfoSender (the SDK is not served).
package io.appmetrica.analytics.billinginterface.internal;

import java.util.List;

public interface BillingInfoSender {
    void sendInfo(List<ProductInfo> productInfos);
}
