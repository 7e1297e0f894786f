// Stand-in for Play services' SuccessContinuation (Play services is not served): the next task
// made from a task's result.
package tasks;

public interface TaskContinuation {
    PendingTask then(Object value);
}
