package app.di2

import scope.get
import app.remote2.MusicCatalog
import org.koin.core.parameter.ParametersHolder as KoinParams
import org.koin.core.scope.Scope as KoinScope
import adapter.DelegateWrapper
import app.flow.collect2.MultiTypeWrapper
import app.payload.PayloadSource

/**
 * The two branches of ServiceDefinition.createDefinition that build R8-merged bags of library internals
 * (adapter.DelegateWrapper, app.flow.collect2.MultiTypeWrapper over a missing app.payload.PayloadSource),
 * moved here with their lines unchanged; left out of the build (build-excludes.txt).
 */
internal fun ServiceDefinition.createBagDefinition(scope: KoinScope, params: KoinParams): Any {
        return when (moduleId) {
            8 -> {
                val catalog = scope.get(null, MusicCatalog::class, null) as MusicCatalog
                DelegateWrapper(catalog)
            }

            27 -> {
                val payloadSource = scope.get(null, PayloadSource::class, null) as PayloadSource
                MultiTypeWrapper(payloadSource)
            }
            else -> throw IllegalArgumentException("ServiceDefinition $moduleId")
        }
}
