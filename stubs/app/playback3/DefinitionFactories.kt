// Stand-in for the minified Koin helper that `single { }` inlines to: it wraps the definition in a
// SingleInstanceFactory and indexes it under its primary type in the module.
package app.playback3

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

object DefinitionFactories {
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun <T> createSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }
}
