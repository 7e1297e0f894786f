/*
 * Derives a value from an OkHttp response's headers, choosing by selector: 0 parses them into a
 * CacheControl, any other value converts Content-Type into a MediaType, giving null when the
 * header is missing.
 */
package app.http2

import java.util.regex.Pattern

import kotlin.jvm.internal.Lambda

import okhttp3.CacheControl as c_2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response

class responseContentType(
    private val response: Response,
    private val selector: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val result: Any?
        when (selector) {
            0 -> {
                val companion = c_2.Companion
                result = c_2.parse(response.headers)
            }

            else -> {
                val contentType = response.headers["Content-Type"]
                result = if (contentType != null) {
                    val pattern: Pattern = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)")
                    // a malformed header yields no media type
                    try { contentType.toMediaType() } catch (e: IllegalArgumentException) { null }
                } else null
            }
        }

        // Typed Any?, so callers cast by the selector they chose: CacheControl or a nullable
        // MediaType.
        return result
    }

}
