// Stands in for the minified holder x3.a_2 of lifecycle-viewmodel-compose: a(composer) reads
// LocalViewModelStoreOwner.current inside the running composition.
package x3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer): ViewModelStoreOwner {
        val block: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return checkNotNull((block as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
    }
}
