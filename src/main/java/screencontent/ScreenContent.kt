package screencontent

import androidx.compose.runtime.Composable

/** The body of a dialog screen (a composable). */
class ScreenContent(val content: @Composable () -> Unit)
