/*
 * Continuation for ComposeUtilsKt.retryOnException whose fields keep that function's variables
 * across suspension.
 */
package app.viewstate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui4.ComposeUtilsKt;
import kotlin.jvm.functions.Function1;

/**
 * Continuation that resumes [ComposeUtilsKt.retryOnException].
 */
public final class ResumeState extends ContinuationImpl {
    public Class type;

    public int page;

    public int count;

    public long startTime;

    public Function1 repository;

    public Object result;

    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 1 << 31 is Integer.MIN_VALUE, so only the top bit is added and the lower bits are kept.
        // Then retryOnException is re-entered with this continuation.
        labelBits |= 1 << 31;
        return ComposeUtilsKt.retryOnException(0, 0L, null, null, this);
    }

    protected ResumeState() {
        super(null);
    }
}
