package app.text

import android.graphics.Typeface
import fonts.FontLoadListener
import kotlin.jvm.internal.k_2

// Async font-fetch callback: applies the loaded font to the appearance and forwards to the target callback.
class FontFetchCallback(
    val appearance: TextAppearance,
    val callback: k_2
) : FontLoadListener(0) {
    override fun onFontRetrieved(typeface: Typeface?) {
        // The appearance style is applied again before the font is stored and forwarded.
        appearance.font = Typeface.create(typeface, appearance.style)
        appearance.fontLoaded = true
        callback.r1(appearance.font, false)
    }

    override fun onFontRetrievalFailed(reason: Int) {
        // The font is marked loaded on failure too, so later loadTypeface calls return the current
        // font instead of retrying.
        appearance.fontLoaded = true
        callback.q1(reason)
    }
}
