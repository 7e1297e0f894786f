/*
 * Holds the paused state of TrackDownloaderImpl.deleteAllTracks, keeping the owner in L$0 while
 * that method is suspended.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class MergeStepContinuation extends ContinuationImpl {
    public TrackDownloaderImpl L$0;
    public Object result;
    public int label;

    public final TrackDownloaderImpl owner;

    public MergeStepContinuation(TrackDownloaderImpl downloadService, Continuation completion) {
        super(completion);
        this.owner = downloadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the step number in the low bits, e.g. label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Re-enters deleteAllTracks with this object as its only argument.
        return this.owner.deleteAllTracks(this);
    }
}
