package app.player.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performSemanticsAction
import app.remote2.LoggedInApp
import kz.brivarix.hitter.HitterApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player screen with the app's Koin: a free user's seek is refused with the premium message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HitterApp::class)
class PlayerSeekTest {
    @get:Rule(order = 0)
    val app = LoggedInApp()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun `a free user's seek shows the premium message`() {
        compose.setContent { KoinContext { PlayerScreen() } }
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText("Rewinding is available only with Premium")).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
