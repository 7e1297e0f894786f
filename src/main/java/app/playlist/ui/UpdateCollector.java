/*
 * Reacts to playlist events from a PlaylistsViewModel's update channel. On a LogoutEvent it
 * invalidates the view model's pendingJob; it ignores every other event, and a logout while
 * pendingJob is null. invoke creates a fresh collector holding the event, then runs it to
 * completion without suspending.
 */
package app.playlist.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import events.PlaylistEvent;
import events.LogoutEvent;

import app.ui4.ComposeUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.playlists.sync.MyPlaylistsSyncAdapter;

public final class UpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The event being handled. It is set by create and is null on a collector made by the
     * constructor.
     */
    public Object event;
    public final PlaylistsViewModel viewModel;

    public UpdateCollector(PlaylistsViewModel playlistsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateCollector updateCollector = new UpdateCollector(this.viewModel, continuation);
        updateCollector.event = obj;
        return updateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a PlaylistEvent fails this cast before pendingJob is touched.
        UpdateCollector updateCollector = (UpdateCollector) create((PlaylistEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        if (((PlaylistEvent) this.event) instanceof LogoutEvent) {
            MyPlaylistsSyncAdapter job = ((PlaylistsViewModel) this.viewModel).pendingJob;
            if (job != null) {
                job.invalidate();
            }
        }
        return Unit.INSTANCE;
    }
}
