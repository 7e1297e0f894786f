// Stand-in for the minified Kotlin reflection call KClass.qualifiedName.
package reflection

import kotlin.reflect.KClass

object ClassNames {
    @JvmStatic
    fun fullName(kClass: KClass<*>): String? = kClass.qualifiedName
}
