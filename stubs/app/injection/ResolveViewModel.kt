// Stand-in for a minified library function: koin's resolveViewModel (the view model of a class in
// a store, created by the Koin scope when absent).
package app.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
fun <T : ViewModel> resolveViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String?,
    extras: CreationExtras,
    scope: Scope,
    parameters: (() -> ParametersHolder)?,
): T = org.koin.viewmodel.resolveViewModel(vmClass, viewModelStore, key, extras, null, scope, parameters)
