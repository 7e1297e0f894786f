package app.ui4

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The helpers the screens call as ComposeUtils: the desugared restart flags, the view model
 * creation extras of a store owner and a blank-text test.
 */
object ComposeUtils {
    /** The changed flags a restarted composable passes on (same/different become uncertain). */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** The owner's default creation extras, which carry its SavedStateHandle arguments. */
    @JvmStatic
    fun defaultExtras(owner: ViewModelStoreOwner, composer: Composer): CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty

    @JvmStatic
    fun isNullOrBlankText(text: String?): Boolean = text.isNullOrBlank()
}
