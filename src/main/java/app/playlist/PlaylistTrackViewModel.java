package app.playlist;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.v0_2;

import app.flow2.l1_2;
import app.flow2.x1_2;

import java.util.HashMap;

import app.model.Track;

import app.player.api.PlayerCallback;

import remote.TrackRepository;

import app.hitter.remote.VerificationRepository;

import state.LikedTracksState;
import state.LoadingState;
import state.TrackStatus;

import usecase.AddTrackToPlaylistBlock;
import usecase.AddTrackToPlaylistUseCase;
import usecase.RemoveTrackFromPlaylistBlock;
import usecase.RemoveTrackFromPlaylistUseCase;

import coroutines.g0_2;
import coroutines.y_2;

/**
 * Tracks pending add or remove statuses for one playlist. The playlist id comes from the saved
 * state.
 */
public final class PlaylistTrackViewModel extends v0_2 {
    public final TrackRepository trackRepository;
    public final String playlistId2;

    public final VerificationRepository verificationRepository;
    public final AddTrackToPlaylistUseCase addTrackUseCase;
    public final RemoveTrackFromPlaylistUseCase removeTrackUseCase;
    public final x1_2 _uiState = ub.f_2.b(LoadingState.INSTANCE);
    public final x1_2 _pendingTracks = ub.f_2.b(
            new LikedTracksState(new HashMap<>())
    );

    public final l1_2 _eventFlow = u9.f_2.c(
            0, 0, null, 7
    );
    public final x1_2 uiStateFlow = _uiState;
    public final x1_2 pendingTrackFlow = _pendingTracks;
    public final l1_2 eventsFlow = _eventFlow;
    public w0.d_2 pendingRemoveState;
    public w0.d_2 pendingAddState;

    public PlaylistTrackViewModel(
            VerificationRepository verificationRepository,
            TrackRepository trackRepository,
            AddTrackToPlaylistUseCase addTrackUseCase,
            RemoveTrackFromPlaylistUseCase removeTrackUseCase,
            PlayerCallback callback,
            p0_2 savedStateHandle
    ) throws Exception {
        this.verificationRepository = verificationRepository;
        this.trackRepository = trackRepository;
        this.addTrackUseCase = addTrackUseCase;
        this.removeTrackUseCase = removeTrackUseCase;
        // A missing playlistId makes construction throw, so no instance exists without one.
        String playlistId = (String) savedStateHandle.b("playlistId");
        if (playlistId == null) {
            throw new Exception("playlistId не передан");
        }
        this.playlistId2 = playlistId;
    }

    /**
     * Flips a track's membership. ADDED starts a removal and REMOVED starts an add. Any other
     * status does nothing.
     */
    public final void toggleTrack(Track track) {
        rc.e_2.W0(track, "track");
        // This method only reads the status map and never writes it. A repeat toggle while a
        // request is still running reads whatever status the map holds then, and may start a
        // second request.
        LikedTracksState value = (LikedTracksState) _pendingTracks.getValue();
        value.getClass();
        String unityId = track.trackId;
        rc.e_2.W0(unityId, "trackId");
        TrackStatus status = (TrackStatus) value.trackStatuses.get(unityId);
        TrackStatus removed = TrackStatus.REMOVED;
        // A track with no map entry counts as REMOVED, so the first toggle on it adds it.
        if (status == null) {
            status = removed;
        }
        TrackStatus added = TrackStatus.ADDED;
        String playlistId = this.playlistId2;
        if (status == added) {
            RemoveTrackFromPlaylistUseCase useCase = this.removeTrackUseCase;
            useCase.getClass();
            rc.e_2.W0(playlistId, "playlistId");
            RemoveTrackFromPlaylistBlock block = new RemoveTrackFromPlaylistBlock(useCase, playlistId, unityId, null);
            ce.l_2 requestFlow = new ce.l_2(block);
            // Launched in the scope from H1(this) without waiting. The result collector receives
            // the original track along with the request flow.
            y_2.c0(y_2.R(y_2.i0(new RemoveTrackResultCollector(this, track, null), requestFlow), g0_2.b), rc.e_2.H1(this));
        } else if (status == removed) {
            AddTrackToPlaylistUseCase useCase = this.addTrackUseCase;
            useCase.getClass();
            rc.e_2.W0(playlistId, "playlistId");
            AddTrackToPlaylistBlock block = new AddTrackToPlaylistBlock(useCase, playlistId, unityId, null);
            ce.l_2 requestFlow = new ce.l_2(block);
            y_2.c0(y_2.R(y_2.i0(new AddTrackResultCollector(this, track, null), requestFlow), g0_2.b), rc.e_2.H1(this));
        }
    }
}
