// Stand-in for a made-up name of a library class: AndroidX core's ResourcesCompat.FontCallback, whose
// callbacks the minified copies override with a nullable typeface. The minifier merged its anonymous
// subclasses, so the constructor takes their kind number. FontLoader hands the real callback's
// results on to it.
package fonts

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

abstract class FontLoadListener(val kind: Int) {
    abstract fun onFontRetrieved(typeface: Typeface?)

    abstract fun onFontRetrievalFailed(reason: Int)

    /** FontCallback.callbackFailAsync(reason, null): reports the failure on the main thread. */
    fun failAsync(reason: Int) {
        ResourcesCompat.FontCallback.getHandler(null).post { onFontRetrievalFailed(reason) }
    }

    internal fun asFontCallback(): ResourcesCompat.FontCallback = object : ResourcesCompat.FontCallback() {
        override fun onFontRetrieved(typeface: Typeface) = this@FontLoadListener.onFontRetrieved(typeface)

        override fun onFontRetrievalFailed(reason: Int) = this@FontLoadListener.onFontRetrievalFailed(reason)
    }
}
