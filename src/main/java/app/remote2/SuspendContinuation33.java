/*
 * Saved state for suspending MusicCatalog.getSortedTracks, keeping boxed integers L$0 and L$1,
 * string L$2 and ComposeKeys value L$3 across suspension; invokeSuspend stores the result in
 * value, sets label's sign bit to flag resumption, and re-enters getSortedTracks with nulls.
 */
package app.remote2;

import app.compose.ComposeKeys;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation33 extends ContinuationImpl {
    public Integer L$0;
    public Integer L$1;
    public String L$2;
    public ComposeKeys L$3;
    public final MusicCatalog this$0;
    public Object value;
    public int label;

    public SuspendContinuation33(MusicCatalog musicCatalog, Continuation continuation) {
        super(continuation);
        this.this$0 = musicCatalog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSortedTracks(null, null, null, this);
    }
}
