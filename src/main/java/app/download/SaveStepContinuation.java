/*
 * Holds the paused state of TrackDownloaderImpl.hasDownloads, keeping only the step number and the
 * value it resumes with.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SaveStepContinuation extends ContinuationImpl {
    public int label;

    public final TrackDownloaderImpl owner;
    public Object result;

    public SaveStepContinuation(TrackDownloaderImpl downloadService, Continuation completion) {
        super(completion);
        this.owner = downloadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the step number in the low bits, e.g. label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Re-enters hasDownloads with this object and null for both ordinary arguments.
        return this.owner.hasDownloads(null, null, this);
    }
}
