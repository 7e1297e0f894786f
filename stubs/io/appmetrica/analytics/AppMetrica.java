// Stand-in for the AppMetrica SDK's entry point (the SDK is not served). Nothing is sent
// anywhere: what the app reports (errors, app opens, deferred deeplink requests) is kept in
// `reported`, where a test can read it. There is no install referrer here, so a deferred
// deeplink request ends with NO_REFERRER.
package io.appmetrica.analytics;

import android.app.Activity;
import android.content.Intent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppMetrica {
    /** Everything reported, in order, for tests to read. */
    public static final List<Object> reported = new CopyOnWriteArrayList<>();

    private AppMetrica() {
    }

    public static void reportError(String message, Throwable error) {
        reported.add("error:" + message);
        reported.add(error);
    }

    public static void reportAppOpen(Activity activity) {
        reported.add("appOpen:" + activity.getClass().getName());
    }

    public static void reportAppOpen(Intent intent) {
        reported.add("appOpen:" + intent);
    }

    public static void requestDeferredDeeplink(DeferredDeeplinkListener listener) {
        reported.add("requestDeferredDeeplink");
        listener.onError(DeferredDeeplinkListener.Error.NO_REFERRER, "");
    }
}
