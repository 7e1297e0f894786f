// Stand-in for Crashlytics' controller as its report continuation uses it (Firebase is not
// served): the background worker runs scheduled work one at a time and completes its task.
package data;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.PendingTask;

public class Repository {
    public final Worker worker = new Worker();

    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public PendingTask schedule(Callable<?> work) {
            PendingTask task = new PendingTask();
            executor.execute(() -> {
                try {
                    task.setResult(work.call());
                } catch (Exception e) {
                    task.setResult(e);
                }
            });
            return task;
        }
    }
}
