// Stand-in for the minified Koin function indexKey(type, qualifier, scope qualifier): the key under
// which a module maps a definition.
package keys

import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

object DefinitionKeys {
    @JvmStatic
    fun indexKey(clazz: KClass<*>, typeQualifier: Qualifier?, scopeQualifier: Qualifier): String =
        org.koin.core.definition.indexKey(clazz, typeQualifier, scopeQualifier)
}
