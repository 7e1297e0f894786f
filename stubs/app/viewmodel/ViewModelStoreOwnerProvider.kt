// Stand-in for a minified library holder: lifecycle-viewmodel-compose's
// LocalViewModelStoreOwner.current, read with an explicit composer.
package app.viewmodel

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelStoreOwnerProvider {
    @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? = currentViewModelStoreOwner(composer)
}
