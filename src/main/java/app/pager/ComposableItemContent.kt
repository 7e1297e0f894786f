/*
 * Wraps a four-argument content lambda as the item body of a lazy list (kind 0) or a lazy grid
 * (any other kind). Each invoke casts the scope, index, composer and change mask, fills in the
 * scope's change bits if they are absent, and may return early through the composer's B and V.
 * Otherwise it calls content between the h1 and g1 trace calls, which run only when N0 is true.
 */
package app.pager

import app.compose.lambda.*
import kotlin.jvm.internal.Lambda
import qd.I

class ComposableItemContent(content: o0.c_2, @JvmField val kind: Int) : Lambda<Any?>(4), qd.g_2 {
    @JvmField
    val content: qd.f_2<Any?, Any?, Any?, Any?> = content as qd.f_2<Any?, Any?, Any?, Any?>

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val unit = fd.k_2.a
        val changedMask = 4
        when (kind) {
            0 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                (indexArg as Number).toInt()
                val composer = composerArg as h0.i_2?
                var changed = (changedArg as Number).toInt()
                // Bits 0xe carry the scope's change state; when they are zero, f(scope) decides
                // it, with true setting 4 and false setting 2.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (!(composer as h0.y_2).f(scope)) 2 else changedMask
                }
                // Skipping needs exactly bits 1 and 7 set among the 0x28b bits; changed 0x82 or
                // 0x86 both mask to 0x82 and may skip, but 0x84 masks to 0x80 and always runs
                // content.
                if ((changed and 0x28b) == 130) {
                    val composerImpl = composer as h0.y_2
                    if (composerImpl.B()) {
                        composerImpl.V()
                        return unit
                    }
                }
                if (c3.i_2.N0()) {
                    c3.i_2.h1(
                        -1010194746,
                        "androidx.compose.foundation.lazy.LazyListIntervalContent.item.<anonymous> (LazyListIntervalContent.kt:58)"
                    )
                }
                // Only the scope's bits are forwarded, so content sees 2 or 4 as computed above,
                // or whatever the caller supplied.
                content.I(scope, composer, changed and 0xe)
                if (c3.i_2.N0()) {
                    c3.i_2.g1()
                }
                return unit
            }
            else -> {
                val scope = scopeArg as v.o_2
                (indexArg as Number).toInt()
                val composer = composerArg as h0.i_2?
                var changed = (changedArg as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or if (!(composer as h0.y_2).f(scope)) 2 else changedMask
                }
                if ((changed and 0x28b) == 130) {
                    val composerImpl = composer as h0.y_2
                    if (composerImpl.B()) {
                        composerImpl.V()
                        return unit
                    }
                }
                if (c3.i_2.N0()) {
                    c3.i_2.h1(
                        -34608120,
                        "androidx.compose.foundation.lazy.grid.LazyGridIntervalContent.item.<anonymous> (LazyGridIntervalContent.kt:49)"
                    )
                }
                content.I(scope, composer, changed and 0xe)
                if (c3.i_2.N0()) {
                    c3.i_2.g1()
                }
                return unit
            }
        }
    }
}
