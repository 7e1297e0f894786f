/*
 * Holds the paused state of TrackDownloaderImpl.removeDownload, keeping one Track and the owner
 * between suspension and resumption.
 */
package app.download;

import app.model.Track;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FilterStepContinuation extends ContinuationImpl {
    public Track L$1;
    public TrackDownloaderImpl L$2;
    public int label;

    public final TrackDownloaderImpl owner;
    public Object result;

    public FilterStepContinuation(TrackDownloaderImpl downloadService, Continuation completion) {
        super(completion);
        this.owner = downloadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the step number in the low bits, e.g. label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Re-enters removeDownload with this object and null for its track argument.
        return this.owner.removeDownload(null, this);
    }
}
