package app.di2

import scope.get
import org.koin.core.parameter.ParametersHolder as KoinParams
import org.koin.core.scope.Scope as KoinScope
import app.flow.collect2.MultiTypeWrapper
import app.payload.PayloadSource

/**
 * The branch of ServiceDefinition.createDefinition that builds an R8-merged bag of library internals
 * (app.flow.collect2.MultiTypeWrapper over a missing app.payload.PayloadSource),
 * moved here with its lines unchanged; left out of the build (build-excludes.txt).
 */
internal fun ServiceDefinition.createBagDefinition(scope: KoinScope, params: KoinParams): Any {
        return when (moduleId) {
            27 -> {
                val payloadSource = scope.get(null, PayloadSource::class, null) as PayloadSource
                MultiTypeWrapper(payloadSource)
            }
            else -> throw IllegalArgumentException("ServiceDefinition $moduleId")
        }
}
