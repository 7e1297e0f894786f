// Stand-in for Play services' TaskExecutors (Play services is not served): DEFAULT runs on the
// main thread, as continuations without an executor do there.
package tasks;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutorHolder {
    public static final TaskExecutor DEFAULT = command -> new Handler(Looper.getMainLooper()).post(command);

    private TaskExecutorHolder() {
    }
}
