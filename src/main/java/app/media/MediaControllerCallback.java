/*
 * Reacts to the media session controller's events on behalf of a MusicServerConnection. A metadata
 * change for a new item turns shuffle off, cancels the connection's state job and records the item
 * id as current. For a non-premium user it also reloads the matching catalog track when that
 * track's stream URL is unusable, and then MetadataUpdateCoroutine runs in the connection's scope.
 * Playback state changes are forwarded, and a dead binder stops playback by posting a message to
 * the controller handler.
 */
package app.media;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.ControllerCallbackWrapper;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.os.Handler;
import android.support.v4.media.session.MediaControllerCompat.TransportControls;

import java.util.Iterator;
import java.util.List;

import app.config.TrackCatalog;
import app.model.Track;
import tracks.TrackHelper;
import app.ui4.ComposeUtilsKt;
import app.util.StringUtils;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

public final class MediaControllerCallback extends MediaControllerCompat.Callback {
    public final ControllerCallbackWrapper controllerCallback;
    /**
     * Handler that sendMessage posts to; while it is null, every message is dropped.
     */
    public Handler controller;
    public final MusicServerConnection server;
    public TransportControls transportControls;

    public MediaControllerCallback(MusicServerConnection musicServerConnection) {
        this.server = musicServerConnection;
        this.controllerCallback = new ControllerCallbackWrapper(this);
    }

    public final void stopPlayback() {
        // Posts message code 8 with no object or data; it has an effect only once controller is
        // set.
        sendMessage(8, null, null);
    }

    public final void onMetadataChanged(MediaMetadataCompat mediaMetadataCompat) {
        Track track;
        MusicServerConnection musicServerConnection = this.server;
        Job coroutineJob = musicServerConnection.trackJob;
        // Ignores the change while the track job is still active, or when the new media id equals
        // currentTrackId. For example, a second callback for id 42 while 42 is current returns
        // here with no reload and no metadata update.
        if ((coroutineJob != null && coroutineJob.isActive()) || ComposeUtilsKt.nullSafeEquals(musicServerConnection.currentTrackId, mediaMetadataCompat == null ? null : mediaMetadataCompat.getDescription().getMediaId())) {
            return;
        }
        musicServerConnection.setShuffleMode(false);
        Job coroutineHandle = musicServerConnection.stateJob;
        if (coroutineHandle != null) {
            coroutineHandle.cancel((java.util.concurrent.CancellationException) null);
        }
        // Recorded before any reload starts, so a repeat callback for the same id stops at the
        // check above.
        musicServerConnection.currentTrackId = mediaMetadataCompat == null ? null : mediaMetadataCompat.getDescription().getMediaId();
        String mediaId;
        // Items whose id starts with "JINGLE_" skip the catalog lookup.
        if (mediaMetadataCompat == null || (mediaId = mediaMetadataCompat.getDescription().getMediaId()) == null || !StringUtils.startsWith(mediaId, "JINGLE_", false)) {
            String trackId;
            if (mediaMetadataCompat == null || (trackId = mediaMetadataCompat.getDescription().getMediaId()) == null) {
                // A missing media id is searched as an empty string.
                trackId = "";
            }
            // The catalog lookup and reload run only for a subscriber who is not premium.
            if (!musicServerConnection.logger.isPremium()) {
                List tracks = TrackCatalog.INSTANCE.getTracks();
                Iterator it = tracks.iterator();
                // Linear scan of the catalog: the first track with an equal id wins, and no match
                // leaves track null, so nothing reloads.
                while (true) {
                    if (!it.hasNext()) {
                        track = null;
                        break;
                    }
                    Object next = it.next();
                    if (ComposeUtilsKt.nullSafeEquals(((Track) next).trackId, trackId)) {
                        track = (Track) next;
                        break;
                    }
                }
                Track track2 = track;
                // A catalog track with an expired, blank or missing stream URL starts loading. The whole
                // catalog is passed as the list.
                if (track2 != null) {
                    TrackHelper alignment = Track.helper;
                    if (alignment.isExpired(track2.streamUrl) || !track2.hasStreamUrl()) {
                        musicServerConnection.startLoading(trackId, tracks, false, true, false);
                    }
                }
            }
        }
        // Runs for every change that passed the first check, including jingles, premium users and
        // tracks that needed no reload.
        MusicServerConnection.runInScope(musicServerConnection, new MetadataUpdateCoroutine(musicServerConnection, mediaMetadataCompat, null));
    }

    /** The session's playback state goes to the connection's playback state flow. */
    @Override
    public final void onPlaybackStateChanged(PlaybackStateCompat state) {
        this.server.onPlaybackStateChanged(state);
    }

    @Override
    public final void binderDied() {
        stopPlayback();
    }

    public final void sendMessage(int i, Object obj, Bundle bundle) {
        Handler controllerHandler = this.controller;
        if (controllerHandler != null) {
            Message obtainMessage = controllerHandler.obtainMessage(i, obj);
            // The bundle is attached as is, so a null bundle sends a message with no data.
            obtainMessage.setData(bundle);
            obtainMessage.sendToTarget();
        }
    }
}
