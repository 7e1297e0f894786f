// Stands in for minified library code: the groups Koin's koinInject() opens around remember(qualifier,
// scope, parameters) { scope.get(type) }, desugared.
package composeutils

import androidx.compose.runtime.Composer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

object RememberHelpers {
    /** Opens koinInject's two groups and tells whether the first remember key changed. */
    @JvmStatic
    fun startGroupsAndCheckChanged(composer: Composer, outerKey: Int, innerKey: Int, firstKey: Any?): Boolean {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(innerKey)
        return composer.changed(firstKey)
    }

    /** The instance of [type] from the Koin scope, stored in the current remember slot. */
    @JvmStatic
    fun newViewModel(type: Class<*>, scope: Scope, qualifier: Qualifier?, parameters: ParametersHolder?, composer: Composer): Any =
        remembering.InjectionComposer.resolveAndRemember(type, scope, qualifier, parameters?.let { { it } }, composer)

    /** Closes the remember group and the groups around it, one per flag. */
    @JvmStatic
    fun endGroups(composer: Composer, vararg isNode: Boolean) {
        repeat(isNode.size) { composer.endReplaceableGroup() }
    }
}
