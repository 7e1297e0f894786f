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
 * The kinds of SingletonLambda.create that build R8-merged bags of library internals (RequestBinder,
 * ActionWrapper, ContentHolder), moved here with their lines unchanged; left out of the build
 * (build-excludes.txt).
 */
internal fun SingletonLambda.createBag(scope: KoinScope, params: KoinParams): Any =
        when (kind) {
            // Resources comes straight from the scope, so a Resources binding must exist there or
            // this kind fails when it is resolved.
            1 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", CacheStore::class.java, null, null) as CacheStore; RequestBinder(dependency, scope.get(null, Reflection.getOrCreateKotlinClass(Resources::class.java), null) as Resources) }
            6 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", ApiClient::class.java, null, null) as ApiClient; ActionWrapper(dependency) }
            10 -> { val dependency = Helpers.resolveDependency(scope, "\$this\$single", params, "it", NetworkModule::class.java, null, null) as NetworkModule; ContentHolder(dependency) }
            else -> throw IllegalArgumentException("SingletonLambda $kind")
        }
