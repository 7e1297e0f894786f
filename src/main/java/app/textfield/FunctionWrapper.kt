package app.textfield

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/**
 * An image target over a value; kind 1 hands the loaded image to the notification's bitmap
 * callback (the artwork of the media notification).
 */
class FunctionWrapper(private val kind: Int, private val value: Any?) : coil.target.Target {
    override fun onSuccess(result: Drawable) {
        if (kind == 1) {
            (value as PlayerNotificationManager.BitmapCallback).onBitmap(result.toBitmap())
        }
    }
}
