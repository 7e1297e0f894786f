/*
 * Coroutine block that tells whether the owner's elapsed time lies on a five-second mark,
 * answering from a fresh instance made by h on every invoke.
 */
package app.playback4;

import kotlinx.coroutines.CoroutineScope;

public final class EveryFifthSecond extends ld.h_2 implements kotlin.jvm.functions.Function2 {

    public final TrackListenedEventHandler owner;

    public EveryFifthSecond(TrackListenedEventHandler owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation h(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EveryFifthSecond(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EveryFifthSecond) h((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).k(fd.k_2.a);
    }

    @Override
    public final Object k(Object result) {
        boolean z;
        rc.e_2.t2(result);
        TrackListenedEventHandler owner = this.owner;
        // Zero or negative time gives false; otherwise the whole seconds must divide by 5, so 5000
        // and 5999 ms give true while 4999 ms gives false.
        if (owner.getElapsedMillis() <= 0 || owner.getElapsedMillis() / 1000 % 5 != 0) {
            z = false;
        } else {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
