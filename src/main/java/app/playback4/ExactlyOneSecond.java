package app.playback4;

import coroutines.x_2;

public final class ExactlyOneSecond extends ld.h_2 implements qd.e_2 {

    public final TrackListenedEventHandler owner;

    public ExactlyOneSecond(TrackListenedEventHandler owner, jd.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final jd.d_2 h(Object obj, jd.d_2 continuation) {
        return new ExactlyOneSecond(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExactlyOneSecond) h((x_2) obj, (jd.d_2) obj2)).k(fd.k_2.a);
    }

    @Override
    public final Object k(Object result) {
        rc.e_2.t2(result);
        // Exact equality means 999 or 1001 both fail, so this is true only when elapsedMillis
        // holds exactly 1000.
        return Boolean.valueOf(this.owner.elapsedMillis == ((long) 1000));
    }
}
