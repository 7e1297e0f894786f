/*
 * Coroutine block whose k returns the negation of owner.getSettings().isNetworkAvailable(), boxed
 * as a Boolean. invoke creates a fresh instance through h on every call and runs it at once with
 * Unit, so no state carries from one call to the next.
 */
package app.playback4;

import kotlinx.coroutines.CoroutineScope;

public final class PlaybackEndCheck extends ld.h_2 implements kotlin.jvm.functions.Function2 {

    public final TrackListenedEventHandler owner;

    public PlaybackEndCheck(TrackListenedEventHandler owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation h(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlaybackEndCheck(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackEndCheck) h((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).k(fd.k_2.a);
    }

    /**
     * Nothing in this body suspends, so the answer is always returned directly.
     */
    @Override
    public final Object k(Object result) {
        rc.e_2.t2(result);
        TrackListenedEventHandler owner = this.owner;
        // True means the device is offline: the inverse of the network monitor's availability, so
        // a connected device always yields false.
        return !owner.getSettings().isNetworkAvailable();
    }
}
