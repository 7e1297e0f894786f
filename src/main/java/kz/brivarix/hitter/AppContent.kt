package kz.brivarix.hitter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.layout.ComposeLambda

/**
 * AppActivity's content (AppActivity.kt:32). Its body is [ComposeLambda] kind 12: the app's view
 * model, the theme over the root screen, and the effect that applies the app's language.
 */
@Composable
fun AppContent(activity: AppActivity) {
    val body = remember(activity) { ComposeLambda(12, activity) }
    body.invoke(currentComposer, 0)
}
