package app.playlist.state

/** Result of putting the menu's track in the play queue. */
sealed class QueueActionStatus {
    object ADDING : QueueActionStatus()

    object PLAYING_NEXT : QueueActionStatus()
}

object AddedToQueue : QueueActionStatus()

data class QueueActionError(val exception: Throwable) : QueueActionStatus()

data class QueueActionUnknownError(val exception: Throwable) : QueueActionStatus()
