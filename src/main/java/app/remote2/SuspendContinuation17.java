package app.remote2;

import app.coroutine2.Continuation;
import app.coroutine3.ContinuationBase;

public final class SuspendContinuation17 extends ContinuationBase {
    public final BannerRemoteSource this$0;
    public Object value;
    public int label;

    public SuspendContinuation17(BannerRemoteSource bannerRemoteSource, Continuation continuation) {
        super(continuation);
        this.this$0 = bannerRemoteSource;
    }

    /**
     * Keeps the resumed result in value, sets label's sign bit and calls fetchBanners again with
     * only this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchBanners(this);
    }
}
