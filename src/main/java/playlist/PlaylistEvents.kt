package playlist

import playback.ShuffleStore

/** The player's settings that a connection changes: the shuffle store. */
class PlaylistEvents(val shuffleStore: ShuffleStore)
