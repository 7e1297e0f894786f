/*
 * Holds the paused state of TrackDownloaderImpl.deletePlaylistTracks, keeping one String and the
 * owner across a suspension.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ParseStepContinuation extends ContinuationImpl {
    public String L$1;
    public TrackDownloaderImpl L$2;
    public int label;

    public final TrackDownloaderImpl owner;
    public Object result;

    public ParseStepContinuation(TrackDownloaderImpl downloadService, Continuation completion) {
        super(completion);
        this.owner = downloadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the step number in the low bits, e.g. label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Re-enters deletePlaylistTracks with this object and null for both ordinary arguments.
        return this.owner.deletePlaylistTracks(null, null, this);
    }
}
