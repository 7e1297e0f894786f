/*
 * Reports activity lifecycle events to analytics through one shared callback object. Every
 * callback first passes its parameters to ComposeUtilsKt.checkNotNullParameter2, then logs a fixed
 * event name with null parameters through the static AnalyticsReporter.logEvent. onActivityCreated
 * also does setup. It builds the process-wide FirebaseAnalytics in FirebaseHolder on first use,
 * hands a q0_2 carrying Boolean.TRUE to the b method of that instance's field a, and stores the
 * instance in AnalyticsReporter.firebaseAnalytics. Only then does it log, after which it calls
 * AppMetrica for app open and deferred deeplinks.
 */
package app.analytics2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsReporter;
import app.analytics.DeferredDeeplinkListener;
import app.ui4.ComposeUtilsKt;

import app.analytics.AnalyticsReporter;
import com.google.firebase.FirebaseApp;

import io.appmetrica.analytics.AppMetrica;

import app.tracking.FirebaseHolder;

public final class AnalyticsLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * One instance is enough because the class keeps no fields of its own; all state it touches
     * lives in FirebaseHolder and AnalyticsReporter.
     */
    public static final AnalyticsLifecycleCallbacks INSTANCE = new AnalyticsLifecycleCallbacks();

    @Override
    public final void onActivityStarted(Activity activity) {
        ComposeUtilsKt.checkNotNullParameter2(activity, "activity");
        AnalyticsReporter reporter = AnalyticsReporter.instance;
        AnalyticsReporter.logEvent("activity_started", null);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ComposeUtilsKt.checkNotNullParameter2(activity, "activity");
        AnalyticsReporter reporter = AnalyticsReporter.instance;
        AnalyticsReporter.logEvent("activity_resumed", null);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ComposeUtilsKt.checkNotNullParameter2(activity, "activity");
        AnalyticsReporter reporter = AnalyticsReporter.instance;
        AnalyticsReporter.logEvent("activity_paused", null);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ComposeUtilsKt.checkNotNullParameter2(activity, "activity");
        AnalyticsReporter reporter = AnalyticsReporter.instance;
        AnalyticsReporter.logEvent("activity_stopped", null);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ComposeUtilsKt.checkNotNullParameter2(activity, "activity");
        AnalyticsReporter reporter = AnalyticsReporter.instance;
        AnalyticsReporter.logEvent("activity_destroyed", null);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ComposeUtilsKt.checkNotNullParameter2(activity, "activity");
        ComposeUtilsKt.checkNotNullParameter2(outState, "outState");
        AnalyticsReporter reporter = AnalyticsReporter.instance;
        AnalyticsReporter.logEvent("activity_save_instance_state", null);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ComposeUtilsKt.checkNotNullParameter2(activity, "activity");
        FirebaseAnalytics current = FirebaseHolder.instance;
        // lazily create the shared FirebaseAnalytics instance
        if (FirebaseHolder.instance == null) {
            // Double-checked: the outer test skips the lock once the instance exists, and the test
            // repeated under FirebaseHolder.lock keeps two racing activities from each creating
            // one.
            synchronized (FirebaseHolder.lock) {
                if (FirebaseHolder.instance == null) {
                    FirebaseApp appInstance = FirebaseApp.getInstance();
                    appInstance.ensureReady();
                    FirebaseHolder.instance = FirebaseAnalytics.getInstance(appInstance.context);
                }
            }
        }
        FirebaseAnalytics analytics = FirebaseHolder.instance;
        ComposeUtilsKt.checkNotNullObject(analytics);
        AnalyticsReporter reporter = AnalyticsReporter.instance;
        Boolean enabled = Boolean.TRUE;
        e1_2 measurement = analytics.a;
        // Calling getClass() on a null field a would throw NullPointerException here, before b is
        // reached.
        measurement.getClass();
        measurement.b(new q0_2(measurement, enabled, 1));
        AnalyticsReporter.firebaseAnalytics = analytics;
        // A null bundle means the activity is created fresh rather than restored from saved state,
        // so a recreated activity, for example after a configuration change, does not report
        // another app open.
        if (bundle == null) {
            AppMetrica.reportAppOpen(activity);
        }
        AnalyticsReporter.logEvent("activity_created", null);
        // A new DeferredDeeplinkListener is passed on each activity creation.
        AppMetrica.requestDeferredDeeplink(new DeferredDeeplinkListener());
    }
}
