// Stand-in for a minified library holder: koin-compose's LocalKoinScope.
package app.koin

import androidx.compose.runtime.ProvidableCompositionLocal
import org.koin.core.scope.Scope

object KoinLocals {
    @JvmField val LocalKoinScope: ProvidableCompositionLocal<Scope> = org.koin.compose.LocalKoinScope
}
