package app.playback4;

import coroutines.x_2;

public final class PlaybackStatusCheck extends ld.h_2 implements qd.e_2 {

    public final TrackListenedEventHandler owner;

    public PlaybackStatusCheck(TrackListenedEventHandler owner, jd.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final jd.d_2 h(Object obj, jd.d_2 continuation) {
        return new PlaybackStatusCheck(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackStatusCheck) h((x_2) obj, (jd.d_2) obj2)).k(fd.k_2.a);
    }

    @Override
    public final Object k(Object result) {
        rc.e_2.t2(result);
        // Availability is read again on every run and nothing is cached, so two invocations can
        // return different answers.
        return Boolean.valueOf(this.owner.repository.isAvailable());
    }
}
