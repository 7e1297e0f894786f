package onboarding

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.config.TokenProvider
import app.remote2.LoggedInApp
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import io.appmetrica.analytics.AppMetrica
import kz.brivarix.hitter.AppActivity
import kz.brivarix.hitter_domain.HitterException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** A new user: past the "go" screen of the first start, the code of a first registration is reported to analytics (sign up and login, no error report) and leads to the choice of genres, whose likes the backend keeps, and on to home. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule(order = 0)
    val app = LoggedInApp(phone = null)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Polls for up to 10 s for any node whose text contains [text].
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun `a first registration likes three genres and goes on to home`() {
        ActivityScenario.launch(AppActivity::class.java).use {
            waitFor("Продолжить")
            compose.onNodeWithText("Продолжить").performClick()
            waitFor("Get the code")
            // Ten digits are typed; the code is later looked up under 77059876543, which is these
            // digits with a 7 in front.
            compose.onNode(hasSetTextAction()).performTextInput("7059876543")
            compose.onNodeWithText("Get the code").performClick()
            waitFor("We sent a code to the number")
            compose.onNode(hasSetTextAction()).performTextInput(app.backend.state.lastCode("77059876543")!!)
            // Pop is a genre on the choice screen, so its showing means the code was accepted.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Pop").fetchSemanticsNodes().isNotEmpty() }
            val events = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().context).events
            assertTrue(events.containsAll(listOf("sign_up", "login_otp_success", "login")))
            assertFalse(AppMetrica.reported.any { it is HitterException.Internal })
            val token = GlobalContext.get().get<TokenProvider>().authToken
            // The token saved at login stays out of the log.
            assertFalse(ShadowLog.getLogs().any { token in it.msg })
            val user = app.backend.state.userOf(token)!!
            for (genre in listOf("Pop", "Rock", "Hip-Hop")) compose.onNodeWithText(genre).performClick()
            compose.waitUntil(10_000) { user.liked("genre").size == 3 }
            compose.onNodeWithText("Next").performClick()
            waitFor("My music")
            // Checked again on home: going on neither drops nor adds a like.
            assertEquals(3, user.liked("genre").size)
        }
    }
}
