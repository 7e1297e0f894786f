/*
 * Stores the arguments of one composable call and replays it when invoked with a composer and an
 * int. kind chooses which layout the stored fields follow and what render does with them. Only
 * kind 0 leads to a call; every other kind makes render throw IllegalArgumentException.
 */
package app.layout

import kotlin.jvm.internal.Lambda

/**
 * Recomposition callback shared by several composables; [kind] selects which composable is
 * called again with the captured arguments.
 */
@Suppress("UNCHECKED_CAST")
class RenderLambda : Lambda<Any?>, qd.e_2 {

    /**
     * The meaning of target, extra, content, intArg and mask depends on the constructor. The kind
     * 0 form stores a modifier, an alignment and a content lambda, while the kind 3 and kind 4
     * forms store actions.
     */
    @JvmField
    val kind: Int

    @JvmField
    val target: Any

    @JvmField
    val flag: Boolean

    @JvmField
    val intArg: Int

    @JvmField
    val extra: Any

    @JvmField
    val content: fd.a_2<*>

    @JvmField
    val mask: Int

    /**
     * General form: kind is taken from the caller, so nothing ties it to the types stored.
     */
    constructor(
        target: Any,
        flag: Boolean,
        intArg: Int,
        extra: qd.a_2,
        content: qd.g_2,
        mask: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.target = target
        this.flag = flag
        this.intArg = intArg
        this.extra = extra
        this.content = content
        this.mask = mask
    }

    /**
     * Fixes kind 3, with changed stored in intArg and defaults in mask.
     */
    constructor(
        modifier: t0.n_2,
        firstAction: qd.a_2,
        secondAction: qd.a_2,
        flag: Boolean,
        changed: Int,
        defaults: Int
    ) : super(2) {
        this.kind = 3
        this.target = modifier
        this.extra = firstAction
        this.content = secondAction
        this.flag = flag
        this.intArg = changed
        this.mask = defaults
    }

    constructor(
        modifier: t0.n_2,
        alignment: t0.c_2,
        flag: Boolean,
        content: qd.f_2<*, *, *, *>,
        changed: Int,
        defaults: Int
    ) : super(2) {
        this.kind = 0
        this.target = modifier
        this.extra = alignment
        this.flag = flag
        this.content = content
        this.intArg = changed
        this.mask = defaults
    }

    /**
     * Fixes kind 4, storing the first action in target where other forms store a modifier.
     */
    constructor(
        flag: Boolean,
        firstAction: qd.a_2,
        secondAction: qd.a_2,
        thirdAction: qd.a_2,
        changed: Int,
        defaults: Int
    ) : super(2) {
        this.kind = 4
        this.flag = flag
        this.target = firstAction
        this.extra = secondAction
        this.content = thirdAction
        this.intArg = changed
        this.mask = defaults
    }

    /**
     * For kind 0 the stored intArg gets bit 0 set before going through a0.j1_2.g0, so 6 becomes 7.
     * The stored mask is passed unchanged.
     */
    fun render(composer: h0.i_2, changed: Int) {
        val intArg = this.intArg
        val kind = this.kind
        val mask = this.mask
        val content = this.content
        val extra = this.extra
        val target = this.target
        when (kind) {
            0 -> androidx.compose.foundation.layout.a_2.a(
                target as t0.n_2,
                extra as t0.c_2,
                flag,
                content as qd.f_2<Any?, Any?, Any?, fd.k_2>,
                composer,
                a0.j1_2.g0(intArg or 1),
                this.mask
            )
            else -> throw IllegalArgumentException("RenderLambda kind $kind is left out of the build: see RenderLambda.lib.kt")
        }
    }

    /**
     * Arity 2 comes from super(2). Every branch casts p1 to the composer type and p2 to Number,
     * then delegates to render.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = fd.k_2.a
        return when (kind) {
            0 -> {
                render(p1 as h0.i_2, (p2 as Number).toInt())
                unit
            }
            1 -> {
                render(p1 as h0.i_2, (p2 as Number).toInt())
                unit
            }
            2 -> {
                render(p1 as h0.i_2, (p2 as Number).toInt())
                unit
            }
            3 -> {
                render(p1 as h0.i_2, (p2 as Number).toInt())
                unit
            }
            else -> {
                render(p1 as h0.i_2, (p2 as Number).toInt())
                unit
            }
        }
    }
}
