package app.playback2;

import b9.h_2;

import kz.brivarix.player_service.media.services.MusicService;

/**
 * Declares no methods of its own; it only keeps the service reference.
 */
public final class ForegroundNotificationHelper implements h_2 {
    public final MusicService musicService;

    public ForegroundNotificationHelper(MusicService musicService) {
        this.musicService = musicService;
    }
}
