/*
 * Puts an ad in front of a playlist: the queue's tracks become the ad alone, while the real tracks
 * and their current track wait in the queue's playlist. The queue then moves to state 3, which
 * calls its waiting listeners with true. Its loading flag turns true, so PlayerQueue.takePlaylist
 * will later hand the playlist back once. The body never suspends, so invoke finishes the whole
 * job in one call.
 */
package app.media;

import android.support.v4.media.MediaMetadataCompat;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.Track;
import app.model.TrackAd;
import app.notification.ContextMenuSheet;
import app.ui4.ComposeUtilsKt;
import app.util.CollectionThrows;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LoadCurrentTrackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerQueue queue;
    /**
     * The ad whose metadata becomes the only queued item.
     */
    public final TrackAd mediaItem;
    public final List tracks;
    public final Track track;

    public LoadCurrentTrackCoroutine(PlayerQueue playerQueue, TrackAd trackAd, List list, Track track, Continuation continuation) {
        super(2, continuation);
        this.queue = playerQueue;
        this.mediaItem = trackAd;
        this.tracks = list;
        this.track = track;
    }

    @Override // app.coroutine3.ArityLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCurrentTrackCoroutine(this.queue, this.mediaItem, this.tracks, this.track, continuation);
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create makes a fresh copy with the same four fields for the given continuation, and the
        // copy runs the body directly with Unit as its resume value.
        LoadCurrentTrackCoroutine loadCurrentTrackCoroutine = (LoadCurrentTrackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadCurrentTrackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutine3.ArityLambda
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        PlayerQueue playerQueue = this.queue;
        PlayerQueue.setState(playerQueue, 2);
        TrackAd trackAd = this.mediaItem;
        ContextMenuSheet.toMediaMetadata(trackAd);
        playerQueue.tracks = CollectionThrows.asList(new MediaMetadataCompat[]{ContextMenuSheet.toMediaMetadata(trackAd)});
        playerQueue.playlist = new Playlist(this.tracks, this.track);
        PlayerQueue.setState(playerQueue, 3);
        // Set after state 3, so listeners called by setState still read the flag as false.
        playerQueue.loadingState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
