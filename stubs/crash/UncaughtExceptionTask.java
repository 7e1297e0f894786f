// Stand-in for Crashlytics' uncaught-exception task (Firebase is not served): records the
// exception, its thread and time in the controller's reports.
package crash;

import app.imagecache.ImageLoaderConfig;

import java.util.concurrent.Callable;

public final class UncaughtExceptionTask implements Callable<Object> {
    private final CrashController controller;
    private final long timeMillis;
    private final Throwable error;
    private final Thread thread;
    private final ImageLoaderConfig settings;

    public UncaughtExceptionTask(CrashController controller, long timeMillis, Throwable error, Thread thread, ImageLoaderConfig settings) {
        this.controller = controller;
        this.timeMillis = timeMillis;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        synchronized (controller.reports) {
            controller.reports.add(timeMillis + " " + thread.getName() + ": " + error);
        }
        return null;
    }
}
