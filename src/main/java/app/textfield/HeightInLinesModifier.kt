/*
 * Composable lambda that turns a minimum and maximum line count into a height range for a text
 * field. It measures a one-line sample and a two-line sample with the resolved style, and takes
 * their difference as the height of each further line. The pixel bounds then go through density.r0
 * into d_2.j. Each measured value is kept via c.m0 and reused from c.E() unless c.f reports a
 * change in one of its keys, so most recompositions skip the measuring.
 */
package app.textfield

import androidx.compose.runtime.State as l3_2
import kotlin.jvm.internal.Lambda

class HeightInLinesModifier(
    @JvmField val minLines: Int,
    @JvmField val maxLines: Int,
    @JvmField val textStyle: t1.b0_2
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composed = p1 as androidx.compose.ui.Modifier
        val composer = p2 as androidx.compose.runtime.Composer
        (p3 as Number).toInt()
        val c = composer as h0.y_2
        c.a0(408240218)
        if (c3.i_2.N0()) {
            c3.i_2.h1(408240218, "androidx.compose.foundation.text.heightInLines.<anonymous> (HeightInLinesModifier.kt:58)")
        }
        val minLines = this.minLines
        val maxLines = this.maxLines
        LineCountChecks.checkMinMax(minLines, maxLines)
        // With one minimum line and no maximum there is nothing to bound, so t0.k_2.c is returned
        // before any measuring; c.t(false) still runs here, as it does on the main path.
        if (minLines == 1 && maxLines == Int.MAX_VALUE) {
            if (c3.i_2.N0()) c3.i_2.g1()
            c.t(false)
            return t0.k_2.c
        }
        val density = c.l(androidx.compose.ui.platform.g1_2.e) as androidx.compose.ui.unit.Density
        val fontFamilyResolver = c.l(androidx.compose.ui.platform.g1_2.h) as y1.r_2
        val layoutDirection = c.l(androidx.compose.ui.platform.g1_2.k) as androidx.compose.ui.unit.LayoutDirection
        c.a0(511388516)
        val style = textStyle
        val a = c.f(style) or c.f(layoutDirection)
        var obj = c.E()
        val empty = kc.d_2.k
        // The resolved style is recomputed only when style or layoutDirection changed, or when
        // c.E() returns the kc.d_2.k marker, as on the first run.
        if (a || obj === empty) {
            obj = ig.l0_2.X(style, layoutDirection)
            c.m0(obj)
        }
        c.t(false)
        val resolved = obj as t1.b0_2
        c.a0(511388516)
        val a2 = c.f(fontFamilyResolver) or c.f(resolved)
        var obj2 = c.E()
        if (a2 || obj2 === empty) {
            val p = resolved.a
            val fontFamily = p.f
            val fontWeight = p.c
            // A missing weight falls back to y1.e0.g, and the two optional fields fall back to 0
            // and 1.
            obj2 = (fontFamilyResolver as y1.u_2).b(
                fontFamily, fontWeight ?: y1.e0.g,
                p.d?.a ?: 0, p.e?.a ?: 1
            )
            c.m0(obj2)
        }
        c.t(false)
        val typefaceDirty = obj2 as l3_2<*>
        // typefaceDirty.value is one of the keys, so a new result from the font resolver forces
        // both heights to be measured again.
        val dirtyKeys = arrayOf<Any?>(density, fontFamilyResolver, style, layoutDirection, typefaceDirty.value)
        c.a0(-568225417)
        var b1 = false
        for (i in 0 until 5) {
            b1 = b1 or c.f(dirtyKeys[i])
        }
        var singleLineHeight = c.E()
        if (b1 || singleLineHeight === empty) {
            singleLineHeight = f2.i_2.b(
                DefaultTextSize.computeSize(resolved, density, fontFamilyResolver, DefaultTextSize.sampleText, 1)
            )
            c.m0(singleLineHeight)
        }
        c.t(false)
        val intValue1 = (singleLineHeight as Number).toInt()
        val dirtyKeysForDoubleLineHeight = arrayOf<Any?>(
            density, fontFamilyResolver, style, layoutDirection, typefaceDirty.value
        )
        c.a0(-568225417)
        var b2 = false
        for (i in 0 until 5) {
            b2 = b2 or c.f(dirtyKeysForDoubleLineHeight[i])
        }
        var doubleLineHeight = c.E()
        if (b2 || doubleLineHeight === empty) {
            val sample = DefaultTextSize.sampleText
            doubleLineHeight = f2.i_2.b(DefaultTextSize.computeSize(resolved, density, fontFamilyResolver, "$sample\n$sample", 2))
            c.m0(doubleLineHeight)
        }
        c.t(false)
        // Example: one line measures 20 px and two lines measure 44 px, so each extra line adds 24
        // px.
        val lineHeight = (doubleLineHeight as Number).toInt() - intValue1

        // A bound is (lines - 1) * lineHeight + the first line's height; with the numbers above,
        // minLines 3 gives 2 * 24 + 20 = 68 px, and minLines 1 gives no lower bound.
        val heightInMinPx = if (minLines != 1) {
            (minLines - 1) * lineHeight + intValue1
        } else null
        val heightInMaxPx = if (maxLines != Int.MAX_VALUE) {
            (maxLines - 1) * lineHeight + intValue1
        } else null

        // Float.NaN is passed for any side that is left unset.
        val result = androidx.compose.foundation.layout.d_2.j(
            t0.k_2.c,
            if (heightInMinPx != null) density.r0(heightInMinPx) else Float.NaN,
            if (heightInMaxPx != null) density.r0(heightInMaxPx) else Float.NaN
        )
        if (c3.i_2.N0()) c3.i_2.g1()
        c.t(false)
        return result
    }
}
