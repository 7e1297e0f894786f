// Stand-in for a made-up name of library resources: Material's R.styleable arrays that its
// TextAppearance reads. textAppearance lists the attributes in the order the copy reads them
// (10 android:fontFamily, 12 fontFamily, 14 textAllCaps), which Debian's aapt numbers differently.
package styles

import com.google.android.material.R

object Styleables {
    @JvmField
    val textAppearance = intArrayOf(
        android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
        android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
        android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
        android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight,
        R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps, R.attr.textLocale,
    )

    @JvmField
    val textAppearanceSpacing = R.styleable.MaterialTextAppearance
}
