/*
 * Saved state for suspending SearchRemote.searchTracks; invokeSuspend keeps the resumed result in
 * value, sets label's sign bit so the call is seen as a resumption, and re-enters searchTracks.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation04 extends ContinuationImpl {
    public final SearchRemote this$0;
    public Object value;
    public int label;

    public SuspendContinuation04(SearchRemote searchRemote, Continuation continuation) {
        super(continuation);
        this.this$0 = searchRemote;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchTracks(null, this);
    }
}
