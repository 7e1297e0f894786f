// Stand-in for Firebase Analytics (Firebase is not served). Nothing is sent: the events logged
// and the user id set are kept here (while collection is enabled), where a test can read them.
// a is the minified measurement client.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import app.tracking.FirebaseHolder;
import com.google.android.gms.internal.measurement.e1_2;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    /** Event names of the real SDK that the app uses. */
    public static final class Event {
        public static final String APP_OPEN = "app_open";

        private Event() {
        }
    }

    public final e1_2 a = new e1_2();

    /** Events logged, in order: the name, then its parameters (or null), for tests to read. */
    public final List<Object> events = new CopyOnWriteArrayList<>();
    public volatile String userId;

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (FirebaseHolder.instance == null) {
            synchronized (FirebaseHolder.lock) {
                if (FirebaseHolder.instance == null) {
                    FirebaseHolder.instance = new FirebaseAnalytics();
                }
            }
        }
        return FirebaseHolder.instance;
    }

    public void logEvent(String name, Bundle params) {
        if (a.collectionEnabled) {
            events.add(name);
            events.add(params);
        }
    }

    public void setUserId(String id) {
        if (a.collectionEnabled) {
            userId = id;
        }
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        a.collectionEnabled = enabled;
    }
}
