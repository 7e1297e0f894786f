// Stands in for the minified holder rl.a_2 of koin-compose: b is LocalKoinScope, a(composer) is
// getKoin() read inside the running composition.
package rl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import org.koin.compose.LocalKoinScope
import org.koin.compose.getKoin
import org.koin.core.Koin
import org.koin.core.scope.Scope

object a_2 {
    @JvmField
    val b: ProvidableCompositionLocal<Scope> = LocalKoinScope

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer): Koin {
        val block: @Composable () -> Koin = { getKoin() }
        return (block as (Composer, Int) -> Koin)(composer, 0)
    }
}
