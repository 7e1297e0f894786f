package events

/** The liked albums changed; paged lists of them are invalidated. */
object InvalidateEvent : PlaylistEvent
