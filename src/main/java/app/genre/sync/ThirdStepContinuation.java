/*
 * Resumption frame for TracksByGenreSync.load: it records the value it is resumed with, flags
 * label, and hands itself back to load.
 */
package app.genre.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TracksByGenreSync owner;

    public ThirdStepContinuation(TracksByGenreSync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR turns on the sign bit without touching the lower state bits of label.
        this.label |= Integer.MIN_VALUE;
        return owner.load(0, 0, this);
    }
}
