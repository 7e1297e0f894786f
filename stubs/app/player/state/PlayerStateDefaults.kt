// Stand-in for the minified default-value lambdas of koin-compose's composition locals: with no
// provider, the Koin of the running application and its root scope.
package app.player.state

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatform

object PlayerStateDefaults {
    @JvmField
    val defaultKoin: () -> Koin = { KoinPlatform.getKoin() }

    @OptIn(KoinInternalApi::class)
    @JvmField
    val defaultScope: () -> Scope = { KoinPlatform.getKoin().scopeRegistry.rootScope }
}
