package app.player

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import app.playlist.idleUntil
import app.playlist.shows
import app.remote2.LoggedInApp
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.gson.JsonObject
import org.koin.core.context.GlobalContext

/** The app's player (the one MusicService plays with). */
val player get() = GlobalContext.get().get<ExoPlayer>()

/**
 * Taps the home track listened to most and runs the main looper, its clock going on in small steps (a track
 * of the stand-in lasts 1.5 s), until the service's player plays it; gives that track of the stand-in's catalogue.
 */
fun ComposeTestRule.playPopular(app: LoggedInApp): JsonObject =
    tapPopular(app).also { idleUntil(step = 2) { player.isPlaying } }

/**
 * Has the service's player pause as soon as it plays (Robolectric's audio output takes a stand-in track at once,
 * so the list would run on), then taps the home track listened to most; gives that track of the stand-in's catalogue.
 */
fun ComposeTestRule.tapPopularPausing(app: LoggedInApp): JsonObject {
    player.addListener(object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) { if (isPlaying) player.pause() }
    })
    return tapPopular(app)
}

/** Waits for the home track listened to most and taps it; gives that track of the stand-in's catalogue. */
private fun ComposeTestRule.tapPopular(app: LoggedInApp): JsonObject {
    val popular = app.backend.catalogue.tracks.maxBy { it["weight"].asInt }
    idleUntil(step = 2) { shows(popular["title"].asString) }
    onAllNodesWithText(popular["title"].asString).onFirst().performScrollTo().performClick()
    return popular
}
