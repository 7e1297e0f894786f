package kz.brivarix.player_service.media.exception

/** A track's MP3 link could not be fetched; reported to analytics with the cause. */
class GettingMP3LinkException(cause: Throwable) : Exception("Getting MP3 link failed: ${cause.message}", cause)
