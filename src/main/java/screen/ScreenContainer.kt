package screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ThemeColors

/**
 * The frame of a full screen: the screen background under the content, which is kept clear of
 * the status bar and of the navigation bar unless the screen draws under them.
 */
@Composable
fun ScreenContainer(
    modifier: Modifier = Modifier,
    showStatusBar: Boolean = true,
    showNavigationBar: Boolean = true,
    content: @Composable () -> Unit,
) {
    var frame = modifier.fillMaxSize().background(ThemeColors.background)
    if (showStatusBar) frame = frame.statusBarsPadding()
    if (showNavigationBar) frame = frame.navigationBarsPadding()
    Box(frame) { content() }
}
