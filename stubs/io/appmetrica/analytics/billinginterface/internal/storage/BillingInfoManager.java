// Stand-in for AppMetrica's BillingInfoManager (the SDK is not served).
package io.appmetrica.analytics.billinginterface.internal.storage;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;
import java.util.Map;

public interface BillingInfoManager {
    BillingInfo get(String sku);

    void update(Map<String, BillingInfo> history);

    boolean isFirstInappCheckOccurred();

    void markFirstInappCheckOccurred();
}
