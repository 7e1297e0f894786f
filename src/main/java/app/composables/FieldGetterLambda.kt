/*
 * Zero-argument function that returns the captured content's banner. Both when branches read
 * banner, so tag never changes the result.
 */
package app.composables

import app.model.GenreContent
import kotlin.jvm.internal.Lambda

class FieldGetterLambda(
    val content: GenreContent,
    val tag: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        val tag = this.tag
        val content = this.content
        return when (tag) {
            0 -> content.banner
            else -> content.banner
        }
    }
}
