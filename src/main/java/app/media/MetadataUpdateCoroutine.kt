package app.media

import android.support.v4.media.MediaMetadataCompat

class MetadataUpdateCoroutine(
    private val service: MusicServerConnection,
    private val metadata: MediaMetadataCompat?,
) {
    /** The form the Java callbacks build (the completion is supplied when it runs). */
    constructor(service: MusicServerConnection, metadata: MediaMetadataCompat?, completion: kotlin.coroutines.Continuation<*>?) : this(service, metadata)

    suspend operator fun invoke() {
        // Publishes the new metadata on pendingLink. The call suspends until the flow accepts it.
        service.pendingLink.emit(metadata)
    }
}
