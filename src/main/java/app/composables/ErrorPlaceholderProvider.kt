/*
 * Zero-argument function object that always returns the string "errorPlaceholder".
 */
package app.composables

import kotlin.jvm.internal.Lambda

object ErrorPlaceholderProvider : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): String = "errorPlaceholder"
}
