package app.ui.shimmer

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui4.TextShimmerItem
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The kit's text shimmer: one bar as tall as its lines of the style's font size, one line when the count is left out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextShimmerItemTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun `a text shimmer is as tall as its lines of the style's font size`() {
        val style = TextStyle(fontSize = 20.sp)
        compose.setContent {
            Column {
                // defaults: 4 = lines, 8 = color, 16 = shape left out
                TextShimmerItem(Modifier.testTag("three"), style, 3, 0L, null, currentComposer, 0, 8 or 16)
                TextShimmerItem(Modifier.testTag("default"), style, 0, 0L, null, currentComposer, 0, 4 or 8 or 16)
            }
        }
        compose.onNodeWithTag("three").assertHeightIsEqualTo(60.dp)
        compose.onNodeWithTag("default").assertHeightIsEqualTo(20.dp)
    }
}
