/*
 * Publishes the captured non-null metadata into the service's pendingLink flow each time it is
 * invoked.
 */
package app.media

import android.support.v4.media.MediaMetadataCompat

class MetadataPublishCoroutine(
    private val service: MusicServerConnection,
    private val metadata: MediaMetadataCompat,
) {

    suspend operator fun invoke() {
        service.pendingLink.emit(metadata)
    }
}
