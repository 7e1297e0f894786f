package events

/** The playlist [playlistId] changed (tracks added or removed, renamed), so its screen reloads. */
data class PlaylistRefreshEvent(@JvmField val playlistId: String) : PlaylistEvent
