package events

/** The subscriber logged out: lists of their data are closed. */
object LogoutEvent : PlaylistEvent
