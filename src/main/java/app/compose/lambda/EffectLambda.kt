/*
 * Holds one captured value and, when invoked, casts its three arguments and dispatches on
 * caseIndex. Case 0 adds the captured callback to rm.d. Case 1 hands each captured array element
 * to applier.b in order. Any other index feeds the captured anchor key through sw.c into sw.k.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.compose.lambda

import h0.b
import h0.c
import h0.d
import h0.k
import kotlin.jvm.internal.Lambda

class EffectLambda(
    val caseIndex: Int,
    val captured: Any?
) : Lambda<Any?>(3), qd.f_2<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        applyEffect(p1 as h0.d_2, p2 as h0.u2_2, p3 as h0.c0_2)
        return fd.k_2.a
    }

    fun applyEffect(
        applier: h0.d_2,
        sw: h0.u2_2,
        rm: h0.c0_2
    ) {
        when (caseIndex) {
            0 -> {
                val effect = captured as qd.a_2
                rm.d.add(effect)
                return
            }
            1 -> {
                val insertSlots = captured as Array<*>
                val n = insertSlots.size
                var idx = 0
                while (idx < n) {
                    // An empty array makes no applier calls.
                    val slot = insertSlots[idx]
                    applier.b(slot)
                    idx++
                }
            }
            else -> {
                // Every caseIndex other than 0 or 1 lands here, so the captured value must be an
                // AnchorKey or the cast throws.
                val ak = captured as AnchorKey
                sw.k(sw.c(ak))
            }
        }
    }
}
