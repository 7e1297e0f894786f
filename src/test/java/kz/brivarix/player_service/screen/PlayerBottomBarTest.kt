/*
 * Renders PlayerBottomBarContent alone with a fixed track, a QueueController and a button state
 * whose actions record their names, then checks what shows and what taps do. The first parameter
 * is the loading flag: false shows the track, true hides it.
 */
package kz.brivarix.player_service.screen

import android.app.Application
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.model.Track
import app.player.queue.QueueController
import app.player.state.MusicControlButtonState
import callback.Action
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The mini player above the bottom menu: the track playing with its buttons, a spinner while a list loads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerBottomBarTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Built from JSON with Gson rather than a constructor; the fields not checked here are empty
     * strings or lists.
     */
    private val track = Gson().fromJson(
        """{"trackId":"t-01","title":"Morning Star","artist":"Aruna Sky","color":"","cover":"","description":"","isrc":"",
        "label":"","publisher":"","streamUrl":"","composers":[],"lyricists":[]}""", Track::class.java
    )
    /**
     * Every action below appends to this one list, so a test can read the order of taps from it.
     */
    private val pressed = mutableListOf<String>()
    private fun action(name: String) = Action { pressed += name }
    /**
     * The booleans are passed by position as they stand; the tests use only the Play and Next
     * buttons and the actions.
     */
    private val controls = MusicControlButtonState(
        false, true, true, true, false, false, action("play"), action("next"), action("previous"), action("like"),
        action("download"), action("repeat"), action("shuffle"), action("queue"), false
    )

    @Test
    fun `the track playing shows with its buttons and a tap on it opens the queue`() {
        val queue = QueueController()
        compose.setContent { PlayerBottomBarContent(false, track, controls, queue, Modifier, Color.Blue) }
        compose.onNodeWithText("Morning Star").assertExists()
        // Play and Next are found by content description; after both taps the list holds ["play",
        // "next"] in tap order.
        compose.onNodeWithContentDescription("Play").performClick()
        compose.onNodeWithContentDescription("Next").performClick()
        assertEquals(listOf("play", "next"), pressed)
        // A tap on the artist line, not on a button, opens the queue, which then shows in
        // queue.isShown.
        compose.onNodeWithText("Aruna Sky").performClick()
        assertTrue(queue.isShown.value)
    }

    @Test
    fun `a list loading shows no track`() {
        // Same track and buttons, with the loading flag set to true.
        compose.setContent { PlayerBottomBarContent(true, track, controls, QueueController(), Modifier, Color.Blue) }
        compose.onNodeWithText("Morning Star").assertDoesNotExist()
    }
}
