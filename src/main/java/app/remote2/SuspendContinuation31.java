/*
 * Saved state for suspending MusicCatalog.getChartTracks, keeping ComposeKeys value L$0 between
 * suspensions; invokeSuspend stores the resumed result, sets the sign bit of label as the
 * resumption flag, and re-enters getChartTracks with nulls and itself.
 */
package app.remote2;

import app.compose.ComposeKeys;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation31 extends ContinuationImpl {
    public ComposeKeys L$0;
    public final MusicCatalog this$0;
    public Object value;
    public int label;

    public SuspendContinuation31(MusicCatalog musicCatalog, Continuation continuation) {
        super(continuation);
        this.this$0 = musicCatalog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getChartTracks(null, null, this);
    }
}
