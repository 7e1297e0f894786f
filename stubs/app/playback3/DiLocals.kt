// Stand-in for a minified library holder: koin-compose's LocalKoinScope.
package app.playback3

import androidx.compose.runtime.ProvidableCompositionLocal
import org.koin.compose.LocalKoinScope
import org.koin.core.scope.Scope

object DiLocals {
    @JvmField val scope: ProvidableCompositionLocal<Scope> = LocalKoinScope
}
