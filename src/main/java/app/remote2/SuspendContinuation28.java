/*
 * Saved state for suspending TrackRepository.getJingle, keeping a ComposeKeys value L$0 across
 * suspension; invokeSuspend records the resumed result, sets the sign bit of label to signal
 * resumption, and re-enters getJingle with itself.
 */
package app.remote2;

import app.compose.ComposeKeys;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation28 extends ContinuationImpl {
    public ComposeKeys L$0;
    public final TrackRepository this$0;
    public Object value;
    public int label;

    public SuspendContinuation28(TrackRepository trackRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = trackRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getJingle(null, this);
    }
}
