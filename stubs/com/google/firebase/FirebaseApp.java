// Stand-in for Firebase's FirebaseApp (Firebase is not served). It is set up by
// FirebaseInitProvider when the app starts; ensureReady is the minified checkNotDeleted.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static final Object LOCK = new Object();
    private static FirebaseApp instance;

    public final Context context;
    private volatile boolean deleted;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static FirebaseApp initializeApp(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new FirebaseApp(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            }
            return instance;
        }
    }

    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return instance;
        }
    }

    /** checkNotDeleted */
    public void ensureReady() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /**
     * Unlike Firebase, which also unregisters a deleted app, this stub only sets the flag, so
     * getInstance keeps returning it.
     */
    public void delete() {
        deleted = true;
    }
}
