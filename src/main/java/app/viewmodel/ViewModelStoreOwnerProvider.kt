/*
 * Resolves a ViewModelStoreOwner: a value provided through localOwner comes first, then the owner
 * registered on the current View's tree, and the result is null when neither exists.
 */
package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

val localOwner : ProvidableCompositionLocal<ViewModelStoreOwner?> =
    staticCompositionLocalOf { null }
@Composable
public fun resolveViewModelStoreOwner(): ViewModelStoreOwner? {
    return localOwner.current ?: LocalView.current.findViewTreeViewModelStoreOwner()
}
