/*
 * View model for the rename dialog. It takes the playlist id and current name from the saved state
 * and seeds mutableState with that name. renamePlaylist runs the renamer's flow on the background
 * dispatcher, and RenamePlaylistCollector writes each result into the state; state is the same
 * flow, exposed for reading.
 */
package app.playlist2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import coroutines.DispatcherHolder;
import coroutines.FlowUtils;
import data.PlaylistRenamer;
import data.RenamePlaylistBlock;
import app.flow2.ChannelFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import playlists.navigation.PlaylistRoutes;
import app.playlist.state.RenamePlaylistState;
import stateflow.StateFlows;
import app.ui4.ComposeUtilsKt;

public final class RenamePlaylistViewModel extends ViewModel {
    public final PlaylistRenamer repository;
    public final String playlistId;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public RenamePlaylistViewModel(PlaylistRenamer playlistRenamer, PlaylistRoutes likedMusicViewModel, SavedStateHandle savedStateHandle) {
        this.repository = playlistRenamer;
        String id = (String) savedStateHandle.get("key_playlistId");
        // A missing id becomes an empty string instead of failing, unlike PlaylistViewModel, which
        // throws; the rename then runs with that empty id.
        if (id == null) {
            id = "";
        }
        this.playlistId = id;
        String name = (String) savedStateHandle.get("key_playlistName");
        // A missing name likewise starts the dialog with an empty text.
        MutableStateFlow initialState = StateFlows.create(new RenamePlaylistState(name != null ? name : "", 30));
        this.mutableState = initialState;
        this.state = initialState;
    }

    /** The name entered in the rename dialog: the playlist is renamed to it. */
    public final void setText(String newPlaylistName) {
        renamePlaylist(newPlaylistName);
    }

    public final void renamePlaylist(String newPlaylistName) {
        ComposeUtilsKt.checkNotNullParameter2(newPlaylistName, "newPlaylistName");
        PlaylistRenamer playlistRenamer = this.repository;
        String id = this.playlistId;
        playlistRenamer.getClass();
        ComposeUtilsKt.checkNotNullParameter2(id, "playlistId");
        // Each call starts its own collection; earlier renames still running are not cancelled.
        FlowUtils.launchIn(FlowUtils.flowOn(FlowUtils.onEach(new RenamePlaylistCollector(this, null), new ChannelFlow(new RenamePlaylistBlock(playlistRenamer, id, newPlaylistName, null))), DispatcherHolder.background), ComposeUtilsKt.getViewModelCoroutineScope(this));
    }
}
