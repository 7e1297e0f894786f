package app.remote2;

import app.compose.ComposeKeys;
import app.coroutine2.Continuation;
import app.coroutine3.ContinuationBase;

public final class SuspendContinuation29 extends ContinuationBase {
    public ComposeKeys L$0;
    public final MusicCatalog this$0;
    public Object value;
    public int label;

    public SuspendContinuation29(MusicCatalog musicCatalog, Continuation continuation) {
        super(continuation);
        this.this$0 = musicCatalog;
    }

    /**
     * The resumed result is kept in value and label's sign bit is set before getArtistInfo is
     * called with a null argument.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getArtistInfo(null, this);
    }
}
