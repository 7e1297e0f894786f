/*
 * Continuation frame for SyncLikedAlbumsPagingSource.load: when resumed, k stores the result, sets
 * the top bit of labelBits and re-enters load with zeros and this frame.
 */
package app.album;

import kotlin.coroutines.Continuation;

public final class StateContinuation extends ld.c_2 {
    public Object savedResult;
    public final SyncLikedAlbumsPagingSource syncLikedAlbums;
    public int labelBits;

    public StateContinuation(SyncLikedAlbumsPagingSource syncLikedAlbums, Continuation completion) {
        super(completion);
        this.syncLikedAlbums = syncLikedAlbums;
    }

    @Override
    public final Object k(Object result) {
        this.savedResult = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the label held in the lower bits
        // survives.
        int bits = this.labelBits | Integer.MIN_VALUE;
        this.labelBits = bits;
        return this.syncLikedAlbums.load(0, 0, this);
    }
}
