/*
 * Replaces a PlayerQueue's tracks with media metadata built from a list of tracks, then moves the
 * queue to state 3, which calls its waiting listeners with true. Unlike LoadCurrentTrackCoroutine,
 * it leaves the queue's playlist and loading flag alone. The body never suspends, so invoke
 * completes the update in one call.
 */
package app.media;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.Track;
import app.notification.ContextMenuSheet;
import app.ui4.ComposeUtilsKt;
import app.util.CollectionUtils;
import app.util.CollectionUtils2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DispatcherHolder;
import coroutines.DispatcherHolder;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class SyncTracksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerQueue queue;
    public final Track track;
    /**
     * Tracks to queue, in order; an empty list leaves an empty queue that still reaches state 3.
     */
    public final List tracks;

    public SyncTracksCoroutine(PlayerQueue playerQueue, Track track, List list, Continuation continuation) {
        super(2, continuation);
        this.queue = playerQueue;
        this.track = track;
        this.tracks = list;
    }

    @Override // app.coroutine3.ArityLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncTracksCoroutine(this.queue, this.track, this.tracks, continuation);
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        SyncTracksCoroutine syncTracksCoroutine = (SyncTracksCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        syncTracksCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutine3.ArityLambda
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        PlayerQueue playerQueue = this.queue;
        PlayerQueue.setState(playerQueue, 2);
        DispatcherHolder dispatcher = DispatcherHolder.INSTANCE;
        ContextMenuSheet.toMediaMetadata(this.track);
        // Iterates a copy of the list, so the metadata is built from the tracks as they stand at
        // this point.
        ArrayList arrayList = CollectionUtils2.toArrayList((Iterable) this.tracks);
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOf(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(ContextMenuSheet.toMediaMetadata((Track) it.next()));
        }
        // Stored as an immutable list before the state change, so listeners called at state 3 find
        // the new tracks in place.
        playerQueue.tracks = CollectionUtils2.toImmutableList(arrayList2);
        MainDispatcherLoader moduleType = MainDispatcherLoader.INSTANCE;
        PlayerQueue.setState(playerQueue, 3);
        return Unit.INSTANCE;
    }
}
