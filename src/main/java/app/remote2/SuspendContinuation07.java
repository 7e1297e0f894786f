/*
 * Saved state for suspending SearchRemote.searchArtists; invokeSuspend records the resumed result,
 * sets the sign bit of label to flag resumption, and re-enters searchArtists with a null argument
 * and itself.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation07 extends ContinuationImpl {
    public final SearchRemote this$0;
    public Object value;
    public int label;

    public SuspendContinuation07(SearchRemote searchRemote, Continuation continuation) {
        super(continuation);
        this.this$0 = searchRemote;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchArtists(null, this);
    }
}
