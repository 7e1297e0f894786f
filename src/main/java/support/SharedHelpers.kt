package support

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import root_screen.NavigationScreen

/** Helpers the Koin definitions and AppActivity's composable singletons share. */
object SharedHelpers {
    /** The application context Koin was started with. */
    @JvmStatic
    fun androidContext(scope: Scope): Context = scope.androidContext()

    /** The app's root screen, called from compiled (desugared) composable code. */
    @JvmStatic
    fun appContent(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { NavigationScreen() }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
