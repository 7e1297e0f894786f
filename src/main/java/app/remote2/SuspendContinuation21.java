/*
 * Saved state for suspending TracksApi.searchPlaylists, holding string L$0 plus int count and
 * index between suspensions; invokeSuspend records the resumed result, sets label's sign bit to
 * flag resumption, and re-enters searchPlaylists.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation21 extends ContinuationImpl {
    public String L$0;
    public int count;
    public int index;
    public final TracksApi this$0;
    public int label;
    public Object value;

    public SuspendContinuation21(TracksApi tracksApi, Continuation continuation) {
        super(continuation);
        this.this$0 = tracksApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchPlaylists(null, 0, 0, this);
    }
}
