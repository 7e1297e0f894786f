/*
 * Drives adding tracks to and removing them from one playlist, identified by the playlistId that
 * must be present in the SavedStateHandle. toggleTrack looks up a track's status in the
 * pending-tracks map and launches a flow wrapping either RemoveTrackSuspend or AddTrackSuspend.
 * That flow is collected in a scope from this view model by a result collector that receives the
 * track. Several public names expose the same flow objects, so every screen reads one shared
 * state.
 */
package app.playlist;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.HashMap;

import app.model.Track;

import app.player.api.PlayerCallback;

import app.remote2.TrackRepository;

import app.hitter.remote.VerificationRepository;

import state.LikedTracksState;
import state.LoadingState;
import state.TrackStatus;

import playlistusecases.AddTrackSuspend;
import playlistusecases.AddTrackToPlaylistUseCase;
import playlistusecases.RemoveTrackSuspend;
import playlistusecases.RemoveTrackFromPlaylistUseCase;

import coroutines.g0_2;
import coroutines.y_2;

public final class PlaylistTrackViewModel extends ViewModel {
    public final TrackRepository trackRepository;
    public final String playlistId2;

    public final VerificationRepository verificationRepository;
    public final AddTrackToPlaylistUseCase addTrackUseCase;
    public final RemoveTrackFromPlaylistUseCase removeTrackUseCase;
    public final MutableStateFlow _uiState = ub.f_2.b(LoadingState.INSTANCE);
    /**
     * Status per track id; a track absent from this map counts as REMOVED in toggleTrack.
     */
    public final MutableStateFlow _pendingTracks = ub.f_2.b(
            new LikedTracksState(new HashMap<>())
    );

    public final MutableSharedFlow _eventFlow = u9.f_2.c(
            0, 0, null, 7
    );
    /**
     * uiStateFlow, state and uiState are all the object _uiState holds, not copies;
     * pendingTrackFlow and eventsFlow share their flows in the same way.
     */
    public final MutableStateFlow uiStateFlow = _uiState;
    public final MutableStateFlow pendingTrackFlow = _pendingTracks;
    public final MutableSharedFlow eventsFlow = _eventFlow;
    /** The search state under the name the add-to-playlist search screen reads it by. */
    public final MutableStateFlow state = _uiState;
    /** The same search state, under the name the screen's Koin content (ComposeLambda kind 12) collects. */
    public final MutableStateFlow uiState = _uiState;
    /** The text of the add-to-playlist search field. */
    public final MutableStateFlow<String> query = ub.f_2.b("");
    public kotlinx.coroutines.Job pendingRemoveState;
    public kotlinx.coroutines.Job pendingAddState;

    public PlaylistTrackViewModel(
            VerificationRepository verificationRepository,
            TrackRepository trackRepository,
            AddTrackToPlaylistUseCase addTrackUseCase,
            RemoveTrackFromPlaylistUseCase removeTrackUseCase,
            PlayerCallback callback,
            SavedStateHandle savedStateHandle
    ) throws Exception {
        this.verificationRepository = verificationRepository;
        this.trackRepository = trackRepository;
        this.addTrackUseCase = addTrackUseCase;
        this.removeTrackUseCase = removeTrackUseCase;
        String playlistId = (String) savedStateHandle.get("playlistId");
        if (playlistId == null) {
            // A missing key fails construction with a plain Exception, which is why the
            // constructor declares throws Exception; a non-String value fails the cast above
            // instead.
            throw new Exception("playlistId не передан");
        }
        this.playlistId2 = playlistId;
    }

    /** The search field's text changed (DispatchLambda kind 20). */
    public final void setQuery(String text) {
        this.query.setValue(text);
    }

    /**
     * Each call launches a new flow; this method neither changes the map nor cancels flows
     * launched by earlier calls.
     */
    public final void toggleTrack(Track track) {
        rc.e_2.W0(track, "track");
        LikedTracksState value = (LikedTracksState) _pendingTracks.getValue();
        value.getClass();
        String unityId = track.trackId;
        rc.e_2.W0(unityId, "trackId");
        TrackStatus status = (TrackStatus) value.trackStatuses.get(unityId);
        TrackStatus removed = TrackStatus.REMOVED;
        // An unknown track defaults to REMOVED, so its first toggle adds it.
        if (status == null) {
            status = removed;
        }
        TrackStatus added = TrackStatus.ADDED;
        String playlistId = this.playlistId2;
        // ADDED leads to removal and REMOVED to addition; any other status launches nothing.
        if (status == added) {
            RemoveTrackFromPlaylistUseCase useCase = this.removeTrackUseCase;
            useCase.getClass();
            rc.e_2.W0(playlistId, "playlistId");
            RemoveTrackSuspend block = new RemoveTrackSuspend(useCase, playlistId, unityId, null);
            ce.l_2 requestFlow = new ce.l_2(block);
            y_2.c0(y_2.R(y_2.i0(new RemoveTrackResultCollector(this, track, null), requestFlow), g0_2.b), rc.e_2.H1(this));
        } else if (status == removed) {
            AddTrackToPlaylistUseCase useCase = this.addTrackUseCase;
            useCase.getClass();
            rc.e_2.W0(playlistId, "playlistId");
            AddTrackSuspend block = new AddTrackSuspend(useCase, playlistId, unityId, null);
            ce.l_2 requestFlow = new ce.l_2(block);
            y_2.c0(y_2.R(y_2.i0(new AddTrackResultCollector(this, track, null), requestFlow), g0_2.b), rc.e_2.H1(this));
        }
    }
}
