package app.playback4

/** The checks of the listened-time loop in the form the loop builds them (the completion comes when they run). */
internal fun ExactlyOneSecond(handler: TrackListenedEventHandler) = ExactlyOneSecond(handler, null)

internal fun EveryFifthSecond(handler: TrackListenedEventHandler) = EveryFifthSecond(handler, null)

internal fun PlaybackEndCheck(handler: TrackListenedEventHandler) = PlaybackEndCheck(handler, null)

internal fun PlaybackStatusCheck(handler: TrackListenedEventHandler) = PlaybackStatusCheck(handler, null)

internal fun ElapsedSeconds(handler: TrackListenedEventHandler) = ElapsedSeconds(handler, null)
