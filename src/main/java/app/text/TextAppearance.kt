/*
 * Reads a text appearance style resource once, at construction, and later applies its size,
 * colours, shadow, letter spacing and typeface to a TextPaint. The typeface is resolved in layers:
 * a synchronous load of the font resource when it is available, a fallback from the family name or
 * the generic family index, and otherwise an asynchronous fetch whose result reaches the paint
 * through PaintFontCallback. font and fontLoaded are shared by these paths; once fontLoaded is
 * true, loadTypeface returns the cached font.
 */
package app.text

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.text.TextPaint
import android.util.Log
import android.util.TypedValue
import fonts.FontLoader
import kotlin.jvm.internal.k_2
import styles.Styleables
import styling.ColorResources
import typefaces.TypefaceAdjuster

// Holds parsed text-appearance attributes (size/color/font/style/shadow) and applies them to a TextPaint.
class TextAppearance(context: Context, resId: Int) {
    val shadowDx: Float
    val shadowDy: Float
    val shadowRadius: Float
    val shadowColor: ColorStateList?
    val fontFamilyIndex: Int
    val style: Int
    var textColor: ColorStateList?
    var textSize: Float
    val hasLetterSpacing: Boolean
    val letterSpacing: Float
    val familyName: String?
    val fontId: Int
    /**
     * Becomes true after loadTypeface runs, when fontId is 0, when a fetch throws, or when
     * FontFetchCallback hears back.
     */
    var fontLoaded = false
    var font: Typeface? = null

    init {
        val appearance = context.obtainStyledAttributes(resId, Styleables.textAppearance)
        textSize = appearance.getDimension(0, 0.0f)
        textColor = ColorResources.getColorStateList(context, appearance, 3)
        ColorResources.getColorStateList(context, appearance, 4)
        ColorResources.getColorStateList(context, appearance, 5)
        style = appearance.getInt(2, 0)
        fontFamilyIndex = appearance.getInt(1, 1)
        // The font resource and the family name are both read from index 12 when that attribute is
        // present, and from index 10 otherwise.
        val fontNameAttr = if (appearance.hasValue(12)) 12 else 10
        fontId = appearance.getResourceId(fontNameAttr, 0)
        familyName = appearance.getString(fontNameAttr)
        appearance.getBoolean(14, false)
        shadowColor = ColorResources.getColorStateList(context, appearance, 6)
        shadowDx = appearance.getFloat(7, 0.0f)
        shadowDy = appearance.getFloat(8, 0.0f)
        shadowRadius = appearance.getFloat(9, 0.0f)
        appearance.recycle()
        val spacingAppearance = context.obtainStyledAttributes(resId, Styleables.textAppearanceSpacing)
        // The presence flag lets applyTypefaceToPaint leave the paint's spacing untouched when the
        // style sets none.
        hasLetterSpacing = spacingAppearance.hasValue(0)
        letterSpacing = spacingAppearance.getFloat(0, 0.0f)
        spacingAppearance.recycle()
    }

    /**
     * Fills font only while it is null. It tries familyName first, then the generic family (1 sans
     * serif, 2 serif, 3 monospace, anything else the default), and each attempt applies the
     * requested style.
     */
    fun resolveFallbackTypeface() {
        if (font == null && familyName != null) {
            font = Typeface.create(familyName, style)
        }
        if (font == null) {
            font = when (fontFamilyIndex) {
                1 -> Typeface.SANS_SERIF
                2 -> Typeface.SERIF
                3 -> Typeface.MONOSPACE
                else -> Typeface.DEFAULT
            }
            font = Typeface.create(font, style)
        }
    }

    /**
     * After the first call, this returns the cached font. A restricted context skips the resource
     * load, but every path ends in the fallback and marks the font as loaded.
     */
    fun loadTypeface(context: Context): Typeface? {
        if (fontLoaded) {
            return font
        }
        if (!context.isRestricted) {
            try {
                val fontId = this.fontId
                font = FontLoader.loadFont(context, fontId, TypedValue(), 0, null, false, false)
                if (font != null) {
                    font = Typeface.create(font, style)
                }
            } catch (unused: UnsupportedOperationException) {
            } catch (unused: Resources.NotFoundException) {
            } catch (e: Exception) {
                // UnsupportedOperationException and Resources.NotFoundException are ignored
                // silently, and only other exceptions are logged; all of them fall through to the
                // fallback.
                Log.d("TextAppearance", "Error loading font $familyName", e)
            }
        }
        resolveFallbackTypeface()
        fontLoaded = true
        return font
    }

    /**
     * An available font is loaded synchronously, and a fontId of 0 keeps the fallback; either way
     * callback.r1 runs at once with true. Only an unavailable, non-zero font reaches the
     * asynchronous fetch.
     */
    fun startFontFetch(context: Context, callback: k_2) {
        val available = isFontAvailable(context)
        if (available) {
            loadTypeface(context)
        } else {
            resolveFallbackTypeface()
        }
        val fontId = this.fontId
        if (fontId == 0) {
            fontLoaded = true
        }
        if (fontLoaded) {
            callback.r1(font, true)
            return
        }
        try {
            val fetchCallback = FontFetchCallback(this, callback)
            if (context.isRestricted) {
                fetchCallback.failAsync(-4)
            } else {
                FontLoader.loadFont(context, fontId, TypedValue(), 0, fetchCallback, false, false)
            }
        } catch (unused: Resources.NotFoundException) {
            // Both failure paths mark the font as loaded before calling q1, with 1 for a missing
            // resource and -3 for any other exception.
            fontLoaded = true
            callback.q1(1)
        } catch (e: Exception) {
            Log.d("TextAppearance", "Error loading font $familyName", e)
            fontLoaded = true
            callback.q1(-3)
        }
    }

    fun isFontAvailable(context: Context): Boolean {
        val fontId = this.fontId
        // A zero fontId or a restricted context gives false without calling the loader.
        val typeface = if (fontId != 0 && !context.isRestricted) {
            FontLoader.loadFont(context, fontId, TypedValue(), 0, null, false, true)
        } else {
            null
        }
        return typeface != null
    }

    fun applyToPaint(context: Context, paint: TextPaint, callback: k_2) {
        applyFontAsync(context, paint, callback)
        val textColor = this.textColor
        // Colours are picked for the paint's drawableState, falling back to each list's default.
        // With no text colour list the constant -16777216 is used, and with no shadow list the
        // shadow colour is 0.
        paint.color = textColor?.getColorForState(paint.drawableState, textColor.defaultColor) ?: -16777216
        val shadowColor = 0
        val finalShadowColor = this.shadowColor?.getColorForState(
            paint.drawableState,
            this.shadowColor.defaultColor
        ) ?: shadowColor
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, finalShadowColor)
    }

    /**
     * When the resource is not yet available, the paint first gets the fallback font.
     * PaintFontCallback then applies the fetched typeface to this same paint and forwards the
     * result to the caller's callback.
     */
    fun applyFontAsync(context: Context, paint: TextPaint, callback: k_2) {
        if (isFontAvailable(context)) {
            applyTypefaceToPaint(context, paint, loadTypeface(context))
        } else {
            resolveFallbackTypeface()
            applyTypefaceToPaint(context, paint, font)
            startFontFetch(
                context,
                PaintFontCallback(this, context, paint, callback)
            )
        }
    }

    fun applyTypefaceToPaint(context: Context, paint: TextPaint, typeface: Typeface?) {
        var newTypeface = typeface
        val adjustedTypeface = TypefaceAdjuster.adjustForConfiguration(context.resources.configuration, typeface)
        // A non-null result from TypefaceAdjuster replaces the typeface; if both are null, the !!
        // below throws NullPointerException.
        if (adjustedTypeface != null) {
            newTypeface = adjustedTypeface
        }
        paint.typeface = newTypeface
        val typefaceStyle = newTypeface!!.style
        // Style bits requested but missing from the typeface are faked on the paint.
        val syntheticStyle = style and typefaceStyle.inv()
        // For example, style 3 on a typeface whose style is 1 leaves 2, so only the -0.25 skew is
        // faked and fake bold stays off.
        paint.isFakeBoldText = syntheticStyle and 1 != 0
        paint.textSkewX = if (syntheticStyle and 2 != 0) -0.25f else 0.0f
        paint.textSize = textSize
        if (hasLetterSpacing) {
            paint.letterSpacing = letterSpacing
        }
    }
}
