/*
 * Coroutine block that returns true only when the owner's elapsed time equals 1000 ms; invoke
 * creates a new instance through h and runs k with Unit.
 */
package app.playback4;

import kotlinx.coroutines.CoroutineScope;

public final class ExactlyOneSecond extends ld.h_2 implements kotlin.jvm.functions.Function2 {

    public final TrackListenedEventHandler owner;

    public ExactlyOneSecond(TrackListenedEventHandler owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation h(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ExactlyOneSecond(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExactlyOneSecond) h((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).k(fd.k_2.a);
    }

    @Override
    public final Object k(Object result) {
        rc.e_2.t2(result);
        // The test is exact equality, so 999 or 1001 ms yields false.
        return Boolean.valueOf(this.owner.getElapsedMillis() == ((long) 1000));
    }
}
