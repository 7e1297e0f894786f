/*
 * Saved state for suspending TracksApi.searchAlbums; invokeSuspend records the resumed result,
 * flags resumption through the sign bit of label, and calls searchAlbums again with null, two
 * zeros and itself.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation19 extends ContinuationImpl {
    public final TracksApi this$0;
    public Object value;
    public int label;

    public SuspendContinuation19(TracksApi tracksApi, Continuation continuation) {
        super(continuation);
        this.this$0 = tracksApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchAlbums(null, 0, 0, this);
    }
}
