/*
 * Zero-argument function that hands the captured GenreContent to the captured callback and always
 * returns Unit. The callback's own result is dropped, so callers see only its side effects.
 */
package app.composables

import app.model.GenreContent
import kotlin.jvm.internal.Lambda

class InvokeWithArgLambda(
    val callback: (GenreContent) -> Any?,
    val content: GenreContent,
    val tag: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Whatever tag holds, exactly one of the four inner branches runs, so the callback is called
     * once per invoke. An exception from the callback propagates, and Unit is not returned.
     */
    override fun invoke(): Any? {
        val result = Unit
        val callback = this.callback
        val content = this.content
        val tag = this.tag
        // Every tag runs the same callback with the captured content.
        when (tag) {
            0 -> {
                when (tag) {
                    0 -> {
                        callback(content)
                    }
                    else -> {
                        callback(content)
                    }
                }
                return result
            }
            else -> {
                when (tag) {
                    0 -> {
                        callback(content)
                    }
                    else -> {
                        callback(content)
                    }
                }
                return result
            }
        }
    }
}
