package sg

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A short message about a track or a download, shown to the user in a snackbar. */
sealed class TrackMessage

object TrackNotAllowed : TrackMessage()
object TrackAddedToLiked : TrackMessage()
object TrackRemovedFromLiked : TrackMessage()
object NoSkipsLeftInThisHour : TrackMessage()
object NoMp3Error : TrackMessage()
object TrackRemovedFromDownloaded : TrackMessage()
object TrackAddedToDownloaded : TrackMessage()
object TracksIsNotAddedToDownloads : TrackMessage()
object TracksDeleted : TrackMessage()
object TracksAddedToDownloadQueue : TrackMessage()
object TracksDownloadWait : TrackMessage()
object TracksIsNotAddedToDownloadsTooMuch : TrackMessage()
object ErrorServer : TrackMessage()
object ErrorServerCode : TrackMessage()
object ErrorUnexpected : TrackMessage()

/** The track messages of the app, as they happen: view models send, the screens show them. */
class TrackMessageState {
    private val channel = MutableSharedFlow<TrackMessage>(extraBufferCapacity = 8)

    val messages: SharedFlow<TrackMessage> = channel

    suspend fun send(message: TrackMessage) = channel.emit(message)
}
