package sg

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The playback errors told to the user, as they happen. */
class ErrorEvents {
    private val channel = MutableSharedFlow<Any>(extraBufferCapacity = 8)

    val events: SharedFlow<Any> get() = channel

    suspend fun send(event: Any) = channel.emit(event)
}

/** A track could not be fetched: there is no connection. */
object NoConnectionError

/** A track could not be fetched: the server failed. */
object ServerError

/** A track could not be fetched for another reason. */
object GenericError
