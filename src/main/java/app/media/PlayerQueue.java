package app.media;

import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;

import app.flow2.FlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow2.h1_2;
import kotlin.jvm.functions.Function1;
import app.model.Track;
import app.notification.ContextMenuSheet;
import com.google.android.exoplayer2.MediaItem.Builder;
import app.core.TrackRepository2;
import app.util.CollectionUtils;
import app.util.CollectionUtils2;

import java.util.ArrayList;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import java.util.Iterator;
import java.util.List;

/**
 * Holds queued media metadata, a pending playlist and a state. State starts at 1 and is stored
 * only as 3 or 4.
 */
public final class PlayerQueue {
    public Playlist playlist;
    public List tracks = new ArrayList();
    public final MutableStateFlow loadingState = FlowFactory.stateOf(Boolean.FALSE);
    public final h1_2 loadingFlow = new h1_2(this.loadingState);
    public final ArrayList listeners = new ArrayList();
    /**
     * 1 and 2 mean not yet final. whenPlaying queues callbacks while state is 1 or 2.
     */
    public int state = 1;

    /**
     * Emits each time the player is asked to repeat the current track (MusicService sets repeat
     * one on every emission).
     */
    public final MutableSharedFlow repeatCurrentTrack = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public PlayerQueue(TrackRepository2 trackRepository2) {
    }

    /**
     * True while an ad is queued and the real playlist waits (see takePlaylist): no other track is
     * loaded meanwhile.
     */
    public final StateFlow<Boolean> getIsPlaying() {
        return this.loadingFlow;
    }

    /** The queue's tracks as player media items, in order. */
    public final ArrayList getQueue() {
        return toMediaItems();
    }

    /** The playlist waiting behind an ad, handed out once. */
    public final Playlist loadPlaylist() {
        return takePlaylist();
    }

    /**
     * Makes the given tracks the queue (as for a new list from the media session), moving the
     * state to 3 once they are in place.
     */
    public final void syncTracks(List tracks, Track track) {
        setState(this, 2);
        replaceTracks(tracks);
        setState(this, 3);
    }

    // Only the final states 3 and 4 are stored; listeners learn whether the state is 3.
    public static final void setState(PlayerQueue playerQueue, int i) {
        if (i == 3 || i == 4) {
            // Listeners are notified under the listeners lock and then removed, so each one is
            // notified only once.
            synchronized (playerQueue.listeners) {
                playerQueue.state = i;
                Iterator it = playerQueue.listeners.iterator();
                while (it.hasNext()) {
                    ((Function1) it.next()).invoke(Boolean.valueOf(playerQueue.state == 3));
                }
                playerQueue.listeners.clear();
            }
        }
    }

    // Calls back at once if a final state is reached, otherwise queues the callback; returns whether it was called.
    public static boolean whenPlaying(PlayerQueue playerQueue, Function1 valueCallback) {
        Log.d("****track", (String) null + ' ' + (String) null);
        int i = playerQueue.state;
        boolean z = true;
        // In state 3 or 4 the callback fires at once with true only for 3, and true is returned.
        if (i != 1 && i != 2) {
            valueCallback.invoke(Boolean.valueOf(i == 3));
        } else {
            playerQueue.listeners.add(valueCallback);
            z = false;
        }
        return z;
    }

    /**
     * Builds player media items from the stored metadata, keeping the order.
     */
    public final ArrayList toMediaItems() {
        List<MediaMetadataCompat> list = this.tracks;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(list));
        for (MediaMetadataCompat mediaMetadataCompat : list) {
            Builder mediaItemBuilder = new Builder();
            String uriString = mediaMetadataCompat.getString("android.media.metadata.MEDIA_URI");
            mediaItemBuilder.setUri(uriString == null ? null : Uri.parse(uriString));
            String mediaId = mediaMetadataCompat.getString("android.media.metadata.MEDIA_ID");
            // A missing media id throws NullPointerException here, while a missing URI just stays
            // null.
            mediaId.getClass();
            mediaItemBuilder.setMediaId(mediaId);
            arrayList.add(mediaItemBuilder.build());
        }
        return CollectionUtils2.toImmutableList(arrayList);
    }

    /**
     * Hands out the pending playlist once and clears the current track's ad. It empties the field
     * and resets loadingState. While loading is false it returns null, and the playlist itself may
     * be null.
     */
    public final Playlist takePlaylist() {
        MutableStateFlow mutableStateFlow = this.loadingState;
        if (((Boolean) mutableStateFlow.getValue()).booleanValue()) {
            Playlist playlist = this.playlist;
            if (playlist != null) {
                Track track = playlist.current;
                if (track != null) {
                    track.ad = null;
                }
            }
            this.playlist = null;
            mutableStateFlow.setValue(Boolean.FALSE);
            return playlist;
        }
        return null;
    }

    /**
     * Replaces tracks without changing state or notifying listeners.
     */
    public final void replaceTracks(List list) {
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(ContextMenuSheet.toMediaMetadata((Track) it.next()));
        }
        this.tracks = CollectionUtils2.toImmutableList(arrayList);
    }
}
