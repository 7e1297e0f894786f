/*
 * Collector that maps a ViewState onto PlaylistViewModel.uiState like ErrorEventCollector, except
 * that success resets uiState to Initial instead of showing the returned data. Loading gives
 * Loading, an error gives Error with its exception, and any other ViewState changes nothing.
 * invoke runs the body at once for each value, so it fits onEach.
 */
package app.playlist2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.playlist.state.Error;
import app.playlist.state.Initial;
import app.playlist.state.Loading;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui4.ComposeUtilsKt;
import app.viewstate.ErrorResult;
import app.viewstate.LoadingResult;
import app.viewstate.SuccessResult;
import app.viewstate.ViewState;

public final class ResultEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final PlaylistViewModel viewModel;

    public ResultEventCollector(PlaylistViewModel playlistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playlistViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultEventCollector resultEventCollector = new ResultEventCollector(this.viewModel, continuation);
        resultEventCollector.result = obj;
        return resultEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // A fresh instance holds the value; invokeSuspend runs with Unit and returns without
        // suspending.
        ResultEventCollector resultEventCollector = (ResultEventCollector) create(obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        resultEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        ViewState viewState = (ViewState) this.result;
        boolean loading = viewState instanceof LoadingResult;
        PlaylistViewModel playlistViewModel = this.viewModel;
        if (loading) {
            playlistViewModel.uiState.setValue(Loading.INSTANCE);
        } else if (viewState instanceof SuccessResult) {
            // The SuccessResult payload is not read, so a success of any type simply returns the
            // screen to its initial state.
            playlistViewModel.uiState.setValue(Initial.INSTANCE);
        } else if (viewState instanceof ErrorResult) {
            ErrorResult errorResult = (ErrorResult) viewState;
            playlistViewModel.uiState.setValue(new Error(errorResult.exception));
        }
        return Unit.INSTANCE;
    }
}
