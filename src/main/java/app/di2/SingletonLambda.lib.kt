package app.di2

import app.core.ContentHolder
import app.session2.ActionWrapper
import app.session2.RequestBinder
import android.content.res.Resources
import app.chart.ApiClient
import app.chart.CacheStore
import app.storage.NetworkModule
import helpers.Helpers
import org.koin.core.parameter.ParametersHolder as KoinParams
import org.koin.core.scope.Scope as KoinScope
import scope.get

/**
 * The kinds of SingletonLambda.create that build R8-merged bags of library internals
 * (ActionWrapper, ContentHolder), moved here with their lines unchanged; left out of the build
 * (build-excludes.txt).
 */
internal fun SingletonLambda.createBag(scope: KoinScope, params: KoinParams): Any =
        when (kind) {
            6 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", ApiClient::class.java, null, null) as ApiClient; ActionWrapper(dependency) }
            10 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", NetworkModule::class.java, null, null) as NetworkModule; ContentHolder(dependency) }
            else -> throw IllegalArgumentException("SingletonLambda $kind")
        }
