// Stand-in for a minified Firebase continuation (R8 merged several under one class, picked by
// kind; Firebase is not served): kind 12 continues with the result unchanged.
package handlers;

import tasks.PendingTask;
import tasks.TaskContinuation;

public final class TaskCallback implements TaskContinuation {
    private final int kind;
    private final Object owner;

    public TaskCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public PendingTask then(Object value) {
        PendingTask task = new PendingTask();
        task.setResult(value);
        return task;
    }
}
