// Stands in for the minified library holder androidx.compose.foundation.b_2: Modifier.basicMarquee
// with the given repeat and initial delays (other parameters at their defaults).
@file:OptIn(ExperimentalFoundationApi::class)

package androidx.compose.foundation

import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic fun a(repeatDelayMillis: Int, initialDelayMillis: Int, default: Int): Modifier =
        Modifier.basicMarquee(repeatDelayMillis = repeatDelayMillis, initialDelayMillis = initialDelayMillis)
}
