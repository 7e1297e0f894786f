/*
 * Packs a target, an argument and two ints into a two-argument lambda that renders item content
 * when called with a composer and a change mask. invoke only unboxes the mask and hands off to
 * render, which dispatches on kind. Kinds 0 and 1 call e on an n_2 or v.m_2 target, with second
 * forced odd and passed through j1_2.g0. Kind 2 may return early, and otherwise calls e on a w.o_2
 * target between trace markers. Any other kind throws IllegalArgumentException.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.pager

import app.compose.lambda.B
import app.compose.lambda.V
import app.textfield.j1_2
import kotlin.jvm.internal.Lambda

class ComposableLambda : Lambda<Any?>, qd.e_2 {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val argument: Any?

    @JvmField
    val first: Int

    @JvmField
    val second: Int

    /**
     * Both constructors fill the same fields in a different parameter order; this one accepts any
     * target, which kinds 0 and 1 need because they cast it to n_2 or v.m_2.
     */
    constructor(first: Int, second: Int, kind: Int, target: Any?, argument: Any?) : super(2) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.first = first
        this.second = second
    }

    /**
     * Takes a w.o_2 target, the type that render casts to for kind 2.
     */
    constructor(target: w.o_2?, first: Int, argument: Any?, second: Int, kind: Int) : super(2) {
        this.kind = kind
        this.target = target
        this.first = first
        this.argument = argument
        this.second = second
    }

    /**
     * The changed mask is read only by kind 2; kinds 0 and 1 build their masks from second.
     */
    fun render(composer: h0.i_2?, changed: Int) {
        when (kind) {
            0 -> {
                (target as n_2).e(first, argument, composer, j1_2.g0(second or 1))
                return
            }
            1 -> {
                (target as v.m_2).e(first, argument, composer, j1_2.g0(second or 1))
                return
            }
            2 -> {
                // Early return is possible only when bits 0xb equal 2, for example changed 2 or 6,
                // and B returns true, in which case V is called instead of rendering.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as h0.y_2
                    if (composerImpl.B()) {
                        composerImpl.V()
                        return
                    }
                }
                // The mask passed to e below moves bits 7–9 of second down to bits 1–3, moves bits
                // 1–3 up to bits 7–9, and sets 0x40; for second 0x86 that gives 0x2 | 0x40 | 0x180
                // = 0x1C2.
                if (c3.i_2.N0()) {
                    c3.i_2.h1(
                        980966366,
                        "androidx.compose.foundation.lazy.layout.SkippableItem.<anonymous> (LazyLayoutItemContentFactory.kt:133)"
                    )
                }
                (target as w.o_2).e(
                    first,
                    argument,
                    composer,
                    ((second shr 6) and 0xe) or 0x40 or ((second shl 6) and 0x380)
                )
                if (c3.i_2.N0()) {
                    c3.i_2.g1()
                }
                return
            }
            else -> throw IllegalArgumentException("ComposableLambda kind $kind is left out of the build: see ComposableLambda.lib.kt")
        }
    }

    /**
     * Every branch is identical, so unknown kinds still reach render and throw there.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val unit = fd.k_2.a
        when (kind) {
            0 -> {
                render(composer as h0.i_2?, (changed as Number).toInt())
                return unit
            }
            1 -> {
                render(composer as h0.i_2?, (changed as Number).toInt())
                return unit
            }
            2 -> {
                render(composer as h0.i_2?, (changed as Number).toInt())
                return unit
            }
            3 -> {
                render(composer as h0.i_2?, (changed as Number).toInt())
                return unit
            }
            4 -> {
                render(composer as h0.i_2?, (changed as Number).toInt())
                return unit
            }
            5 -> {
                render(composer as h0.i_2?, (changed as Number).toInt())
                return unit
            }
            else -> {
                render(composer as h0.i_2?, (changed as Number).toInt())
                return unit
            }
        }
    }
}
