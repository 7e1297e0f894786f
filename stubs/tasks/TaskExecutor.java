// Stand-in for the executor type of Play services' tasks (Play services is not served).
package tasks;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
