package app.http2

import java.util.regex.Pattern

import kotlin.jvm.internal.Lambda

import yk.c_2
import yk.x_2
import yk.y_2

/**
 * Selector 0 returns a value built from all headers. Any other selector returns the parsed
 * Content-Type, or null.
 */
class responseContentType(
    private val response: Response,
    private val selector: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val result: Any?
        when (selector) {
            0 -> {
                val companion = c_2.n
                result = jb.a_2.v(response.headers)
            }

            else -> {
                // With no Content-Type header, nothing is parsed and the result is null.
                val contentType = response.headers.f("Content-Type")
                result = if (contentType != null) {
                    val pattern: Pattern = y_2.d
                    // a malformed header yields no media type
                    try { x_2.j(contentType) } catch (e: IllegalArgumentException) { null }
                } else null
            }
        }

        return result
    }

}
