// Stand-in for AppMetrica's billing UtilsProvider (the SDK is not served).
package io.appmetrica.analytics.billinginterface.internal.library;

import io.appmetrica.analytics.billinginterface.internal.BillingInfoSender;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager;
import io.appmetrica.analytics.billinginterface.internal.update.UpdatePolicy;

public interface UtilsProvider {
    UpdatePolicy getUpdatePolicy();

    BillingInfoManager getBillingInfoManager();

    BillingInfoSender getBillingInfoSender();
}
