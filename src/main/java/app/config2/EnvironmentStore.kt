/*
 * Keeps one Environment in SharedPreferences as JSON under a fixed key, parsing it with the
 * injected Gson on every read and falling back to defaultEnvironment, which is then written back,
 * when the entry is missing or unparseable.
 */
package app.config2

import android.content.SharedPreferences
import com.google.gson.Gson as Context2
import logging.Logger
import reflection.ClassNames
import java.util.LinkedHashMap

class EnvironmentStore(val defaultEnvironment: Environment, val preferences: SharedPreferences, val serializer: Context2) {
    private val listeners = LinkedHashMap<Any?, Any?>()

    /**
     * A malformed value such as "{" makes fromJson throw, the catch yields null, and the Elvis
     * branch overwrites the bad entry with the default through apply(); a null parse result logs
     * only the first 30 characters before taking the same path.
     */
    fun getCurrentEnvironment(): Environment {
        return preferences.getString(KEY_NETWORK_ENVIRONMENT, null)
            ?.let { json ->
                try {
                    val parsed = serializer.fromJson(json, Environment::class.java)
                    if (parsed == null) {
                        Logger.tree.logError(
                            IllegalArgumentException(
                                "Couldn't parse " + ClassNames.fullName(Environment::class) + " from json: " + json.take(30)
                            )
                        )
                    }
                    parsed as Environment?
                } catch (e: Throwable) {
                    Logger.tree.tag("NetworkEnvironmentManager").logMessage(e.toString())
                    null
                }
            }
            ?: defaultEnvironment.also { e -> preferences.edit().putString(KEY_NETWORK_ENVIRONMENT, serializer.toJson(e)).apply() }
    }

    private companion object {
        const val KEY_NETWORK_ENVIRONMENT = "KEY_NETWORK_ENVIRONMENT"
    }
}
