/*
 * Coroutine block that reports the owner's player position in whole seconds; invoke builds a fresh
 * instance through h and runs k at once with Unit, and nothing in k suspends.
 */
package app.playback4;

import com.google.android.exoplayer2.ExoPlayer;

import kotlinx.coroutines.CoroutineScope;

public final class ElapsedSeconds extends ld.h_2 implements kotlin.jvm.functions.Function2 {

    public final TrackListenedEventHandler owner;

    public ElapsedSeconds(TrackListenedEventHandler owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation h(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ElapsedSeconds(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ElapsedSeconds) h((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).k(fd.k_2.a);
    }

    @Override
    public final Object k(Object result) {
        rc.e_2.t2(result);
        // Long division truncates, so 2999 ms gives 2; the long is boxed because k returns Object.
        return owner.getPlayer().getCurrentPosition() / ((long) 1000);
    }
}
