/*
 * Holds the paused state of SearchTracksSync.load so that it can resume.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlushContinuation extends ContinuationImpl {
    public int label;

    public final SearchTracksSync owner;
    public Object result;

    public FlushContinuation(SearchTracksSync searchTracksSync, Continuation completion) {
        super(completion);
        this.owner = searchTracksSync;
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
