// Stand-ins for two Koin forms as the minified module code (SetupLambda) uses them: the
// BeanDefinition constructor with its Kind given as the minifier's unboxed enum number
// (1 Singleton, 2 Factory, 3 Scoped), and Module's createdAtStart flag.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.albums

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

fun BeanDefinition(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    qualifier: Qualifier?,
    definition: Definition<Any?>,
    kind: Int,
): BeanDefinition<Any?> = BeanDefinition(scopeQualifier, primaryType, qualifier, definition, Kind.entries[kind - 1])

@OptIn(KoinInternalApi::class)
val Module.createdAtStart: Boolean
    get() = _createdAtStart
