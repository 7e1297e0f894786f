// Stand-in for a minified library function: koin-compose's defaultExtras (the creation extras of
// a view model store owner), read with an explicit composer.
package app.widgets

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun defaultCreationExtras(owner: ViewModelStoreOwner, composer: Composer): CreationExtras =
    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
