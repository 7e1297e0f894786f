// Stand-in for AppMetrica's billing UpdatePolicy (the SDK is not served).
package io.appmetrica.analytics.billinginterface.internal.update;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;
import io.appmetrica.analytics.billinginterface.internal.config.BillingConfig;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager;
import java.util.Map;

public interface UpdatePolicy {
    Map<String, BillingInfo> getBillingInfoToUpdate(BillingConfig config, Map<String, BillingInfo> history, BillingInfoManager storage);
}
