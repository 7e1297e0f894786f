package otpscreen

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.playlist.idleUntil
import app.playlist.shows
import app.playlist.tap
import app.remote2.LoggedInApp
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import kz.brivarix.hitter.AppActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The code screen from the start: a wrong code shows the backend's refusal; the 90 s countdown shows until the button that sends a new code takes its place. */
@RunWith(RobolectricTestRunner::class)
class OtpCodeScreenTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(phone = null)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `a wrong code shows the error, and the countdown gives way to the resend button`() {
        ActivityScenario.launch(AppActivity::class.java).use {
            compose.tap("Продолжить")
            idleUntil { compose.shows("Get the code") }
            compose.onNode(hasSetTextAction()).performTextInput("7059876543")
            compose.tap("Get the code")
            idleUntil { compose.onAllNodesWithText("We sent a code to the number", substring = true).fetchSemanticsNodes().isNotEmpty() }
            val code = app.backend.state.lastCode("77059876543")!!
            // 1111 when the real code is 0000, else 0000, so the entered code never matches.
            compose.onNode(hasSetTextAction()).performTextInput(if (code == "0000") "1111" else "0000")
            idleUntil { compose.shows("Wrong code") }
            assertTrue(FirebaseAnalytics.getInstance(FirebaseApp.getInstance().context).events.contains("login_otp_error"))

            // single() fails if the countdown text shows more than once or not at all; the node's
            // texts are joined into one string.
            val countdown = compose.onAllNodesWithText("Send again in", substring = true).fetchSemanticsNodes().single()
                .config[SemanticsProperties.Text].joinToString()
            // Matches mm:ss from 00:00 to 01:59, which holds whatever is left of the 90 s (at most
            // 01:30) after the steps so far.
            assertTrue(countdown, Regex("Send again in 0[01]:[0-5][0-9]").matches(countdown))
            assertFalse(compose.shows("Send the code again"))
            // 95 s on the main looper takes the 90 s countdown to its end; the Compose clock is
            // then moved by the same 95 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(95))
            compose.mainClock.advanceTimeBy(95_000) // the wrong code's snackbar, over the button, goes too
            compose.tap("Send the code again")
            compose.waitUntil(10_000) { compose.shows("The code was sent again") }
        }
    }
}
