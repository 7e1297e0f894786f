/*
 * Plays or pauses the media item named in the view model's current metadata, working through
 * SessionHub and its MusicServerConnection. If the session's playback state is buffering, playing
 * or paused and the session metadata carries the same media id, it pauses when playing or
 * buffering; otherwise it plays when the allowed actions permit. In every other case it may retry
 * the pending queue, then asks the transport controls to play that id. Nothing happens without
 * current metadata or a media id.
 */
package app.player;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import app.flow2.h1_2;
import app.media.MusicServerConnection;
import android.support.v4.media.session.MediaControllerCompat.TransportControls;
import app.media.Playlist;
import app.model.Track;
import app.playback5.SessionHub;
import app.ui4.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MediaSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;

    public MediaSyncEffect(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaSyncEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MediaSyncEffect mediaSyncEffect = (MediaSyncEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mediaSyncEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.unwrapThrowable(obj);
        PlayerViewModel playerViewModel = this.viewModel;
        MediaMetadataCompat mediaMetadataCompat = (MediaMetadataCompat) playerViewModel.currentMetadata.getValue();
        if (mediaMetadataCompat != null) {
            String str2 = mediaMetadataCompat.getDescription().getMediaId();
            if (str2 != null) {
                SessionHub sessionHub = playerViewModel.sessionHub;
                sessionHub.getClass();
                // connected is cleared first and set back to true only on the pause path, so every
                // other path leaves it false.
                sessionHub.connected = false;
                h1_2 stateFlowHolder = sessionHub.ioDispatcher;
                PlaybackStateCompat playbackStateCompat = (PlaybackStateCompat) stateFlowHolder.getValue();
                // buffering, playing or paused
                boolean isPrepared = false;
                if (playbackStateCompat != null) {
                    int state = playbackStateCompat.getState();
                    isPrepared = state == 6 || state == 3 || state == 2;
                }
                MediaMetadataCompat mediaMetadataCompat2 = (MediaMetadataCompat) sessionHub.mainDispatcher.getValue();
                String str = null;
                // Compares the UI's media id with the MEDIA_ID stored in the session metadata.
                // Missing session metadata gives null on the right side.
                boolean nullSafeEquals = ComposeUtilsKt.nullSafeEquals(str2, mediaMetadataCompat2 != null ? mediaMetadataCompat2.getString("android.media.metadata.MEDIA_ID") : null);
                MusicServerConnection musicServerConnection = sessionHub.config;
                // Both conditions are needed. A matching id with no prepared state, or a prepared
                // state for a different item, goes to the else branch and starts the requested id.
                if (isPrepared && nullSafeEquals) {
                    // same item already loaded: toggle between pause and play
                    PlaybackStateCompat playbackStateCompat3 = (PlaybackStateCompat) stateFlowHolder.getValue();
                    if (playbackStateCompat3 != null) {
                        int state3 = playbackStateCompat3.getState();
                        if (state3 == 6 || state3 == 3) {
                            TransportControls transportControls = musicServerConnection.getTransportControls();
                            if (transportControls != null) {
                                transportControls.pause();
                            }
                            sessionHub.connected = true;
                        } else {
                            long actions = playbackStateCompat3.getActions();
                            // 4 and 512 are PlaybackStateCompat.ACTION_PLAY and ACTION_PLAY_PAUSE.
                            // For example, paused (state 2) with actions 512 plays, while paused
                            // with actions 0 sends nothing.
                            if ((actions & 4L) != 0L || ((actions & 512L) != 0L && state3 == 2)) {
                                TransportControls transportControls2 = musicServerConnection.getTransportControls();
                                if (transportControls2 != null) {
                                    transportControls2.play();
                                }
                            }
                        }
                    }
                } else {
                    musicServerConnection.getClass();
                    Playlist playlist = musicServerConnection.queue;
                    if (playlist != null) {
                        Track track = playlist.current;
                        if (track != null) {
                            str = track.trackId;
                        }
                    }
                    // When the queue's current track already has this id, retryPendingQueue runs
                    // before playFromMediaId. A missing queue or track leaves str null.
                    if (ComposeUtilsKt.nullSafeEquals(str, str2)) {
                        musicServerConnection.retryPendingQueue();
                    }
                    TransportControls transportControls3 = musicServerConnection.getTransportControls();
                    if (transportControls3 != null) {
                        // playFromMediaId is sent with no extras whether or not the retry ran. If
                        // there are no transport controls, the call is skipped.
                        transportControls3.playFromMediaId(str2, null);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
