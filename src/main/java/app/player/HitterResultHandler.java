/*
 * Reacts to each ViewResult handed to it, and every branch ends by writing one PlaylistFlags value
 * to playlistEvents.channel. A loading result writes flags with the second flag set. An error
 * launches HitterErrorCoroutine in the view model's scope, reports the exception to analytics and
 * writes flags with both false. A success clears the track list, sets it to the received tracks
 * when there are any, starts playback through MusicServerConnection and writes the same cleared
 * flags. The result enters through create, which stores it in input before the body runs.
 */
package app.player;

import java.util.List;

import app.analytics.AnalyticsReporter;
import app.media.MusicServerConnection;
import app.playlist.events.PlaylistFlags;
import app.playlist.events.PlaylistFlagsHolder;
import app.ui4.ComposeUtilsKt;
import app.viewstate.ErrorResult;
import app.viewstate.LoadingResult;
import app.viewstate.SuccessResult;
import app.viewstate.ViewResult;
import coroutines.DispatcherHolder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kz.brivarix.hitter_domain.HitterException;
import launcher.ChannelPump;
import coroutines.DispatcherHolder;
import tracks.ClearTracks;
import tracks.NoTracks;
import tracks.SetTracks;

public final class HitterResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ViewResult to handle. Only create sets it, so invokeSuspend must run on an instance
     * produced by create.
     */
    public Object input;
    public final PlayerViewModel viewModel;

    public HitterResultHandler(final PlayerViewModel viewModel, final Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        ComposeUtilsKt.unwrapThrowable($result);
        final ViewResult result = (ViewResult)this.input;
        if (result instanceof LoadingResult) {
            final PlaylistFlagsHolder playlistEvents = this.viewModel.playlistEvents;
            // The loading branch is the only one that writes true as the second flag. The error
            // and success branches reset it with false.
            final PlaylistFlags value = new PlaylistFlags(false, true, 1);
            playlistEvents.channel.setValue(value);
        }
        else if (result instanceof ErrorResult) {
            final HitterException exception = ((ErrorResult)result).exception;
            this.viewModel.getClass();
            // The error coroutine is launched, not run inline, so the analytics report and the
            // flag reset below follow without waiting for it.
            ChannelPump.launch$default(ComposeUtilsKt.getViewModelCoroutineScope(this.viewModel), null, 0, new HitterErrorCoroutine(exception, this.viewModel, null), 3);
            AnalyticsReporter.instance.recordException((Throwable)exception);
            final PlaylistFlagsHolder playlistEvents2 = this.viewModel.playlistEvents;
            final PlaylistFlags value2 = new PlaylistFlags(false, false, 1);
            playlistEvents2.channel.setValue(value2);
        }
        else if (result instanceof SuccessResult) {
            final NoTracks instance = NoTracks.INSTANCE;
            final DispatcherHolder dispatcher = DispatcherHolder.INSTANCE;
            // The clear job is launched before any set job, and an empty list launches no set job,
            // so the track list is left cleared.
            ChannelPump.launchInDispatcher(dispatcher, new ClearTracks(null));
            final SuccessResult successResult = (SuccessResult)result;
            // data must be a Pair whose first is the String key given to playTrack and whose
            // second is the track List. Any other shape fails these casts with ClassCastException.
            final List list = (List)((Pair)successResult.data).getSecond();
            ComposeUtilsKt.checkNotNullParameter(list, "list");
            if (!list.isEmpty()) {
                ChannelPump.launchInDispatcher(dispatcher, new SetTracks(list, null));
            }
            final MusicServerConnection resources = this.viewModel.musicServerConnection;
            final String key = (String)((Pair)successResult.data).getFirst();
            final List list2 = (List)((Pair)successResult.data).getSecond();
            // playTrack is called even when the list is empty, after the track-list jobs have been
            // launched.
            resources.playTrack(key, list2, false, false);
            final PlaylistFlagsHolder playlistEvents3 = this.viewModel.playlistEvents;
            final PlaylistFlags value3 = new PlaylistFlags(false, false, 1);
            playlistEvents3.channel.setValue(value3);
        }
        // Any other ViewResult subtype, and a null input, matches none of the instanceof checks
        // and leaves everything unchanged.
        return Unit.INSTANCE;
    }
    
    @Override
    public final Continuation create(final Object input, final Continuation continuation) {
        final HitterResultHandler hitterResultHandler = new HitterResultHandler(this.viewModel, continuation);
        hitterResultHandler.input = input;
        return hitterResultHandler;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Runs the handler for one value: builds an instance holding the value, then runs its body
        // at once with Unit as the resumption value.
        return ((HitterResultHandler)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
}
