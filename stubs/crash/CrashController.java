// Stand-in for Crashlytics' crash controller (Firebase is not served): its worker runs submitted
// tasks one at a time; reports keeps what the uncaught-exception tasks were given.
package crash;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.AsyncResult;

public class CrashController {
    public final Worker worker = new Worker();
    public final List<String> reports = new ArrayList<>();

    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public AsyncResult submitTask(Callable<?> task) {
            return new AsyncResult(executor.submit(task));
        }
    }
}
