package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.ui4.ShimmerItem
import app.ui4.TextShimmerItem
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Helpers the home screen calls as CommonHelpers: the shimmer placeholder of one text line and the
 * view model lookup in a Koin scope.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
object CommonHelpers {
    /** The shimmer placeholder of a text in the given style: the kit's TextShimmerItem. */
    @JvmStatic
    fun shimmerText(modifier: Modifier?, style: TextStyle, lines: Int, color: Long, shape: Shape?, composer: Composer, changed: Int, defaults: Int) =
        TextShimmerItem(modifier, style, lines, color, shape, composer, changed, defaults)

    /** The view model of this class in the store, created by the Koin scope when absent. */
    @JvmStatic
    fun resolveViewModel(
        vmClass: KClass<out ViewModel>,
        viewModelStore: ViewModelStore,
        key: String?,
        extras: CreationExtras,
        scope: Scope,
        parameters: (() -> ParametersHolder)?,
    ): ViewModel = org.koin.viewmodel.resolveViewModel(vmClass, viewModelStore, key, extras, null, scope, parameters)
}
