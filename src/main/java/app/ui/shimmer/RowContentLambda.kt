/*
 * Emits a constraint-layout row made of two boxes and one shape-filled element, with both layouts
 * written out in full. invoke delegates to content, which takes three refs from the scope. The
 * first box pairs thirdRef with a cached block, the second box pairs secondRef with a block built
 * from firstRef and thirdRef, and the final element pairs firstRef with a block built from
 * secondRef. Both boxes follow the same emit sequence: cached block, measure policy, locals, key
 * hash, then child content.
 */
package app.ui.shimmer

import app.compose.lambda.y_2
import app.compose.lambda.*
import o.q
import o.r
import o.s
import i2.p_2
import kotlin.jvm.internal.Lambda
import app.layout.s_2
import t0.k_2
import app.ui.nav.b0_2
import app.screens2.ConstraintBlock2 as x_2
import androidx.compose.ui.graphics.Shape as j0_2

// Lays out two boxes and a placeholder inside a constraint scope;
// the default variant swaps the box widths and uses another alignment.
class RowContentLambda(
    @JvmField val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    flags: Int,
    @JvmField val action: () -> Unit,
    @JvmField val shape: j0_2,
    @JvmField val parentChanged: Int,
    @JvmField val startStyle: b0_2,
    @JvmField val endStyle: b0_2,
    @JvmField val variant: Int,
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {

    fun content(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Values returned by E() below are compared with empty by identity, and a match forces the
        // cached block to be rebuilt.
        val empty = kc.d_2.k
        val zero = 0
        val modifier = k_2.c
        val variant = this.variant
        val parentChanged = this.parentChanged
        val scope = this.scope
        when (variant) {
            0 -> {
                // The test passes only when bits 0, 1 and 3 of changed equal binary 010. For
                // example, changed 2 or 6 passes, while 3 or 10 fails and always leads to layout.
                if (((changed and 0xb) xor 2) == 0) {
                    val skipComposer = composer as y_2
                    // When B() returns true, V() is called and the method returns before anything
                    // is built.
                    if (skipComposer.B()) {
                        skipComposer.V()
                        return
                    }
                }
                // The three refs come from q, r and s on the result of o.a_2.g(scope), and they
                // are fetched once per pass.
                val refs = o.a_2.g(scope)
                val firstRef = refs.q()
                val secondRef = refs.r()
                val thirdRef = refs.s()
                val composerImpl = composer as y_2
                composerImpl.a0(1157296644)
                val firstRefChanged = composerImpl.f(firstRef)
                val firstCached = composerImpl.E()
                // The block is rebuilt when f(firstRef) is true or E() returns the empty sentinel;
                // otherwise the cached value is reused. Tag 13 is passed to o.a_2.o here, and 15
                // in the other variant.
                val firstBlock = if (firstRefChanged || firstCached === empty) o.a_2.o(firstRef, 13, composerImpl) else firstCached
                composerImpl.t(false)
                val firstBoxModifier = p_2.a(modifier, thirdRef, firstBlock as (Any?) -> Unit)
                composerImpl.a0(733328855)
                // Variant 0 passes alignment jb.a_2.l and final argument 0 to s_2.c for both
                // boxes, while the other variant passes jb.a_2.o and 6.
                val alignment = jb.a_2.l
                val firstPolicy = s_2.c(alignment, false, composerImpl, 0)
                composerImpl.a0(-1323940314)
                val firstKeyHash = s9.a_2.a0(composerImpl)
                val firstLocals = composerImpl.o()
                val constructor = n1.g_2.b
                val firstContent = androidx.compose.ui.layout.a_2.n(firstBoxModifier)
                // This is checked once and reused for the second box. Without an androidx.compose.runtime.Applier, i0() is
                // called and NullPointerException is thrown.
                val hasApplier = composerImpl.b is androidx.compose.runtime.Applier
                if (!hasApplier) {
                    s9.a_2.i0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                // When N is true, constructor is passed to n; otherwise o0 is called, so exactly
                // one of the two runs for each box.
                if (composerImpl.N) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = n1.g_2.f
                c3.i_2.d1(composerImpl, firstPolicy, setMeasurePolicy)
                val setLocals = n1.g_2.e
                c3.i_2.d1(composerImpl, firstLocals, setLocals)
                val setKeyHash = n1.g_2.i
                // The key hash is written through p only when N is true or M0 returns false for
                // E() and firstKeyHash.
                if (composerImpl.N || !rc.e_2.M0(composerImpl.E(), firstKeyHash)) {
                    o.a_2.p(firstKeyHash, composerImpl, firstKeyHash, setKeyHash)
                }
                o.a_2.t(composerImpl, firstContent, composerImpl, zero, 2058660585)
                // Variant 0 gives the first box 0.7f and the second box 0.5f, and the other
                // variant swaps these to 0.5f and 0.7f.
                val firstFill = androidx.compose.foundation.layout.d_2.g(modifier, 0.7f)
                // The flags move bits 10 to 12 of parentChanged down into bits 4 to 6 and set bits
                // 1 and 2. For example, parentChanged 0x1000 gives 0x40, and or 6 makes 0x46.
                rc.e_2.g0(firstFill, startStyle, 0, 0L, null, composerImpl, ((parentChanged shr 6) and 0x70) or 6, 28)
                o.a_2.v(composerImpl, false, true, false, false)
                composerImpl.a0(511388516)
                val refsChanged = composerImpl.f(firstRef) or composerImpl.f(thirdRef)
                var secondBlock = composerImpl.E()
                // This block is built with x_2(firstRef, thirdRef, 6) and stored explicitly with
                // m0, unlike the first and third blocks. Because the non-short-circuit or is used,
                // f is called for both refs every time, and a true result for either one, or an
                // empty cache, causes a rebuild.
                if (refsChanged || secondBlock === empty) {
                    secondBlock = x_2(firstRef, thirdRef, 6)
                    composerImpl.m0(secondBlock)
                }
                composerImpl.t(false)
                val secondBoxModifier = p_2.a(modifier, secondRef, secondBlock as (Any?) -> Unit)
                composerImpl.a0(733328855)
                val secondPolicy = s_2.c(alignment, false, composerImpl, 0)
                composerImpl.a0(-1323940314)
                val secondKeyHash = s9.a_2.a0(composerImpl)
                val secondLocals = composerImpl.o()
                val secondContent = androidx.compose.ui.layout.a_2.n(secondBoxModifier)
                if (!hasApplier) {
                    s9.a_2.i0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.N) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.o0()
                }
                c3.i_2.d1(composerImpl, secondPolicy, setMeasurePolicy)
                c3.i_2.d1(composerImpl, secondLocals, setLocals)
                if (composerImpl.N || !rc.e_2.M0(composerImpl.E(), secondKeyHash)) {
                    o.a_2.p(secondKeyHash, composerImpl, secondKeyHash, setKeyHash)
                }
                o.a_2.t(composerImpl, secondContent, composerImpl, zero, 2058660585)
                // Here bits 7 to 9 of parentChanged are moved to bits 4 to 6, so each style reads
                // its own part of parentChanged. For example, 0x200 gives 0x40, and or 6 makes
                // 0x46.
                rc.e_2.g0(androidx.compose.foundation.layout.d_2.g(modifier, 0.5f), endStyle, 0, 0L, null, composerImpl,
                    ((parentChanged shr 3) and 0x70) or 6, 28)
                o.a_2.v(composerImpl, false, true, false, false)
                composerImpl.a0(1157296644)
                val secondRefChanged = composerImpl.f(secondRef)
                val thirdCached = composerImpl.E()
                // The tag is 14 here and 16 in the other variant. This block is keyed on secondRef
                // but is paired with firstRef in the call below.
                val thirdBlock = if (secondRefChanged || thirdCached === empty) o.a_2.o(secondRef, 14, composerImpl) else thirdCached
                composerImpl.t(false)
                // The last call gets shape with flags (parentChanged shl 3) and 0x380, which moves
                // bits 4 to 6 up to bits 7 to 9. For example, 0x30 gives 0x180. The values 0L and
                // 2 are the same in both variants.
                rc.e_2.S(p_2.a(modifier, firstRef, thirdBlock as (Any?) -> Unit), 0L, shape, composerImpl, (parentChanged shl 3) and 0x380, 2)
                return
            }
            else -> {
                // This uses the same skip test as variant 0. The rest of the branch follows
                // variant 0 step by step, with different tags, alignment, s_2.c argument, x_2
                // argument and box fractions.
                if (((changed and 0xb) xor 2) == 0) {
                    val skipComposer = composer as y_2
                    if (skipComposer.B()) {
                        skipComposer.V()
                        return
                    }
                }
                val refs = o.a_2.g(scope)
                val firstRef = refs.q()
                val secondRef = refs.r()
                val thirdRef = refs.s()
                val composerImpl = composer as y_2
                composerImpl.a0(1157296644)
                val firstRefChanged = composerImpl.f(firstRef)
                val firstCached = composerImpl.E()
                val firstBlock = if (firstRefChanged || firstCached === empty) o.a_2.o(firstRef, 15, composerImpl) else firstCached
                composerImpl.t(false)
                val firstBoxModifier = p_2.a(modifier, thirdRef, firstBlock as (Any?) -> Unit)
                val alignment = jb.a_2.o
                composerImpl.a0(733328855)
                val firstPolicy = s_2.c(alignment, false, composerImpl, 6)
                composerImpl.a0(-1323940314)
                val firstKeyHash = s9.a_2.a0(composerImpl)
                val firstLocals = composerImpl.o()
                val constructor = n1.g_2.b
                val firstContent = androidx.compose.ui.layout.a_2.n(firstBoxModifier)
                // As in variant 0, this single check also guards the second box below.
                val hasApplier = composerImpl.b is androidx.compose.runtime.Applier
                if (!hasApplier) {
                    s9.a_2.i0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.N) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = n1.g_2.f
                c3.i_2.d1(composerImpl, firstPolicy, setMeasurePolicy)
                val setLocals = n1.g_2.e
                c3.i_2.d1(composerImpl, firstLocals, setLocals)
                val setKeyHash = n1.g_2.i
                if (composerImpl.N || !rc.e_2.M0(composerImpl.E(), firstKeyHash)) {
                    o.a_2.p(firstKeyHash, composerImpl, firstKeyHash, setKeyHash)
                }
                o.a_2.t(composerImpl, firstContent, composerImpl, zero, 2058660585)
                rc.e_2.g0(androidx.compose.foundation.layout.d_2.g(modifier, 0.5f), startStyle, 0, 0L, null, composerImpl,
                    ((parentChanged shr 6) and 0x70) or 6, 28)
                o.a_2.v(composerImpl, false, true, false, false)
                composerImpl.a0(511388516)
                val refsChanged = composerImpl.f(firstRef) or composerImpl.f(thirdRef)
                var secondBlock = composerImpl.E()
                if (refsChanged || secondBlock === empty) {
                    // The third argument is 7 here and 6 in variant 0, which is the only
                    // difference in how the second block is built.
                    secondBlock = x_2(firstRef, thirdRef, 7)
                    composerImpl.m0(secondBlock)
                }
                composerImpl.t(false)
                val secondBoxModifier = p_2.a(modifier, secondRef, secondBlock as (Any?) -> Unit)
                composerImpl.a0(733328855)
                val secondPolicy = s_2.c(alignment, false, composerImpl, 6)
                composerImpl.a0(-1323940314)
                val secondKeyHash = s9.a_2.a0(composerImpl)
                val secondLocals = composerImpl.o()
                val secondContent = androidx.compose.ui.layout.a_2.n(secondBoxModifier)
                if (!hasApplier) {
                    s9.a_2.i0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.N) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.o0()
                }
                c3.i_2.d1(composerImpl, secondPolicy, setMeasurePolicy)
                c3.i_2.d1(composerImpl, secondLocals, setLocals)
                if (composerImpl.N || !rc.e_2.M0(composerImpl.E(), secondKeyHash)) {
                    o.a_2.p(secondKeyHash, composerImpl, secondKeyHash, setKeyHash)
                }
                o.a_2.t(composerImpl, secondContent, composerImpl, zero, 2058660585)
                rc.e_2.g0(androidx.compose.foundation.layout.d_2.g(modifier, 0.7f), endStyle, 0, 0L, null, composerImpl,
                    ((parentChanged shr 3) and 0x70) or 6, 28)
                o.a_2.v(composerImpl, false, true, false, false)
                composerImpl.a0(1157296644)
                val secondRefChanged = composerImpl.f(secondRef)
                val thirdCached = composerImpl.E()
                val thirdBlock = if (secondRefChanged || thirdCached === empty) o.a_2.o(secondRef, 16, composerImpl) else thirdCached
                composerImpl.t(false)
                rc.e_2.S(p_2.a(modifier, firstRef, thirdBlock as (Any?) -> Unit), 0L, shape, composerImpl, (parentChanged shl 3) and 0x380, 2)
                return
            }
        }
    }

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Both branches call content, which switches on variant itself, so the branch chosen here
        // has no effect of its own.
        when (variant) {
            0 -> {
                content(composer, changed)
                return
            }
            else -> {
                content(composer, changed)
                return
            }
        }
    }
}
