/*
 * Continuation frame for SyncAlbumTracksPagingSource.load: when resumed, k saves the result, sets
 * the top bit of labelBits and calls load again with zeros and this same frame.
 */
package app.album;

import kotlin.coroutines.Continuation;

public final class RetryStateContinuation extends ld.c_2 {
    public Object savedResult;
    public final SyncAlbumTracksPagingSource syncAlbumTracks;
    public int labelBits;

    public RetryStateContinuation(SyncAlbumTracksPagingSource syncAlbumTracks, Continuation completion) {
        super(completion);
        this.syncAlbumTracks = syncAlbumTracks;
    }

    @Override
    public final Object k(Object result) {
        this.savedResult = result;
        // Integer.MIN_VALUE has only the sign bit set, so OR-ing it leaves the lower label bits
        // unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.syncAlbumTracks.load(0, 0, this);
    }
}
