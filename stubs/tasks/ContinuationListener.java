// Stand-in for Play services' task completion listeners (Play services is not served): kind 1
// (onSuccessTask) runs the continuation on the executor once the source task completes and
// completes the target with the continued task's result; kind 0 passes the result on.
package tasks;

public final class ContinuationListener {
    private final TaskExecutor executor;
    private final TaskContinuation continuation;
    private final PendingTask target;
    private final int kind;

    public ContinuationListener(TaskExecutor executor, TaskContinuation continuation, PendingTask target, int kind) {
        this.executor = executor;
        this.continuation = continuation;
        this.target = target;
        this.kind = kind;
    }

    public void onComplete(PendingTask source) {
        if (kind == 0) {
            target.setResult(source.result);
            return;
        }
        executor.execute(() -> {
            PendingTask next = continuation.then(source.result);
            next.listeners.add(new ContinuationListener(executor, null, target, 0));
            next.notifyListeners();
        });
    }
}
