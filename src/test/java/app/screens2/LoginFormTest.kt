/*
 * Drives LoginForm directly with a list that records each submitted number. It clicks the get-code
 * button three times: with an empty field, with five digits, and after more characters are
 * appended. Only the third click submits, and the recorded value is digits only.
 */
package app.screens2

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kz.brivarix.music.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The login form asks for a code only for a whole number: the ten digits after +7. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFormTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun `an empty or short number is refused, ten digits are submitted`() {
        val submitted = mutableListOf<String>()
        compose.setContent { LoginForm(false, {}, { submitted += it }) }
        val getCode = compose.onNodeWithText(RuntimeEnvironment.getApplication().getString(R.string.button_get_code))
        getCode.performClick()
        compose.onNode(hasSetTextAction()).performTextInput("70112")
        getCode.performClick()
        assertEquals(emptyList<String>(), submitted)
        // performTextInput appends, so the field now holds 70112 followed by 3-45 67x9. Its digits
        // give 7011234567, ten in all, and the dash, spaces and x are dropped.
        compose.onNode(hasSetTextAction()).performTextInput("3-45 67x9")
        getCode.performClick()
        assertEquals(listOf("7011234567"), submitted)
    }
}
