package app.playback4;

import w6.f0_2;

import coroutines.x_2;

public final class ElapsedSeconds extends ld.h_2 implements qd.e_2 {

    public final TrackListenedEventHandler owner;

    public ElapsedSeconds(TrackListenedEventHandler owner, jd.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final jd.d_2 h(Object obj, jd.d_2 continuation) {
        return new ElapsedSeconds(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ElapsedSeconds) h((x_2) obj, (jd.d_2) obj2)).k(fd.k_2.a);
    }

    @Override
    public final Object k(Object result) {
        rc.e_2.t2(result);
        // Long division drops the fraction: an x() of 2999 gives 2, and anything under 1000 gives
        // 0.
        return ((f0_2) owner.player).x() / ((long) 1000);
    }
}
