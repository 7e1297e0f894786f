package events

/**
 * An event on the app's event bus (EventDispatcher): a change elsewhere that screens react to by
 * reloading or invalidating their data.
 */
interface PlaylistEvent
