// Stand-in for a made-up name of a library class: AndroidX core's ResourcesCompat font loading, as
// Material's TextAppearance calls it. loadFont(context, id, value, style, callback,
// isRequestFromLayoutInflator, isCachedOnly) hands on to the public ResourcesCompat calls.
package fonts

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

object FontLoader {
    @Suppress("UNUSED_PARAMETER")
    fun loadFont(
        context: Context,
        id: Int,
        value: TypedValue,
        style: Int,
        callback: FontLoadListener?,
        isRequestFromLayoutInflator: Boolean,
        isCachedOnly: Boolean,
    ): Typeface? =
        if (isCachedOnly) ResourcesCompat.getCachedFont(context, id)
        else ResourcesCompat.getFont(context, id, value, style, callback?.asFontCallback())
}
