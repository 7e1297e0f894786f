package app.viewstate;

import app.coroutine3.ContinuationBase;
import app.ui4.ComposeUtilsKt;
import callbacks.ValueCallback;

/**
 * Continuation that resumes [ComposeUtilsKt.retryOnException].
 */
public final class ResumeState extends ContinuationBase {
    public Class type;

    public int page;

    public int count;

    public long startTime;

    public ValueCallback repository;

    public Object result;

    public int labelBits;

    @Override
    public final Object continueWith(Object result) {
        this.result = result;
        // Sets the top bit of labelBits before re-entering retryOnException; labelBits 1 becomes
        // 0x80000001.
        labelBits |= 1 << 31;
        return ComposeUtilsKt.retryOnException(0, 0L, null, null, this);
    }

    protected ResumeState() {
        // A null completion leaves the context null.
        super(null);
    }
}
