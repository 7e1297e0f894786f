// Stand-in for Firebase Analytics' static singleton fields (minified out of
// FirebaseAnalytics.getInstance): the shared instance and its lock.
package app.tracking;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseHolder {
    public static volatile FirebaseAnalytics instance;
    public static final Object lock = new Object();

    private FirebaseHolder() {
    }
}
