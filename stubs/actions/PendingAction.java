// Stand-in for a minified Crashlytics callable (R8 merged several under one class, picked by kind;
// Firebase is not served): kind 3 carries the user's choice whether to send the unsent reports;
// nothing is sent on this build, the choice is the result.
package actions;

import java.util.concurrent.Callable;

public final class PendingAction implements Callable<Object> {
    private final Object owner;
    private final int kind;
    private final Boolean send;

    public PendingAction(Object owner, int kind, Boolean send) {
        this.owner = owner;
        this.kind = kind;
        this.send = send;
    }

    @Override
    public Object call() {
        return send;
    }
}
