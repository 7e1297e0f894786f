// Stand-in for a minified library bag: the steps koin-compose's koinInject() expands into inside
// desugared composables (its remember groups, the lookup in the Koin scope, the group ends).
package remembering

import androidx.compose.runtime.Composer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

object InjectionComposer {
    /** Opens the two remember groups and tells whether the qualifier key changed. */
    @JvmStatic
    fun beginRemember(composer: Composer, outerKey: Int, innerKey: Int, qualifier: Qualifier?): Boolean {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(innerKey)
        return composer.changed(qualifier)
    }

    /** Resolves the definition from the scope and remembers it in the current slot. */
    @JvmStatic
    fun resolveAndRemember(clazz: Class<*>, scope: Scope, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?, composer: Composer): Any {
        val value: Any = scope.get(clazz.kotlin, qualifier, parameters)
        composer.updateRememberedValue(value)
        return value
    }

    /** Closes the remember groups and the koinInject group (a true flag would end a node). */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (node in booleanArrayOf(first, second, third)) {
            if (node) composer.endNode() else composer.endReplaceableGroup()
        }
    }
}
