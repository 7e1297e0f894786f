// Stand-in for a minified Play services/Firebase source of a task (neither is served): fetch()
// starts the work and returns its task.
package client;

import tasks.PendingTask;

public interface TaskSource {
    PendingTask fetch();
}
