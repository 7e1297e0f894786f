/*
 * Resumes a suspended TrackRepository.loadTracks call. invokeSuspend records the result and sets
 * the top bit of resumeState, then calls loadTracks with this continuation and returns what it
 * returns.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {

    public final TrackRepository machine;
    public int resumeState;
    public Object result;

    public DelegatingContinuation(
            TrackRepository plugin,
            Continuation continuation) {
        super(
                continuation);
        this.machine = plugin;
    }

    @Override
    public final Object invokeSuspend(
            Object result) {
        this.result = result;
        resumeState = resumeState | 0x80000000;
        Object result2 =
                machine.loadTracks(
                        this);
        return result2;
    }
}
