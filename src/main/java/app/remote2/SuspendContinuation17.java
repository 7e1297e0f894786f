/*
 * Saved state for suspending BannerRemoteSource.fetchBanners, with no saved locals; invokeSuspend
 * records the result in value, sets the sign bit of label to flag resumption, and re-enters
 * fetchBanners with itself.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation17 extends ContinuationImpl {
    public final BannerRemoteSource this$0;
    public Object value;
    public int label;

    public SuspendContinuation17(BannerRemoteSource bannerRemoteSource, Continuation continuation) {
        super(continuation);
        this.this$0 = bannerRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchBanners(this);
    }
}
