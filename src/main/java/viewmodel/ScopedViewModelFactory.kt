/*
 * Builds view models by resolving the parent class from the given Koin scope with no qualifier. It
 * passes a parameter holder made from parameterProvider and the creation extras. modelClass is
 * ignored, and the result is cast to T without a check.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.viewmodel.factory.AndroidParametersHolder as ScopedArgs
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope as KoinScope
import kotlin.reflect.KClass
import scope.get

class ScopedViewModelFactory(
    val parent: KClass<*>,
    val scope: KoinScope,
    val parameterProvider: () -> Any?
) : ViewModelProvider.Factory {
    val qualifier: Qualifier? = null

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val params = ScopedArgs(parameterProvider as (() -> org.koin.core.parameter.ParametersHolder)?, extras)
        return scope.get({ params }, parent, qualifier) as T
    }
}
