/*
 * Holds the paused state of TrackDownloaderImpl.addDownloads, keeping the owner in L$1 across a
 * suspension.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ValidateStepContinuation extends ContinuationImpl {
    public TrackDownloaderImpl L$1;
    public int label;

    public final TrackDownloaderImpl owner;
    public Object result;

    public ValidateStepContinuation(TrackDownloaderImpl downloadService, Continuation completion) {
        super(completion);
        this.owner = downloadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the step number in the low bits, e.g. label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Re-enters addDownloads with this object and null for all three ordinary arguments.
        return this.owner.addDownloads(null, null, null, this);
    }
}
