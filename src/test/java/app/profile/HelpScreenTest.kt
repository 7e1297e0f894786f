/*
 * Renders the help content on its own, clicks one contact row and checks through Robolectric's
 * shadow application that the click started a view intent for that row's link.
 */
package app.profile

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The "help" route's content: a contact row opens its link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelpScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun `a contact row opens its link`() {
        // The content is invoked directly as a composable lambda (null first argument, the current
        // composer, changed flags 0), so no navigation host or activity is needed.
        compose.setContent { ProfileLambdas.helpContent.invoke(null, currentComposer, 0) }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        compose.onNodeWithText("WhatsApp").performClick()
        // nextStartedActivity returns the latest started intent; if the click started none it is
        // null and reading its action fails the test.
        app.nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://wa.me/", it.dataString)
        }
    }
}
