package app.phoneformat

import androidx.navigation.NavBackStackEntry as NavEntry

/**
 * No-op callback that ignores its [NavEntry] argument.
 */
internal object NoOpCallback : Function1<NavEntry, Unit> {
    /**
     * Every NavEntry passed in is ignored; calling this has no effect.
     */
    override fun invoke(it: NavEntry) { /* placeholder */ }
}
