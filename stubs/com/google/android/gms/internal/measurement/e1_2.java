// Stand-in for the minified measurement client behind Firebase Analytics (not served): b runs a
// task on it; it holds whether analytics collection is enabled.
package com.google.android.gms.internal.measurement;

public final class e1_2 {
    public volatile boolean collectionEnabled = true;

    public void b(Runnable task) {
        task.run();
    }
}
