/*
 * Saved state for suspending PlaylistRemote.fetchPlaylistTracks, holding int count and index plus
 * one string L$0; invokeSuspend stores the result in value, flags resumption through label's sign
 * bit, and re-enters fetchPlaylistTracks with zeros and null.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation03 extends ContinuationImpl {
    public int count;
    public int index;
    public String L$0;
    public final PlaylistRemote this$0;
    public Object value;
    public int label;

    public SuspendContinuation03(PlaylistRemote playlistRemote, Continuation continuation) {
        super(continuation);
        this.this$0 = playlistRemote;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPlaylistTracks(0, 0, null, this);
    }
}
