package otpscreen

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.playlist.idleUntil
import app.playlist.shows
import app.playlist.tap
import app.remote2.LoggedInApp
import kz.brivarix.hitter.AppActivity
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The code screen from the start: a wrong code shows the backend's refusal; a new code is sent only once the 90 s countdown is over. */
@RunWith(RobolectricTestRunner::class)
class OtpCodeScreenTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(phone = null)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `a wrong code shows the error, and a new code is sent only after the countdown`() {
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.tap("Продолжить")
            idleUntil { compose.shows("Get the code") }
            compose.onNode(hasSetTextAction()).performTextInput("7059876543")
            compose.tap("Get the code")
            idleUntil { compose.onAllNodesWithText("We sent a code to the number", substring = true).fetchSemanticsNodes().isNotEmpty() }
            val code = app.backend.state.lastCode("77059876543")!!
            compose.onNode(hasSetTextAction()).performTextInput(if (code == "0000") "1111" else "0000")
            idleUntil { compose.shows("Wrong code") }

            compose.tap("Send the code again")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertFalse(compose.shows("The code was sent again"))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(95))
            compose.tap("Send the code again")
            compose.waitUntil(10_000) { compose.shows("The code was sent again") }
        }
    }
}
