package app.remote2;

import app.coroutine2.Continuation;
import app.coroutine3.ContinuationBase;

public final class SuspendContinuation02 extends ContinuationBase {
    public final PlaylistRemote this$0;
    public Object value;
    public int label;

    public SuspendContinuation02(PlaylistRemote playlistRemote, Continuation continuation) {
        super(continuation);
        this.this$0 = playlistRemote;
    }

    /**
     * Stores the resumed result, sets label's sign bit and calls fetchPlaylistById again with a
     * null argument and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPlaylistById(null, this);
    }
}
