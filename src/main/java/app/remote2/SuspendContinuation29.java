/*
 * Saved state for suspending MusicCatalog.getArtistInfo, holding a ComposeKeys value L$0 between
 * suspensions; invokeSuspend stores the result in value, sets label's sign bit to mark resumption,
 * and calls getArtistInfo again with itself.
 */
package app.remote2;

import app.compose.ComposeKeys;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation29 extends ContinuationImpl {
    public ComposeKeys L$0;
    public final MusicCatalog this$0;
    public Object value;
    public int label;

    public SuspendContinuation29(MusicCatalog musicCatalog, Continuation continuation) {
        super(continuation);
        this.this$0 = musicCatalog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getArtistInfo(null, this);
    }
}
