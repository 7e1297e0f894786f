/*
 * Resumes a suspended TrackPageFetcher.fetchPage call. invokeSuspend stores the incoming result
 * and sets the top bit (0x80000000) of resumeState. It then calls fetchPage again with zero and
 * null arguments plus this continuation, and returns whatever that call returns.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateA extends ContinuationImpl {

    public final TrackPageFetcher owner;
    /**
     * invokeSuspend forces the top bit on and leaves the lower bits unchanged.
     */
    public int resumeState;
    public Object result;

    public ContinuationStateA(
            TrackPageFetcher companionAgent,
            Continuation continuation) {
        super(
                continuation);
        this.owner = companionAgent;
    }

    @Override
    public final Object invokeSuspend(
            Object result) {
        this.result = result;

        int trackSize = resumeState;
        trackSize = trackSize | 0x80000000;
        resumeState = trackSize;

        Object invokeSuspend =
                owner.fetchPage(
                        0,
                        0,
                        null,
                        this);
        return invokeSuspend;
    }
}
