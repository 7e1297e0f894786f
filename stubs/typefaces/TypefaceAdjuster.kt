// Stand-in for a made-up name of a library class: Material's TypefaceUtils font-weight adjustment.
package typefaces

import android.content.res.Configuration
import android.graphics.Typeface
import com.google.android.material.resources.TypefaceUtils

object TypefaceAdjuster {
    fun adjustForConfiguration(configuration: Configuration, typeface: Typeface?): Typeface? =
        typeface?.let { TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, it) }
}
