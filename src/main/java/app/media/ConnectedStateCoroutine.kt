/*
 * Emits SuccessResponse(true) onto the service's events flow each time it is invoked.
 */
package app.media

import app.viewstate.SuccessResponse

class ConnectedStateCoroutine(
    private val service: MusicServerConnection
) {

    suspend operator fun invoke() {
        service.events.emit(SuccessResponse(true))
    }
}
