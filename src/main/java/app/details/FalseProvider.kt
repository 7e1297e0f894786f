/*
 * A shared, stateless function object that returns false on every call.
 */
package app.details

import kotlin.jvm.internal.Lambda

@Suppress("ConstPropertyName", "LocalVariableName")
object FalseProvider : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean = false
}
