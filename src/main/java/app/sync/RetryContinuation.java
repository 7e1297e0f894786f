/*
 * Holds the paused state of SearchAlbumsSync.load so that it can resume.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    public int label;

    public final SearchAlbumsSync owner;
    public Object result;

    public RetryContinuation(SearchAlbumsSync searchAlbumsSync, Continuation completion) {
        super(completion);
        this.owner = searchAlbumsSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the step number in the low bits, e.g. label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Re-enters load with this object and 0 for both int arguments.
        return this.owner.load(0, 0, this);
    }
}
