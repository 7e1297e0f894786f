/*
 * Saved state for suspending PlaylistRemote.fetchPlaylistById, keeping no locals; invokeSuspend
 * records the resumed result, sets the sign bit of label to signal resumption, and calls
 * fetchPlaylistById again with itself.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation02 extends ContinuationImpl {
    public final PlaylistRemote this$0;
    public Object value;
    public int label;

    public SuspendContinuation02(PlaylistRemote playlistRemote, Continuation continuation) {
        super(continuation);
        this.this$0 = playlistRemote;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPlaylistById(null, this);
    }
}
