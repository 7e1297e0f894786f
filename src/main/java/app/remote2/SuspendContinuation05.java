/*
 * Saved state for suspending SearchRemote.searchAlbums with no saved locals; invokeSuspend stores
 * the result, marks resumption by setting the sign bit of label, and calls searchAlbums again,
 * passing itself.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation05 extends ContinuationImpl {
    public final SearchRemote this$0;
    public Object value;
    public int label;

    public SuspendContinuation05(SearchRemote searchRemote, Continuation continuation) {
        super(continuation);
        this.this$0 = searchRemote;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchAlbums(null, null, this);
    }
}
