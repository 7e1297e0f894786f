package app.playlist.ui;

import app.coroutine2.Continuation;

import app.coroutine3.ArityLambda;

import app.playlist.events.PlaylistEvent;
import app.playlist.events.ResetEvent;

import app.ui4.ComposeUtilsKt;

import core.Unit;

import functions.Function2;

import paging.Job;

/**
 * Runs for each event from the dispatcher. A ResetEvent cancels the view model's pending job;
 * every other event is ignored.
 */
public final class UpdateCollector extends ArityLambda implements Function2 {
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
        // Each call builds a fresh instance holding its own event, so events never share the event
        // field.
        UpdateCollector updateCollector = (UpdateCollector) create((PlaylistEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        if (((PlaylistEvent) this.event) instanceof ResetEvent) {
            Job job = ((PlaylistsViewModel) this.viewModel).pendingJob;
            // The pending job may not exist yet, so there is nothing to cancel in that case.
            if (job != null) {
                job.cancel();
            }
        }
        return Unit.INSTANCE;
    }
}
