package kz.brivarix.hitter

import activity.AppActivityComposables
import activity.AppLanguageEffect
import activity.AppViewModel
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.KoinContext

/**
 * AppActivity's content (AppActivity.kt:32): the app's view model, the theme over the root screen
 * (AppActivity's composable singleton), and the effect that applies the app's language whenever it
 * changes. The same body survives as app.layout.ComposeLambda kind 12, a class that can't be built
 * (see left-out.txt).
 */
@Composable
fun AppContent(activity: AppActivity) {
    val viewModel = koinViewModel<AppViewModel>()
    // KoinContext gives the screens that read LocalKoinScope the app's Koin.
    MaterialTheme { KoinContext { AppActivityComposables.content.invoke(currentComposer, 0) } }
    val language = viewModel.language.collectAsState()
    LaunchedEffect(language.value) {
        AppLanguageEffect(activity, language, null).invoke(this)
    }
}
