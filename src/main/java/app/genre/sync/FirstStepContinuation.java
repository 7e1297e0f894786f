/*
 * Resumption frame for ArtistsByGenreSync.load: on resume it stores the result, flags label, and
 * re-enters load with itself as continuation.
 */
package app.genre.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ArtistsByGenreSync owner;

    public FirstStepContinuation(ArtistsByGenreSync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR sets only the sign bit, leaving the state bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.load(0, 0, this);
    }
}
