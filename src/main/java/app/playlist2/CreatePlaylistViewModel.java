/*
 * Holds the create-playlist screen state and starts playlist creation. createPlaylist turns the
 * use case's suspend block into a flow and runs it on the background dispatcher.
 * PlaylistCreateCollector writes each emitted ViewState into mutableState, and state exposes that
 * same flow.
 */
package app.playlist2;

import androidx.lifecycle.ViewModel;

import coroutines.DispatcherHolder;
import coroutines.FlowUtils;
import playlistusecases.CreatePlaylistSuspend;
import playlistusecases.CreatePlaylistUseCase;
import app.flow2.ChannelFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.playlist.state.CreatePlaylistState;
import stateflow.StateFlows;
import app.ui4.ComposeUtilsKt;

public final class CreatePlaylistViewModel extends ViewModel {
    public final CreatePlaylistUseCase repository;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public CreatePlaylistViewModel(CreatePlaylistUseCase playlistCreator) {
        this.repository = playlistCreator;
        MutableStateFlow initialState = StateFlows.create(new CreatePlaylistState());
        this.mutableState = initialState;
        this.state = initialState;
    }

    public final void createPlaylist(String playlistName) {
        ComposeUtilsKt.checkNotNullParameter2(playlistName, "playlistName");
        CreatePlaylistUseCase playlistCreator = this.repository;
        playlistCreator.getClass();
        // Each call launches a separate collection in the view model scope; earlier ones are not
        // cancelled, so repeated calls can interleave their state updates.
        FlowUtils.launchIn(FlowUtils.flowOn(FlowUtils.onEach(new PlaylistCreateCollector(this, null), new ChannelFlow(new CreatePlaylistSuspend(playlistCreator, playlistName, null))), DispatcherHolder.background), ComposeUtilsKt.getViewModelCoroutineScope(this));
    }
}
