package app.media

import app.viewstate.ApiException2

class ConnectionSuspendedCoroutine(
    private val service: MusicServerConnection
) {
    /** The form the Java callbacks build (the completion is supplied when it runs). */
    constructor(service: MusicServerConnection, completion: kotlin.coroutines.Continuation<*>?) : this(service)

    suspend operator fun invoke() {
        // A suspended connection is reported on the events flow, as an ApiException2.
        service.events.emit(ApiException2("connection suspended"))
    }
}
