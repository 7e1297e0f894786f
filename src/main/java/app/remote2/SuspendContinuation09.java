/*
 * Saved state for suspending SearchRemote.searchTrackList, keeping int count, index and string L$0
 * across suspension; invokeSuspend stores the resumed result, sets label's sign bit as the
 * resumption flag, and re-enters searchTrackList.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation09 extends ContinuationImpl {
    public int count;
    public int index;
    public String L$0;
    public final SearchRemote this$0;
    public int label;
    public Object value;

    public SuspendContinuation09(SearchRemote searchRemote, Continuation continuation) {
        super(continuation);
        this.this$0 = searchRemote;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchTrackList(0, 0, null, this);
    }
}
