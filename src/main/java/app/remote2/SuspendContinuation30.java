package app.remote2;

import app.coroutine2.Continuation;
import app.coroutine3.ContinuationBase;

public final class SuspendContinuation30 extends ContinuationBase {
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

    /**
     * On resume, value holds the result and label gains its sign bit, then getTrackList is
     * re-entered with three null arguments and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getTrackList(null, null, null, this);
    }
}
