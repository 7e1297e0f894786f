/*
 * Holds the paused state of AlbumTracksSync.load so that it can resume.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public int label;

    public final AlbumTracksSync owner;
    public Object result;

    public FetchContinuation(AlbumTracksSync albumTracksSync, Continuation completion) {
        super(completion);
        this.owner = albumTracksSync;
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
