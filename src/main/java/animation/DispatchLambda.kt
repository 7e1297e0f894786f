/*
 * Bundles several bodies into one zero-argument function object chosen by caseIndex. The two
 * constructors put their arguments into different capture slots, so the constructor used must
 * match the casts in the chosen case. runSideEffect holds the bodies for 7, 8 and 9, and every
 * other index throws IllegalArgumentException.
 */
package animation

import app.compose.lambda.l3_2

// Merged lambda class: caseIndex selects which body runs.
class DispatchLambda : kotlin.jvm.internal.Lambda<Any?>, () -> Any? {
    val caseIndex: Int
    val captureA: Any?
    val captureB: Any?
    val captureC: Any?

    constructor(
        first: Any?,
        second: Any?,
        state: l3_2,
        index: Int
    ) : super(0) {
        // Here the l3_2 argument goes to captureA, first to captureB and second to captureC, which
        // is the layout that case 9 expects.
        caseIndex = index
        captureB = first
        captureC = second
        captureA = state
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        index: Int
    ) : super(0) {
        // Unlike the other constructor, second lands in captureA and third in captureC.
        caseIndex = index
        captureB = first
        captureA = second
        captureC = third
    }

    fun runSideEffect() {
        when (caseIndex) {
            7 -> {
                val flag = captureC as h0.h1_2<Boolean>
                val a = rf.s_2.a
                flag.value = false
                (captureA as h0.h1_2<Boolean>).value = false
                (captureB as (String, String) -> Any?).invoke("playlist.id", "playlist.title")
            }

            8 -> {
                val owner = captureB as app.player.PlayerViewModel
                val tracks = captureA as e4.d_2<app.model.Track>
                val playlistId = captureC as String
                // Only the first snapshot item is played, and if it is null nothing happens even
                // when later items exist. The whole items list is passed along with it, and the
                // report passes artist, title, trackId and playlistId with every other argument
                // null.
                if (tracks.itemSnapshotList.isNotEmpty()) {
                    val track = tracks.itemSnapshotList[0]
                    if (track != null) {
                        val trackList = tracks.itemSnapshotList.items
                        owner.musicServerConnection.playTrack(track.trackId, trackList, hasAudioOutputDeviceChanged = true)
                        val a = app.analytics.AnalyticsReporter
                        val trackInfo = track.title
                        val trackId = track.trackId
                        a.reportEventMain(null, track.artist, trackInfo, null, null, null, null, trackId, null, playlistId, null)
                    }
                }
            }

            9 -> {
                val state = captureA as l3_2
                // A null or false state value falls through to the no-argument callback in
                // captureC.
                if ((state.value as Boolean?) == true) (captureB as (String) -> Any?).invoke("it.playlist.id")
                else (captureC as () -> Any?).invoke()
            }

            else -> throw IllegalArgumentException("DispatchLambda kind $caseIndex is left out of the build: see DispatchLambda.lib.kt")
        }
    }

    override operator fun invoke(): Any? {
        return when (caseIndex) {
            4, 5, 6, 7, 8, 9, 11, 12, 13 -> {
                runSideEffect()
                Unit
            }

            else -> throw IllegalArgumentException("DispatchLambda kind $caseIndex is left out of the build: see DispatchLambda.lib.kt")
        }
    }
}
