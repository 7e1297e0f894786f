/*
 * Toggles the like state of the current track. If the player state has a track whose id is present
 * and does not start with the JINGLE_ prefix, it writes a copy of the state with isLikePressed
 * flipped to uiState. It then starts, in the view model's scope, a flow built from
 * ErrorResultMapper and transformed by ToggleStateCoroutine, carrying the track id and the like
 * flag.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import app.core.ErrorResultMapper;
import app.core.ResourcesHolder;
import app.flow2.ChannelFlow;
import app.model.Track;
import app.player.state.MusicControlButtonState;
import app.ui4.ComposeUtilsKt;
import coroutines.FlowUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import state.PlayerUiState;

public final class JingleTrackHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;

    public JingleTrackHandler(PlayerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new JingleTrackHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JingleTrackHandler jingleTrackHandler = (JingleTrackHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        jingleTrackHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        PlayerViewModel playerViewModel = this.viewModel;
        // A missing track or a null trackId makes the whole body a no-op: no state is written and
        // no flow is started.
        Track track = ((PlayerUiState) playerViewModel.state.getValue()).track;
        if (track != null) {
            String str = track.trackId;
            // jingles cannot be liked
            if (str != null && !StringsKt.startsWith(str, "JINGLE_", false)) {
                MutableState mutableState = playerViewModel.state;
                // isLikePressed is the negation of the value currently in state. For example,
                // false becomes true, and a second run flips it back. Every other field is copied
                // from the current state.
                PlayerUiState copy = PlayerUiState.copy((PlayerUiState) mutableState.getValue(), null, null, null, 0, false, 0L, null, MusicControlButtonState.copy(((PlayerUiState) mutableState.getValue()).buttons, false, false, false, false, false, false, !((PlayerUiState) mutableState.getValue()).buttons.isLikePressed, 16383), null, 3583);
                MutableState mutableState2 = playerViewModel.uiState;
                mutableState2.setValue(copy);
                // z is read from state after the write went to uiState. The same z goes to both
                // the mapper and ToggleStateCoroutine, so they always agree on the flag.
                boolean z = ((PlayerUiState) mutableState.getValue()).buttons.isLikePressed;
                ResourcesHolder resourcesHolder = playerViewModel.resourcesHolder;
                resourcesHolder.getClass();
                // The like flow is started in the view model's scope rather than collected here,
                // and this body returns Unit right after.
                FlowUtils.launchIn(FlowUtils.transform(new ToggleStateCoroutine(playerViewModel, z, null), new ErrorResultMapper(resourcesHolder, z, str).invoke()), ComposeUtilsKt.getViewModelCoroutineScope(playerViewModel));
            }
        }
        return Unit.INSTANCE;
    }
}
