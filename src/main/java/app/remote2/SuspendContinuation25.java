/*
 * Saved state for suspending MusicCatalog.getTrackPage, keeping a ComposeKeys value L$0 between
 * suspensions; invokeSuspend stores the resumed result in value, sets the sign bit of label to
 * flag resumption, and re-enters getTrackPage with nulls and itself.
 */
package app.remote2;

import app.compose.ComposeKeys;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation25 extends ContinuationImpl {
    public ComposeKeys L$0;
    public final MusicCatalog this$0;
    public Object value;
    public int label;

    public SuspendContinuation25(MusicCatalog musicCatalog, Continuation continuation) {
        super(continuation);
        this.this$0 = musicCatalog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getTrackPage(null, null, null, this);
    }
}
