/*
 * Wraps one of two composable calls as a (composer, flags) function, chosen by which constructor
 * built it. Variant 0 calls HeaderActions with four actions and a flag. Variant 1 calls k_2.R with
 * a modifier, a content model, a style and a list. In both cases the stored flags are ORed with 1
 * and passed through j1_2.g0.
 */
package app.compose

import app.textfield.j1_2
import app.content.ContentModel

class ListContent private constructor(
    private val variant: Int,
    private val start: Any,
    private val flag: Boolean,
    private val center: Any,
    private val end: Any,
    private val extra: Any,
    private val changedFlags: Int,
) : Function2<h0.i_2, Int, Unit> {

    constructor(
        startAction: Function0<*>,
        flag: Boolean,
        centerAction: Function0<*>,
        endAction: Function0<*>,
        extraAction: Function0<*>,
        changedFlags: Int,
    ) : this(0, startAction, flag, centerAction, endAction, extraAction, changedFlags)

    /**
     * Stores modifier in start, content in center, style in end and entries in extra. invoke casts
     * them back in that order, so reordering these slots throws ClassCastException.
     */
    constructor(
        modifier: t0.n_2,
        content: ContentModel,
        style: c4.x_2,
        entries: List<*>,
        flag: Boolean,
        changedFlags: Int,
    ) : this(1, modifier, flag, content, style, entries, changedFlags)

    override fun invoke(p1: h0.i_2, p2: Int) {
        when (variant) {
            // The casts assume variant 0, where every slot holds a Function0 from the first
            // constructor.
            0 -> DownloadedScreenKt.HeaderActions(start as Function0<*>, flag, center as Function0<*>, end as Function0<*>, extra as Function0<*>, p1, j1_2.g0(changedFlags or 1))
            else -> kotlin.jvm.internal.k_2.R(start as t0.n_2, center as ContentModel, end as c4.x_2, extra as List<*>, flag, p1, j1_2.g0(changedFlags or 1))
        }
    }
}
