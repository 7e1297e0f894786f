/*
 * Collector that applies each ViewState of a rename to RenamePlaylistViewModel.mutableState.
 * Unlike the create flow, it copies the current RenamePlaylistState and changes only the two flags
 * and the exception, so the name and any other fields the state holds survive every update.
 * renamePlaylist attaches it with onEach, and invoke runs the body synchronously for each emitted
 * value.
 */
package app.playlist2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import app.playlist.state.RenamePlaylistState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui4.ComposeUtilsKt;
import app.viewstate.ErrorResult;
import app.viewstate.LoadingResult;
import app.viewstate.SuccessResult;
import app.viewstate.ViewState;

public final class RenamePlaylistCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final RenamePlaylistViewModel viewModel;

    public RenamePlaylistCollector(RenamePlaylistViewModel renamePlaylistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = renamePlaylistViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RenamePlaylistCollector renamePlaylistCollector = new RenamePlaylistCollector(this.viewModel, continuation);
        renamePlaylistCollector.result = obj;
        return renamePlaylistCollector;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // create binds the emitted value to a fresh instance, and invokeSuspend then runs with
        // Unit, finishing without suspending.
        RenamePlaylistCollector renamePlaylistCollector = (RenamePlaylistCollector) create(obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        renamePlaylistCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        ViewState viewState = (ViewState) this.result;
        boolean loading = viewState instanceof LoadingResult;
        RenamePlaylistViewModel renamePlaylistViewModel = this.viewModel;
        // Loading sets only the last flag, success only the first, and error neither; loading and
        // success clear any earlier exception, and other ViewState types change nothing.
        if (loading) {
            MutableStateFlow mutableStateFlow = renamePlaylistViewModel.mutableState;
            mutableStateFlow.setValue(RenamePlaylistState.copy((RenamePlaylistState) mutableStateFlow.getValue(), false, null, true));
        } else if (viewState instanceof SuccessResult) {
            MutableStateFlow mutableStateFlow = renamePlaylistViewModel.mutableState;
            mutableStateFlow.setValue(RenamePlaylistState.copy((RenamePlaylistState) mutableStateFlow.getValue(), true, null, false));
        } else if (viewState instanceof ErrorResult) {
            MutableStateFlow mutableStateFlow = renamePlaylistViewModel.mutableState;
            // For example, a failure while the state holds loading true ends with both flags false
            // and the failure's exception stored.
            RenamePlaylistState renamePlaylistState = (RenamePlaylistState) mutableStateFlow.getValue();
            ErrorResult errorResult = (ErrorResult) viewState;
            mutableStateFlow.setValue(RenamePlaylistState.copy(renamePlaylistState, false, errorResult.exception, false));
        }
        return Unit.INSTANCE;
    }
}
