package events

/** The user's playlists changed (one was created or deleted): My music's paged list of them reloads. */
object LogoutEvent : PlaylistEvent
