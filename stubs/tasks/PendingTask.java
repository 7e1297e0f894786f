// Stand-in for Play services' Task implementation (Play services is not served): completes once
// with a result; notifyListeners runs the waiting continuations once it is complete.
package tasks;

import java.util.ArrayList;
import java.util.List;

public final class PendingTask {
    public final List<ContinuationListener> listeners = new ArrayList<>();
    public boolean complete;
    public Object result;

    public synchronized void setResult(Object value) {
        result = value;
        complete = true;
        notifyListeners();
    }

    public synchronized void notifyListeners() {
        if (!complete) {
            return;
        }
        for (ContinuationListener listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }
}
