// Stand-in for AppMetrica's SafeRunnable (the SDK is not served): a Runnable whose failures are
// logged, not thrown.
package io.appmetrica.analytics.coreutils.internal.executors;

import android.util.Log;

public abstract class SafeRunnable implements Runnable {
    public abstract void runSafety() throws Throwable;

    @Override
    public final void run() {
        try {
            runSafety();
        } catch (Throwable t) {
            Log.e("AppMetrica", "SafeRunnable failed", t);
        }
    }
}
