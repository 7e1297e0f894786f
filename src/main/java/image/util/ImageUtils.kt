/*
 * Helpers shared by the image loader. Most are stateless; the only state kept is the
 * RequestManager each View stores in a tag, created once and reused on later reads.
 */
package image.util

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.webkit.MimeTypeMap
import app.strings.StringArrayHolder
import app.text.StringUtils
import com.google.android.gms.internal.measurement.PainterResources
import image.request.RequestManager
import kz.brivarix.music.R
import view.size.PixelDimension
import java.io.Closeable
import java.io.File
import java.util.ArrayList
import kotlin.NoWhenBranchMatchedException

@JvmField
internal val SUPPORTED_CONFIGS = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

@JvmField
internal val isConfigValidForHardware: Bitmap.Config = Bitmap.Config.HARDWARE

/**
 * Capacity 20 adds no elements, so the holder wraps an empty array.
 */
@JvmField
internal val EMPTY_STRINGS = StringArrayHolder(ArrayList<String>(20).toTypedArray())

/**
 * RuntimeExceptions from close are rethrown; only checked exceptions such as IOException are
 * swallowed.
 */
inline fun Closeable.closeQuietly() {
    try {
        this.close()
    } catch (e: RuntimeException) {
        throw e
    } catch (_: Exception) {
    }
}

fun MimeTypeMap.getMimeType(uri: String?): String? {
    if (uri == null || StringUtils.isBlank(uri)) return null

    val urlWithoutFragment = StringUtils.substringBefore(uri, '#')
    val url = StringUtils.substringBefore(urlWithoutFragment, '?')
    val fileName = StringUtils.substringAfter('/', url, url)
    val extension = StringUtils.substringAfter('.', fileName, "")
    // MimeTypeMap returns null when the extension has no known mapping.
    return getMimeTypeFromExtension(extension)
}

val View.requestManager: RequestManager
    get() {
        val tag = getTag(R.id.coil_request_manager)
        // Double-checked: the tag is read without a lock, then again under the view's monitor, so
        // two threads cannot both create and attach a manager.
        return tag as? RequestManager ?: synchronized(this) {
            ((getTag(R.id.coil_request_manager) as? RequestManager) ?: RequestManager(this).also {
                addOnAttachStateChangeListener(it)
                setTag(R.id.coil_request_manager, it)
            })
        }
    }

val Context.cacheDirectory: File
    get() {
        // A null cacheDir throws IllegalStateException; mkdirs returns false for an existing
        // folder and that result is ignored.
        val cacheDir = checkNotNull(cacheDir) { "cacheDir == null" }
        return cacheDir.apply { mkdirs() }
    }

/**
 * Returns the exact value when this is a [PixelDimension], otherwise [Int.MIN_VALUE] or
 * [Int.MAX_VALUE] depending on [size].
 */
internal fun PainterResources.toSizeValue(size: Int): Int {
    if (this is PixelDimension) return this.value

    return when (size) {
        // A PixelDimension returns before size is read; otherwise 0 throws, as does any value
        // above 2.
        0 -> throw NullPointerException()
        1 -> Int.MIN_VALUE
        2 -> Int.MAX_VALUE
        else -> throw NoWhenBranchMatchedException()
    }
}
