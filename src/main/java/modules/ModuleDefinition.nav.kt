package modules

import analytics.AnalyticsTracker
import app.albums.RootGraphNavigatorFactory
import androidx.compose.runtime.Composer
import app.compose.lambda.ComposerImpl
import app.navigation3.DefaultNavGraphProvider
import app.navigation.MainNavigatorProvider
import app.prefetch.DefaultNavigatorFactory
import app.profile.ProfileController
import app.tabs.TabsNavigatorProvider
import cache.LocalCache
import compilations.CompilationRepository
import navigation.ComposeNavigatorFactory
import playlists.navigation.PlaylistsNavigatorProvider
import queue.PlayerQueue
import session.SessionStore
import tracing.ComposerKt
import ui.actions.ActionDispatcher
import org.koin.core.parameter.ParametersHolder as KoinParams
import org.koin.core.scope.Scope as KoinScope
import androidx.compose.runtime.Composable
import root_screen.NavigationScreen

/**
 * The kinds of ModuleDefinition that build the features' navigation (15 to 29: each a GraphFactory over
 * the feature nav graphs and their screens) and the root content (13: AppActivity's composable singleton,
 * SharedHelpers.appContent -> NavigationScreen), moved here with their lines unchanged; left out of the
 * build until the start knot (navigation + screens) is admitted, when they go back into ModuleDefinition.
 */
internal fun ModuleDefinition.createNavigation(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            15 -> TabsNavigatorProvider()
            16 -> PlaylistsNavigatorProvider()
            17 -> ProfileController()
            18 -> DefaultNavigatorFactory()
            19 -> CompilationRepository()
            // Kinds 20 and 27 each build their own LocalCache instance.
            20 -> LocalCache()
            21 -> DefaultNavGraphProvider()
            22 -> SessionStore()
            23 -> PlayerQueue()
            24 -> ComposeNavigatorFactory()
            25 -> AnalyticsTracker()
            26 -> MainNavigatorProvider()
            27 -> LocalCache()
            28 -> ActionDispatcher()
            else -> RootGraphNavigatorFactory()
            13 -> {
                val composer = p1 as Composer
                // When the masked change bits equal 2 and the composer is skipping, the whole
                // group is skipped and the content is not run again.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Tracing starts only after the skip check, so every traceEventStart is matched by
                // the traceEventEnd below.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        493815617,
                        "com.example.app.ComposableSingletons\$AppActivityKt.lambda-1.<anonymous> (AppActivity.kt:34)"
                    )
                }
                SharedHelpers.appContent(composer, 0)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                Unit
            }

            else -> throw IllegalArgumentException("ModuleDefinition $kind")
        }
}

/** support.SharedHelpers.appContent, moved here with kind 13 (it needs the root screen); it goes back into SharedHelpers with it. */
object SharedHelpersNav {
    /** The app's root screen, called from compiled (desugared) composable code. */
    @JvmStatic
    fun appContent(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { NavigationScreen() }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
