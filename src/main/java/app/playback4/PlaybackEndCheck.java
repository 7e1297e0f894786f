package app.playback4;

import coroutines.x_2;

public final class PlaybackEndCheck extends ld.h_2 implements qd.e_2 {

    public final TrackListenedEventHandler owner;

    public PlaybackEndCheck(TrackListenedEventHandler owner, jd.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final jd.d_2 h(Object obj, jd.d_2 continuation) {
        return new PlaybackEndCheck(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackEndCheck) h((x_2) obj, (jd.d_2) obj2)).k(fd.k_2.a);
    }

    @Override
    public final Object k(Object result) {
        rc.e_2.t2(result);
        TrackListenedEventHandler owner = this.owner;
        // True means the setting is off, since this returns the inverse of isEnabled(); an enabled
        // setting always yields false.
        return !owner.settings.isEnabled();
    }
}
