/*
 * Saved state for suspending TracksApi.searchTracks; invokeSuspend keeps the resumed result in
 * value, sets label's sign bit to mark resumption, and re-enters searchTracks with null, two zeros
 * and itself.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation18 extends ContinuationImpl {
    public final TracksApi this$0;
    public Object value;
    public int label;

    public SuspendContinuation18(TracksApi tracksApi, Continuation continuation) {
        super(continuation);
        this.this$0 = tracksApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchTracks(null, 0, 0, this);
    }
}
