package ui

import android.app.Application
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My Music's empty-playlists row: its Create button is premium only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaceholderContentTest {
    @get:Rule
    val compose = createComposeRule()

    private val clicks = mutableListOf<String>()

    private fun show(premium: Boolean) = compose.setContent {
        LazyColumn {
            item { PlaceholderContent(premium, { clicks += "add playlist" }, { clicks += "paywall" }, 0).invoke(this, currentComposer, 0) }
        }
    }

    @Test
    fun `a free user is sent to the paywall`() {
        show(premium = false)
        compose.onNodeWithText("Create your first playlist").assertExists()
        compose.onNodeWithText("Create").performClick()
        assertEquals(listOf("paywall"), clicks)
    }

    @Test
    fun `a premium user creates a playlist`() {
        show(premium = true)
        compose.onNodeWithText("Create").performClick()
        assertEquals(listOf("add playlist"), clicks)
    }
}
