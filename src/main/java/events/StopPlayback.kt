package events

/** The server refused further playback (error code 1995): the player is to stop. */
object StopPlayback
