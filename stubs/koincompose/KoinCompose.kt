// Stand-in for a minified library holder: koin-compose's LocalKoinScope and getKoin(), read with
// an explicit composer.
@file:Suppress("UNCHECKED_CAST")

package koincompose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import org.koin.compose.LocalKoinScope
import org.koin.core.Koin
import org.koin.core.scope.Scope

object KoinCompose {
    @JvmField val localScope: ProvidableCompositionLocal<Scope> = LocalKoinScope

    @JvmStatic
    fun getKoin(composer: Composer): Koin {
        val block: @Composable () -> Koin = { org.koin.compose.getKoin() }
        return (block as (Composer, Int) -> Koin).invoke(composer, 0)
    }
}
