// Stand-in for a minified library function: lifecycle-viewmodel-compose's
// LocalViewModelStoreOwner.current, read with an explicit composer.
@file:Suppress("UNCHECKED_CAST")

package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

fun currentViewModelStoreOwner(composer: Composer): ViewModelStoreOwner? {
    val block: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
    return (block as (Composer, Int) -> ViewModelStoreOwner?).invoke(composer, 0)
}
