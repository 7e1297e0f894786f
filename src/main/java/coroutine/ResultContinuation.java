/*
 * Holds the state of a suspended ContextMenuSheet.runSuspending call: the label, the owner and the
 * resumed result. invokeSuspend stores the value and re-enters that function, passing itself as
 * the continuation.
 */
package coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import scope.ScopeOwner;

import sheet.ContextMenuSheet;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public ScopeOwner owner;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumption through this continuation
        this.label |= Integer.MIN_VALUE;
        return ContextMenuSheet.runSuspending(null, null, null, null, this, null);
    }

    protected ResultContinuation() {
        super(null);
    }
}
