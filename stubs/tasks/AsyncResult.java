// Stand-in for Play services' Task (Play services is not served): the result of work submitted
// to a worker, awaited through its future.
package tasks;

import java.util.concurrent.Future;

public class AsyncResult {
    public final Future<?> future;

    public AsyncResult(Future<?> future) {
        this.future = future;
    }
}
