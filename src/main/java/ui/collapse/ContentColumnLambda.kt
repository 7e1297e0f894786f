/*
 * Runs a column content lambda in one of two ways chosen by variant. Variant 0 builds its own
 * layout node with a column measure policy and calls content with a fixed scope. Variant 1 passes
 * the caller's ColumnScope straight through after a skip check. In both cases the Int flags given
 * to content are assembled from bits of the captured flags, so the caller's flag layout decides
 * what content receives.
 */
package ui.collapse

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Variant 0 wraps the content in a full-width column inside an animated visibility scope,
 * variant 1 forwards the content of a snackbar column.
 */
class ContentColumnLambda(
    @JvmField val content: Function3<ColumnScope, Composer, Int, Unit>,
    @JvmField val flags: Int,
    @JvmField val variant: Int,
) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {
    override fun invoke(columnScope: Any?, composer: Composer, changed: Int) {
        val variant = this.variant
        val content = this.content
        val flags = this.flags
        when (variant) {
            0 -> {
                // The cast result is not kept; the cast only requires the argument to be an
                // AnimatedVisibilityScope and throws ClassCastException otherwise.
                columnScope as AnimatedVisibilityScope
                if (c3.i_2.N0()) {
                    c3.i_2.h1(
                        -748697739,
                        "com.example.hitter_uikit.widgets.layouts.CardScreenLayout.<anonymous>.<anonymous> (CardScreenLayout.kt:75)",
                    )
                }
                val columnModifier = androidx.compose.foundation.layout.d_2.g(Modifier, 1.0f)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = t.z_2.a(t.j_2.c, jb.a_2.w, composerImpl, 0)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = s9.a_2.a0(composerImpl)
                val localMap = composerImpl.currentCompositionLocalMap
                val constructor = n1.g_2.b
                val materializer = androidx.compose.ui.layout.a_2.n(columnModifier)
                if (composerImpl.applier !is Applier<*>) {
                    s9.a_2.i0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // createNode runs on first composition and useNode on later ones, so the same
                // layout node is reused across recompositions.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                c3.i_2.d1(composerImpl, measurePolicy, n1.g_2.f)
                c3.i_2.d1(composerImpl, localMap, n1.g_2.e)
                val setCompositeKeyHash = n1.g_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    o.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                o.a_2.q(0, materializer, SkippableUpdater<n1.h_2>(composerImpl), composerImpl, 2058660585)
                // content receives t.b0_2.a as its scope, not the argument. Its flags are bits 4-6
                // of flags plus 6, so flags = 0x30 gives 0x36.
                content.invoke(t.b0_2.a, composerImpl, (flags and 0x70) or 6)
                composerImpl.endReplaceableGroup()
                // Pairs with the startReusableNode call above.
                composerImpl.endNode()
                if (o.a_2.z(composerImpl, false, false)) {
                    c3.i_2.g1()
                }
                return
            }
            else -> {
                val scope = columnScope as ColumnScope
                var dirty = changed
                // Skip when the scope has not changed since the last composition.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                // With changed = 16 and the same scope, dirty is 18 and the branch skips; a
                // changed scope gives 20, which masks to 16, so content runs.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (c3.i_2.N0()) {
                    c3.i_2.h1(
                        1468651684,
                        "com.example.hitter_uikit.widgets.modal.HitterContextMenuBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HitterContextMenuBottomSheet.kt:126)",
                    )
                }
                // The scope bits (0xe) of dirty are kept, and bits 13-15 of flags become bits 4-6;
                // dirty = 2 with flags = 0x6000 gives 0x32.
                content.invoke(scope, composer, (dirty and 0xe) or ((flags shr 9) and 0x70))
                if (c3.i_2.N0()) {
                    c3.i_2.g1()
                }
                return
            }
        }
    }
}
