/*
 * Draws the body of a collapsing panel inside a BoxScope, choosing one of three layouts by the
 * variant fixed at construction. invoke is the entry point. For variants 0 and 1 it unwraps the Dp
 * argument to a Float and hands off to renderCollapsingPanel; variant 2 is drawn inline, with the
 * argument read as a State. The meaning of the untyped content and state slots depends on variant,
 * so the constructor used decides which later casts succeed. Each branch first compares its inputs
 * with the last composition and returns early through skipToGroupEnd when they match.
 */
package ui.collapse

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

/**
 * Content of the collapsing track panel list.
 * Variant 0 draws the album-sized cover, variant 1 the full-size cover,
 * variant 2 the layout without a cover.
 */
class CollapsingPanelLambda : Lambda<Unit>, Function4<BoxScope, Any?, Composer, Int, Unit> {
    /**
     * The second constructor always stores 2; the first stores whatever value its caller passes.
     */
    @JvmField val variant: Int
    @JvmField val action: () -> Unit
    /**
     * Holds a androidx.compose.ui.graphics.painter.Painter cover for variants 0 and 1 and a Function3 for variant 2. Every read casts it
     * according to variant, so a mismatch throws ClassCastException.
     */
    @JvmField val content: Any?
    @JvmField val state: Any?
    @JvmField val flags: Int

    /**
     * The caller's variant must be 0 or 1, because only those branches read content and state as
     * androidx.compose.ui.graphics.painter.Painter and androidx.compose.runtime.MutableState.
     */
    constructor(action: () -> Unit, cover: androidx.compose.ui.graphics.painter.Painter, state: androidx.compose.runtime.MutableState, flags: Int, variant: Int) : super(4) {
        this.variant = variant
        this.action = action
        this.content = cover
        this.state = state
        this.flags = flags
    }

    /**
     * Used for the layout without a cover; invoke passes both function values on to e6.a_2.q in
     * this order.
     */
    constructor(
        content: Function3<*, *, *, *>,
        state: Function3<*, *, *, *>,
        flags: Int,
        action: () -> Unit,
    ) : super(4) {
        this.variant = 2
        this.content = content
        this.state = state
        this.flags = flags
        this.action = action
    }

    /**
     * Only invoke calls this, and only with variant 0 or 1. Variant 0 takes its own branch and any
     * other value takes the second branch; only variant 0 reads topPadding.
     */
    fun renderCollapsingPanel(
        boxScope: BoxScope,
        topPadding: Float,
        composer: Composer,
        changed: Int,
    ) {
        val empty = kc.d_2.k
        val alignment = jb.a_2.o
        val base = Modifier
        val flags = this.flags
        val state = this.state
        val content = this.content
        val composerImpl = composer as ComposerImpl
        when (variant) {
            0 -> {
                // Skip when the top padding has not changed since the last composition.
                val dirty = if ((changed and 0x70) == 0) {
                    (if (composerImpl.changed(topPadding)) 32 else 16) or changed
                } else {
                    // If the caller already set any bit in 0x70, that value is kept and
                    // composer.changed is not asked about the padding.
                    changed
                }
                // Skipping needs bit 0 clear and bits 4 and 7 set among the masked bits. With
                // changed = 128 and an unchanged padding, dirty is 144 and the group is skipped; a
                // changed padding gives 160, which masks to 128, so drawing goes on.
                if ((dirty and 0x2d1) == 144 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                    return
                }
                if (c3.i_2.N0()) {
                    c3.i_2.h1(
                        1906158301,
                        "com.example.hitter_uikit.widgets.layouts.AlbumCoverCollapsingLayout.<anonymous> (AlbumCoverCollapsingLayout.kt:110)",
                    )
                }
                val fullWidth = androidx.compose.foundation.layout.d_2.g(base, 1.0f)
                val horizontalPadding = 64f
                // topPadding is the only input from invoke in this modifier: invoking with 16.dp
                // makes a_2.t receive fullWidth, 64, 16, 64 and 24.
                val boxModifier = androidx.compose.foundation.layout.a_2.t(
                    fullWidth,
                    horizontalPadding,
                    topPadding,
                    horizontalPadding,
                    24f,
                )
                val onClick = action
                val cover = content as androidx.compose.ui.graphics.painter.Painter
                val coverState = state as androidx.compose.runtime.MutableState
                // The composer matches groups by these fixed keys across compositions, so changing
                // a key discards the state stored beneath that group.
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = t.s_2.c(alignment, false, composerImpl, 6)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = s9.a_2.a0(composerImpl)
                val localMap = composerImpl.currentCompositionLocalMap
                val constructor = n1.g_2.b
                val materializer = androidx.compose.ui.layout.a_2.n(boxModifier)
                // When the applier is not an Applier, the branch calls s9.a_2.i0 and then throws
                // NullPointerException before any node is created.
                if (composerImpl.applier !is Applier<*>) {
                    s9.a_2.i0()
                    throw NullPointerException()
                }
                // On first composition (inserting) a new node is built with constructor, and later
                // compositions reuse the existing node; the measure policy and local map are then
                // written into it.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                c3.i_2.d1(composerImpl, measurePolicy, n1.g_2.f)
                c3.i_2.d1(composerImpl, localMap, n1.g_2.e)
                val setCompositeKeyHash = n1.g_2.i
                // The hash is applied only on insertion or when it differs from the remembered
                // value.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    o.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                materializer.invoke(SkippableUpdater<n1.h_2>(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                val imageModifier = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.a_2.h(base),
                )
                val cornerRadius = 8f
                composerImpl.startReplaceableGroup(1157296644)
                val stateChanged = composerImpl.changed(coverState)
                val remembered = composerImpl.rememberedValue()
                // o.a_2.m builds a new callback only when coverState differs from the last
                // composition or the remembered slot is identical to empty. Otherwise the earlier
                // object is reused, so its identity stays the same across recompositions.
                val callback = if (stateChanged || remembered === empty) {
                    o.a_2.m(coverState, 14, composerImpl)
                } else {
                    remembered
                }
                composerImpl.endReplaceableGroup()
                // The flags keep bits 4-6 of flags and add 0x30000206, so flags = 0x50 gives
                // 0x30000256. This call passes cornerRadius where variant 1 passes 0, and null
                // where variant 1 passes scale.
                rc.e_2.s(
                    imageModifier, onClick, cover, 0.0f, 0L, 0L, null, null, 0.0f, cornerRadius, null, 0,
                    callback as Function1<*, *>, composerImpl,
                    (flags and 0x70) or 0x30000206, 0, 3576,
                )
                // Here the Boolean returned by o.a_2.A, not N0, decides whether c3.i_2.g1 runs.
                if (o.a_2.A(composerImpl, false, true, false, false)) {
                    c3.i_2.g1()
                }
                return
            }
            else -> {
                // Skip when the scope has not changed since the last composition.
                val dirty = if ((changed and 0xe) == 0) {
                    (if (composerImpl.changed(boxScope)) 4 else 2) or changed
                } else {
                    changed
                }
                // With changed = 16 and the same scope, dirty is 18 and the branch skips; a
                // changed scope gives 20, which masks to 16, so the cover is drawn.
                if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                    return
                }
                if (c3.i_2.N0()) {
                    c3.i_2.h1(
                        -2131252033,
                        "com.example.hitter_uikit.widgets.layouts.FullSizeCoverCollapsingLayout.<anonymous> (FullSizeCoverCollapsingLayout.kt:108)",
                    )
                }
                // BoxScope.align places the cover by jb.a_2.o inside the enclosing box; this is
                // the only branch that uses the boxScope receiver.
                val imageModifier = with(boxScope) {
                    androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.h(base))
                        .align(alignment)
                }
                val scale = s9.a_2.k
                val onClick = action
                val cover = content as androidx.compose.ui.graphics.painter.Painter
                val coverState = state as androidx.compose.runtime.MutableState
                composerImpl.startReplaceableGroup(1157296644)
                val stateChanged = composerImpl.changed(coverState)
                val remembered = composerImpl.rememberedValue()
                val callback = if (stateChanged || remembered === empty) {
                    // Same remember pattern as variant 0, except that o.a_2.m receives 15 instead
                    // of 14.
                    o.a_2.m(coverState, 15, composerImpl)
                } else {
                    remembered
                }
                composerImpl.endReplaceableGroup()
                rc.e_2.s(
                    imageModifier, onClick, cover, 0.0f, 0L, 0L, scale, null, 0.0f, 0.0f, null, 0,
                    callback as Function1<*, *>, composerImpl,
                    (flags and 0x70) or 0x180200, 0, 4024,
                )
                if (c3.i_2.N0()) {
                    c3.i_2.g1()
                }
                return
            }
        }
    }

    override fun invoke(
        boxScope: BoxScope,
        value: Any?,
        composer: Composer,
        changed: Int,
    ) {
        when (variant) {
            // Dp.value is the Float held in the Dp, so Dp(16f) reaches renderCollapsingPanel as
            // 16f; a value that is not a Dp throws ClassCastException.
            0 -> renderCollapsingPanel(boxScope, (value as Dp).value, composer, changed)
            1 -> renderCollapsingPanel(boxScope, (value as Dp).value, composer, changed)
            else -> {
                val expandedState = value as State<*>
                // Skip when the expanded state has not changed since the last composition.
                val dirty = if ((changed and 0x70) == 0) {
                    changed or (if (composer.changed(expandedState)) 32 else 16)
                } else {
                    changed
                }
                // With changed = 128 and an unchanged state, dirty is 144 and the branch skips
                // while the composer is skipping. Any changed value with bit 0 set, such as 145,
                // never skips.
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (c3.i_2.N0()) {
                    c3.i_2.h1(
                        -438658471,
                        "com.example.hitter_uikit.widgets.layouts.NoCoverCollapsingLayout.<anonymous> (NoCoverCollapsingLayout.kt:55)",
                    )
                }
                val color = kh.d_2.a
                val panelModifier = t.k1_2.a(
                    androidx.compose.foundation.layout.d_2.g(Modifier, 1.0f),
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.a_2.l(composer),
                        0x10 or c3.i_2.n or c3.i_2.o_3,
                    ),
                )
                @Suppress("UNCHECKED_CAST")
                val first = content as Function3<Any?, Any?, Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val second = state as Function3<Any?, Any?, Any?, Any?>
                // The panel content is a CollapsingContentLambda over action and the same
                // expandedState, passed to s9.a_2.J under a fixed key.
                val panelContent = s9.a_2.J(composer, 1922974021, CollapsingContentLambda(action, expandedState, 2))
                // Bits 16-18 of flags move to bits 10-12 and bits 19-21 move to bits 13-15, joined
                // with 0x30180; flags = 0x90000 gives 0x2400 or 0x30180 = 0x32580.
                val shifted = flags shr 6
                e6.a_2.q(
                    panelModifier, 0.0f, color, first, second, panelContent, composer,
                    (shifted and 0x1c00) or 0x30180 or (shifted and 0xe000), 2,
                )
                if (c3.i_2.N0()) {
                    c3.i_2.g1()
                }
            }
        }
    }
}
