package support

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/** Helpers the Koin definitions and AppActivity's composable singletons share. */
object SharedHelpers {
    /** The application context Koin was started with. */
    @JvmStatic
    fun androidContext(scope: Scope): Context = scope.androidContext()
}
