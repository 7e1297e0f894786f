/*
 * Saved state for suspending InfoApi.fetchInfo, keeping an untyped request object; invokeSuspend
 * records the resumed result, sets label's sign bit to signal resumption, and re-enters fetchInfo
 * with only itself.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation24 extends ContinuationImpl {
    public Object request;
    public final InfoApi this$0;
    public Object value;
    public int label;

    public SuspendContinuation24(InfoApi infoApi, Continuation continuation) {
        super(continuation);
        this.this$0 = infoApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchInfo(this);
    }
}
