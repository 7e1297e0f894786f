/*
 * A shared, stateless function object that returns null on every call.
 */
package app.details

import kotlin.jvm.internal.Lambda

@Suppress("ConstPropertyName", "LocalVariableName")
object NullProvider : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = null
}
