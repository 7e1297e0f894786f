// Stand-in for Koin's Scope.get(class, qualifier, parameters) in the argument order the minified
// code calls it with: (parameters, class, qualifier).
package scope

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

fun Scope.get(parameters: ParametersDefinition?, clazz: KClass<*>, qualifier: Qualifier?): Any? =
    get<Any?>(clazz, qualifier, parameters)
