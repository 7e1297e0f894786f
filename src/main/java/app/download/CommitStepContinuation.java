/*
 * Holds the paused state of TrackDownloaderImpl.downloadOneTrack so it can resume, keeping two
 * Track values and the owner across a suspension.
 */
package app.download;

import app.model.Track;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CommitStepContinuation extends ContinuationImpl {
    public Track L$1;
    public Track L$2;
    public TrackDownloaderImpl L$3;
    public int label;

    public final TrackDownloaderImpl owner;
    public Object result;

    public CommitStepContinuation(TrackDownloaderImpl downloadService, Continuation completion) {
        super(completion);
        this.owner = downloadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the step number in the low bits, e.g. label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the owner method with this object, passing null for its track argument.
        return this.owner.downloadOneTrack(null, this);
    }
}
