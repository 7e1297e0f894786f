/*
 * Makes every new thread with the same fixed name and with the daemon flag given at construction,
 * for any place that takes a ThreadFactory.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;

import app.ui4.ComposeUtilsKt;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String name;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name = this.name;
        ComposeUtilsKt.checkNotNullParameter2(name, "$name");
        Thread thread = new Thread(runnable, name);
        // Daemon threads do not keep the JVM running once all non-daemon threads have ended.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
