// Stand-in for MediaControllerCompat.TransportControls' methods under their minified names
// (a pause, b play, c playFromMediaId, d seekTo, e skipToNext, f skipToPrevious, g stop).
@file:JvmName("TransportControlsMembers")

package android.support.v4.media.session

fun MediaControllerCompat.TransportControls.d(position: Long) = seekTo(position)

fun MediaControllerCompat.TransportControls.e() = skipToNext()

fun MediaControllerCompat.TransportControls.g() = stop()
