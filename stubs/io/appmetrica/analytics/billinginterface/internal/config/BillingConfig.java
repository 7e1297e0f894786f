// Stand-in for AppMetrica's BillingConfig (the SDK is not served): how often purchases are resent.
package io.appmetrica.analytics.billinginterface.internal.config;

public final class BillingConfig {
    public final int sendFrequencySeconds;
    public final int firstCollectingInappMaxAgeSeconds;

    public BillingConfig(int sendFrequencySeconds, int firstCollectingInappMaxAgeSeconds) {
        this.sendFrequencySeconds = sendFrequencySeconds;
        this.firstCollectingInappMaxAgeSeconds = firstCollectingInappMaxAgeSeconds;
    }
}
