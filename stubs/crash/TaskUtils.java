// Stand-in for Crashlytics' task helper (Firebase is not served): waits for a task, at most
// four seconds.
package crash;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import tasks.AsyncResult;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static Object await(AsyncResult task) throws InterruptedException, ExecutionException, TimeoutException {
        return task.future.get(4, TimeUnit.SECONDS);
    }
}
