/*
 * Resumes a suspended DownloadedTrackReporter.reportDownloaded call. invokeSuspend stores the
 * result and sets the top bit of resumeState. It then re-enters reportDownloaded with a null
 * argument and this continuation, returning its result.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateB extends ContinuationImpl {

    public final DownloadedTrackReporter owner;
    public int resumeState;
    public Object result;

    public ContinuationStateB(
            DownloadedTrackReporter reporter,
            Continuation continuation) {
        super(
                continuation);
        this.owner = reporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeState = resumeState | 0x80000000;

        Object obj =
                owner.reportDownloaded(
                        null,
                        this);
        return obj;
    }
}
