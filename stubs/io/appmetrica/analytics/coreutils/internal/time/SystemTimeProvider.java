// Stand-in for AppMetrica's SystemTimeProvider (the SDK is not served).
package io.appmetrica.analytics.coreutils.internal.time;

public class SystemTimeProvider {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
