/*
 * Saved state for suspending TrackRepository.getTrackList, keeping string L$0 and boxed integers
 * L$1 and L$2 across suspension; invokeSuspend records the resumed result in value, sets label's
 * sign bit to flag resumption, and re-enters getTrackList.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation30 extends ContinuationImpl {
    public String L$0;
    public Integer L$1;
    public Integer L$2;
    public final TrackRepository this$0;
    public Object value;
    public int label;

    public SuspendContinuation30(TrackRepository trackRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = trackRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getTrackList(null, null, null, this);
    }
}
