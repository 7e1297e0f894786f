/*
 * Collector that turns each ViewState from a playlist creation into a new CreatePlaylistState on
 * CreatePlaylistViewModel.mutableState. CreatePlaylistViewModel.createPlaylist attaches it with
 * onEach, and invoke runs the body synchronously for each value. Every update builds a whole new
 * state rather than copying the old one, so a later result drops the playlist or exception left by
 * an earlier one.
 */
package app.playlist2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kz.brivarix.hitter_domain.HitterException;
import app.model.Playlist;
import app.playlist.state.CreatePlaylistState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui4.ComposeUtilsKt;
import app.viewstate.ErrorResult;
import app.viewstate.LoadingResult;
import app.viewstate.SuccessResult;
import app.viewstate.ViewState;

public final class PlaylistCreateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final CreatePlaylistViewModel viewModel;

    public PlaylistCreateCollector(CreatePlaylistViewModel createPlaylistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = createPlaylistViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaylistCreateCollector playlistCreateCollector = new PlaylistCreateCollector(this.viewModel, continuation);
        playlistCreateCollector.result = obj;
        return playlistCreateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // create stores the emitted value on a fresh instance; invokeSuspend is then called with
        // Unit and never suspends.
        PlaylistCreateCollector playlistCreateCollector = (PlaylistCreateCollector) create(obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        playlistCreateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        ViewState viewState = (ViewState) this.result;
        boolean loading = viewState instanceof LoadingResult;
        CreatePlaylistViewModel createPlaylistViewModel = this.viewModel;
        if (loading) {
            // Only the loading state sets the third flag; the fourth flag is false in all three
            // states built here, and other ViewState types change nothing.
            createPlaylistViewModel.mutableState.setValue(new CreatePlaylistState(null, null, true, false));
        } else if (viewState instanceof SuccessResult) {
            MutableStateFlow mutableStateFlow = createPlaylistViewModel.mutableState;
            SuccessResult successResult = (SuccessResult) viewState;
            // For example, a SuccessResult gives (playlist, null, false, false): the created
            // playlist, no error, and loading cleared.
            mutableStateFlow.setValue(new CreatePlaylistState((Playlist) successResult.data, null, false, false));
        } else if (viewState instanceof ErrorResult) {
            MutableStateFlow mutableStateFlow = createPlaylistViewModel.mutableState;
            HitterException exception = ((ErrorResult) viewState).exception;
            mutableStateFlow.setValue(new CreatePlaylistState(null, exception, false, false));
        }
        return Unit.INSTANCE;
    }
}
