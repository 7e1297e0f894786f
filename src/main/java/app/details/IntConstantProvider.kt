/*
 * A shared, stateless function object that returns the constant 101 on every call.
 */
package app.details

import kotlin.jvm.internal.Lambda

@Suppress("ObjectPropertyName", "FunctionName")
object IntConstantProvider : Lambda<Int>(0), () -> Int {
    override fun invoke(): Int = 101
}
