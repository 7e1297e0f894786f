/*
 * Saved state for suspending TrackRepository.fetchUnflagged, holding repository reference L$0 and
 * string L$1; invokeSuspend records the result in value, sets label's sign bit to mark resumption,
 * and calls fetchUnflagged again with itself.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation32 extends ContinuationImpl {
    public TrackRepository L$0;
    public String L$1;
    public final TrackRepository this$0;
    public Object value;
    public int label;

    public SuspendContinuation32(TrackRepository trackRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = trackRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchUnflagged(null, this);
    }
}
