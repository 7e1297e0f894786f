/*
 * Collector that maps each ViewState emitted while loading a playlist onto the view model's
 * uiState. Loading becomes Loading, success becomes PlaylistContent wrapping the loaded Playlist,
 * and an error becomes Error carrying its exception. PlaylistViewModel.loadPlaylist attaches it
 * with onEach, so it runs once per emission.
 */
package app.playlist2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.model.Playlist;
import app.playlist.state.Error;
import app.playlist.state.Loading;
import app.playlist.state.PlaylistContent;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui4.ComposeUtilsKt;
import app.viewstate.ErrorResult;
import app.viewstate.LoadingResult;
import app.viewstate.SuccessResult;
import app.viewstate.ViewState;

public final class ErrorEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final PlaylistViewModel viewModel;

    public ErrorEventCollector(PlaylistViewModel playlistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorEventCollector errorEventCollector = new ErrorEventCollector(this.viewModel, continuation);
        errorEventCollector.result = obj;
        return errorEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // create makes a fresh instance bound to the emitted value, and invokeSuspend runs at once
        // with Unit, so the body completes without suspending and invoke returns Unit.
        ErrorEventCollector errorEventCollector = (ErrorEventCollector) create(obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        errorEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        ViewState viewState = (ViewState) this.result;
        boolean loading = viewState instanceof LoadingResult;
        PlaylistViewModel playlistViewModel = this.viewModel;
        // A ViewState that is none of the three result types leaves uiState unchanged.
        if (loading) {
            playlistViewModel.uiState.setValue(Loading.INSTANCE);
        } else if (viewState instanceof SuccessResult) {
            // The success payload is cast to Playlist, so a SuccessResult holding another type
            // throws ClassCastException here.
            playlistViewModel.uiState.setValue(new PlaylistContent((Playlist) ((SuccessResult) viewState).data));
        } else if (viewState instanceof ErrorResult) {
            playlistViewModel.uiState.setValue(new Error(((ErrorResult) viewState).exception));
        }
        return Unit.INSTANCE;
    }
}
