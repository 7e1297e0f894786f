// Stand-in for the minified name of Compose's internal AsyncFontListLoader
// (androidx.compose.ui.text.font), which loads the fonts of a font family in the background: it
// holds the real loader and hands load() on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.playback6

import androidx.compose.ui.text.font.AsyncFontListLoader

class AsyncFontLoader(private val loader: AsyncFontListLoader) {
    /** Loads the fonts one after another and publishes the first typeface that loads. */
    suspend fun load() = loader.load()
}
