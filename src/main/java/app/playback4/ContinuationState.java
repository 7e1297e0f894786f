/*
 * Resume state for a suspended sendTrackListenedOnline call: k records the value it is resumed
 * with, sets the sign bit of label, and calls owner.sendTrackListenedOnline again with itself as
 * the continuation.
 */
package app.playback4;

public final class ContinuationState extends ld.c_2 {
    public TrackListenedEventHandler controller;
    public String tag;
    public Object result;
    public int label;

    public ContinuationState(TrackListenedEventHandler handler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendTrackListenedOnline(null, this);
    }

    public final TrackListenedEventHandler owner;
}
