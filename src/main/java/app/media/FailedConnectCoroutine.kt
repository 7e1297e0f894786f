/*
 * Emits an ApiException2 with the failed-connect message into the service's events flow.
 */
package app.media

import app.viewstate.ApiException2

class FailedConnectCoroutine(
    private val service: MusicServerConnection
) {

    suspend operator fun invoke() {
        service.events.emit(ApiException2("Failed to connect"))
    }
}
