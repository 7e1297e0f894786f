/*
 * Coroutine block whose k returns the repository's isPremium() flag as a Boolean; invoke builds a
 * new instance through h on every call and runs it at once with Unit.
 */
package app.playback4;

import kotlinx.coroutines.CoroutineScope;

public final class PlaybackStatusCheck extends ld.h_2 implements kotlin.jvm.functions.Function2 {

    public final TrackListenedEventHandler owner;

    public PlaybackStatusCheck(TrackListenedEventHandler owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation h(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlaybackStatusCheck(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackStatusCheck) h((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).k(fd.k_2.a);
    }

    @Override
    public final Object k(Object result) {
        rc.e_2.t2(result);
        // The flag is read when k runs, so each invoke reflects the repository's answer at that
        // moment.
        return Boolean.valueOf(this.owner.getRepository().isPremium());
    }
}
