// Stands in for the minified holder e6.a_2: o0(owner, composer) is Koin's defaultExtras(owner),
// the CreationExtras handed to the view-model factory; J0(text) is kotlin's isNullOrEmpty.
package e6

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.viewmodel.defaultExtras

object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun o0(owner: ViewModelStoreOwner, composer: Composer): CreationExtras = defaultExtras(owner)

    /** CharSequence?.isNullOrEmpty */
    @JvmStatic
    fun J0(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
