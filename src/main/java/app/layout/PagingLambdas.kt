/*
 * Holds nine shared callback instances told apart only by kind. Kinds 0 and 1 pass five arguments
 * on to an arrangement routine. Kinds 2 to 8 lay out one list item around a content lambda
 * supplied by the caller. Each call enters through invoke, which casts its untyped arguments and
 * routes to arrange, to pagingItem, or, for kind 4, to an inline body of its own. Every item body
 * follows the same order: fill the argument slots of a dirty bit set, possibly return early, build
 * a modifier, open groups on the composer, emit a node, call content, then close the groups. The
 * class declares no field besides kind.
 */
package app.layout

import app.compose.lambda.*
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import qd.I

/**
 * Arrangement callbacks and paging list item contents; [kind] selects the behaviour.
 */
@Suppress("UNCHECKED_CAST")
class PagingLambdas(@JvmField val kind: Int) : Lambda<Any?>(5),
    qd.h_2<Any?, Any?, Any?, Any?, Serializable?, Any?> {

    /**
     * Kind 0 hands density, totalSize, size and outPosition to j_2.c.c and never passes
     * layoutDirection on. Every other kind uses j_2.a.b, which also receives layoutDirection.
     * Since arrange returns nothing, any result reaches the caller only through the arrays it
     * passes on.
     */
    fun arrange(totalSize: Int, density: f2.b_2, layoutDirection: f2.j_2, size: IntArray, outPosition: IntArray) {
        when (kind) {
            0 -> j_2.c.c(density, totalSize, size, outPosition)
            else -> j_2.a.b(totalSize, density, layoutDirection, size, outPosition)
        }
    }

    /**
     * Draws one item for kinds 2, 3 and 5 to 8. The else branch serves kind 8 from invoke and any
     * other kind passed in directly. changed holds a three-bit slot per argument: bits 1–3 for
     * scope, 4–6 for index and 7–9 for content, with bit 0 outside them. Each branch fills the
     * slots the caller left at zero and may skip the body entirely.
     */
    fun pagingItem(
        scope: androidx.compose.foundation.lazy.a_2,
        index: Int,
        content: qd.f_2<Any?, Any?, Any?, Any?>,
        composer: h0.i_2,
        changed: Int
    ) {
        // alignment, zero and emptyModifier are read once and shared by every branch below. zero
        // is the int later handed to o.a_2.t.
        val alignment = jb.a_2.l
        val zero = 0
        val emptyModifier = t0.k_2.c
        when (kind) {
            2 -> {
                // A slot is computed only when the caller's changed has it at zero. In that case 4
                // or 2 is chosen from the result of f(scope) and ORed with the caller's other
                // bits. Example: changed 0 with f returning false gives dirty 2.
                var dirty = if ((changed and 0xe) == 0) {
                    (if ((composer as h0.y_2).f(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // The index slot takes 32 or 16, which are 4 or 2 shifted left by 3, chosen from
                // d(index).
                if ((changed and 0x70) == 0) {
                    dirty = dirty or if ((composer as h0.y_2).d(index)) 32 else 16
                }
                // The content slot takes 256 or 128, which are 4 or 2 shifted left by 6, chosen
                // from h(content).
                if ((changed and 0x380) == 0) {
                    dirty = dirty or if ((composer as h0.y_2).h(content)) 256 else 128
                }
                // 0x16db keeps bit 0 plus the low and high bit of each of four slots, and 1170 is
                // 2 + 16 + 128 + 1024. So the test holds only when bit 0 is clear and every slot
                // reads as 2 with its middle bit ignored. That includes bits 10–12, which come
                // straight from changed. Example: changed 0 with all three checks false gives
                // dirty 146, which masks to 146 and fails, so the body runs.
                if ((dirty and 0x16db) == 1170) {
                    val skippingComposer = composer as h0.y_2
                    // When B() returns true, the branch calls V() and returns before opening any
                    // group, so nothing below runs.
                    if (skippingComposer.B()) {
                        skippingComposer.V()
                        return
                    }
                }
                // When N0() is true, h1 receives a numeric key and a text. Each branch passes its
                // own pair.
                if (c3.i_2.N0()) {
                    c3.i_2.h1(
                        1686531381,
                        "kz.brivarix.artists.screen.ComposableSingletons\$ArtistDetailsScreenKt.lambda-2.<anonymous> (ArtistDetailsScreen.kt:447)"
                    )
                }
                // Only the item at index 0 passes true to sectionBackground. The result is then wrapped by
                // d_2.h.
                val modifier = androidx.compose.foundation.layout.d_2.h(app.details.sectionBackground(index == 0, false))
                // From here each branch repeats one emit sequence with a different modifier. The
                // two a0 calls with keys 733328855 and -1323940314 come before content, and
                // t(false) then t(true) follow it. The branches keep this exact order.
                val composerImpl = composer as h0.y_2
                composerImpl.a0(733328855)
                // s_2.c receives the shared alignment, false and 0. Its result is stored under
                // n1.g_2.f further down.
                val measurePolicy = s_2.c(alignment, false, composerImpl, 0)
                composerImpl.a0(-1323940314)
                // compositeKeyHash and localMap are both captured before the node step and used by
                // d1 and o.a_2.p after it.
                val compositeKeyHash = s9.a_2.a0(composerImpl)
                val localMap = composerImpl.o()
                val nodeFactory = n1.g_2.b
                // skippableUpdate is derived from this branch's modifier and is consumed by
                // o.a_2.t after the node's values are set.
                val skippableUpdate = androidx.compose.ui.layout.a_2.n(modifier)
                // If field b holds anything other than an h0.d_2, s9.a_2.i0() runs and then
                // NullPointerException is thrown. Lines after this point therefore only run when b
                // is an h0.d_2.
                if (composerImpl.b !is h0.d_2) {
                    s9.a_2.i0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                // N chooses between n(nodeFactory) and o0(). The same flag also forces the
                // key-hash write below, whatever M0 returns.
                if (composerImpl.N) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                // The measure policy is stored under n1.g_2.f, then localMap under n1.g_2.e,
                // before the key hash.
                c3.i_2.d1(composerImpl, measurePolicy, n1.g_2.f)
                c3.i_2.d1(composerImpl, localMap, n1.g_2.e)
                val setCompositeKeyHash = n1.g_2.i
                // The hash is written through o.a_2.p with n1.g_2.i when N is set or when
                // rc.e_2.M0 returns false for E() and compositeKeyHash. Otherwise the write is
                // skipped.
                if (composerImpl.N || !rc.e_2.M0(composerImpl.E(), compositeKeyHash)) {
                    o.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                o.a_2.t(composerImpl, skippableUpdate, composerImpl, zero, 2058660585)
                // content gets the scope slot in place, and the content slot moved from bits 7–9
                // down to 4–6; the index slot is dropped. Example: dirty 1170 gives 2 or (146 and
                // 0x70), which is 2 or 16 = 18.
                content.I(scope, composerImpl, (dirty and 0xe) or ((dirty shr 3) and 0x70))
                composerImpl.t(false)
                composerImpl.t(true)
                // g1 runs only when o.a_2.z returns true for the composer with two false
                // arguments.
                if (o.a_2.z(composerImpl, false, false)) {
                    c3.i_2.g1()
                }
                return
            }
            3 -> {
                // Kind 3 fills only the scope slot and never reads index or content into dirty.
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as h0.y_2).f(scope)) 4 else 2
                }
                // 0x28b keeps bit 0, bits 1 and 3 of the scope slot and bits 7 and 9 of the
                // content slot. 130 is 2 + 128, so the skip test needs bit 0 clear, scope reading
                // 2 and the caller's content slot reading 2. Index bits are ignored. Example:
                // changed 128 with f false gives dirty 130, which passes.
                if ((dirty and 0x28b) == 130) {
                    val skippingComposer = composer as h0.y_2
                    if (skippingComposer.B()) {
                        skippingComposer.V()
                        return
                    }
                }
                if (c3.i_2.N0()) {
                    c3.i_2.h1(
                        288746619,
                        "kz.brivarix.hitter_uikit.lists.paging.ComposableSingletons\$CrossFadePagingItemsKt.lambda-1.<anonymous> (CrossFadePagingItems.kt:37)"
                    )
                }
                // Same emit sequence as kind 2, but built on emptyModifier, so the
                // sectionBackground wrapper used by kind 2 is absent.
                val composerImpl = composer as h0.y_2
                composerImpl.a0(733328855)
                val measurePolicy = s_2.c(alignment, false, composerImpl, 0)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = s9.a_2.a0(composerImpl)
                val localMap = composerImpl.o()
                val nodeFactory = n1.g_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.n(emptyModifier)
                if (composerImpl.b !is h0.d_2) {
                    s9.a_2.i0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.N) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                c3.i_2.d1(composerImpl, measurePolicy, n1.g_2.f)
                c3.i_2.d1(composerImpl, localMap, n1.g_2.e)
                val setCompositeKeyHash = n1.g_2.i
                if (composerImpl.N || !rc.e_2.M0(composerImpl.E(), compositeKeyHash)) {
                    o.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                o.a_2.t(composerImpl, skippableUpdate, composerImpl, zero, 2058660585)
                // Only the scope slot is passed on, so content receives zeros in every other slot.
                content.I(scope, composerImpl, dirty and 0xe)
                composerImpl.t(false)
                composerImpl.t(true)
                if (o.a_2.z(composerImpl, false, false)) {
                    c3.i_2.g1()
                }
                return
            }
            // Kinds 5, 6, 7 and the else branch match kind 3 in dirty handling and the emit
            // sequence. They differ only in the modifier built below and in their h1 key and text.
            5 -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as h0.y_2).f(scope)) 4 else 2
                }
                // Same skip test as kind 3: 130 under mask 0x28b.
                if ((dirty and 0x28b) == 130) {
                    val skippingComposer = composer as h0.y_2
                    if (skippingComposer.B()) {
                        skippingComposer.V()
                        return
                    }
                }
                if (c3.i_2.N0()) {
                    c3.i_2.h1(
                        1755513747,
                        "kz.brivarix.liked_music.screen.ComposableSingletons\$LikedMusicScreenKt.lambda-3.<anonymous> (LikedMusicScreen.kt:216)"
                    )
                }
                // Kinds 5 to 8 build the same modifier: d_2.g on the empty modifier with 1.0f,
                // then a_2.e with ThemeColors.background.
                val modifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d_2.g(emptyModifier, 1.0f),
                    app.theme.ThemeColors.background
                )
                val composerImpl = composer as h0.y_2
                composerImpl.a0(733328855)
                val measurePolicy = s_2.c(alignment, false, composerImpl, 0)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = s9.a_2.a0(composerImpl)
                val localMap = composerImpl.o()
                val nodeFactory = n1.g_2.b
                // Here skippableUpdate comes from the composed modifier above, where kind 3 used
                // the empty one.
                val skippableUpdate = androidx.compose.ui.layout.a_2.n(modifier)
                if (composerImpl.b !is h0.d_2) {
                    s9.a_2.i0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.N) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                c3.i_2.d1(composerImpl, measurePolicy, n1.g_2.f)
                c3.i_2.d1(composerImpl, localMap, n1.g_2.e)
                val setCompositeKeyHash = n1.g_2.i
                if (composerImpl.N || !rc.e_2.M0(composerImpl.E(), compositeKeyHash)) {
                    o.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                o.a_2.t(composerImpl, skippableUpdate, composerImpl, zero, 2058660585)
                content.I(scope, composerImpl, dirty and 0xe)
                composerImpl.t(false)
                composerImpl.t(true)
                if (o.a_2.z(composerImpl, false, false)) {
                    c3.i_2.g1()
                }
                return
            }
            // Kind 6 repeats kind 5 step for step except for its h1 key and text. A change meant
            // for all of kinds 5 to 8 must be made in each of the four branches.
            6 -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as h0.y_2).f(scope)) 4 else 2
                }
                if ((dirty and 0x28b) == 130) {
                    val skippingComposer = composer as h0.y_2
                    if (skippingComposer.B()) {
                        skippingComposer.V()
                        return
                    }
                }
                if (c3.i_2.N0()) {
                    c3.i_2.h1(
                        25970491,
                        "kz.brivarix.search.screen.engine.ComposableSingletons\$SearchEngineResultsListKt.lambda-3.<anonymous> (SearchEngineResultsList.kt:233)"
                    )
                }
                val modifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d_2.g(emptyModifier, 1.0f),
                    app.theme.ThemeColors.background
                )
                val composerImpl = composer as h0.y_2
                composerImpl.a0(733328855)
                val measurePolicy = s_2.c(alignment, false, composerImpl, 0)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = s9.a_2.a0(composerImpl)
                val localMap = composerImpl.o()
                val nodeFactory = n1.g_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.n(modifier)
                if (composerImpl.b !is h0.d_2) {
                    s9.a_2.i0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.N) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                c3.i_2.d1(composerImpl, measurePolicy, n1.g_2.f)
                c3.i_2.d1(composerImpl, localMap, n1.g_2.e)
                val setCompositeKeyHash = n1.g_2.i
                if (composerImpl.N || !rc.e_2.M0(composerImpl.E(), compositeKeyHash)) {
                    o.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                o.a_2.t(composerImpl, skippableUpdate, composerImpl, zero, 2058660585)
                content.I(scope, composerImpl, dirty and 0xe)
                composerImpl.t(false)
                composerImpl.t(true)
                if (o.a_2.z(composerImpl, false, false)) {
                    c3.i_2.g1()
                }
                return
            }
            // Kind 7 is identical to kind 6 apart from its h1 key and text.
            7 -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as h0.y_2).f(scope)) 4 else 2
                }
                if ((dirty and 0x28b) == 130) {
                    val skippingComposer = composer as h0.y_2
                    if (skippingComposer.B()) {
                        skippingComposer.V()
                        return
                    }
                }
                if (c3.i_2.N0()) {
                    c3.i_2.h1(
                        1353229473,
                        "kz.brivarix.search.screen.engine.ComposableSingletons\$SearchEngineResultsListKt.lambda-5.<anonymous> (SearchEngineResultsList.kt:285)"
                    )
                }
                val modifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d_2.g(emptyModifier, 1.0f),
                    app.theme.ThemeColors.background
                )
                val composerImpl = composer as h0.y_2
                composerImpl.a0(733328855)
                val measurePolicy = s_2.c(alignment, false, composerImpl, 0)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = s9.a_2.a0(composerImpl)
                val localMap = composerImpl.o()
                val nodeFactory = n1.g_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.n(modifier)
                if (composerImpl.b !is h0.d_2) {
                    s9.a_2.i0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.N) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                c3.i_2.d1(composerImpl, measurePolicy, n1.g_2.f)
                c3.i_2.d1(composerImpl, localMap, n1.g_2.e)
                val setCompositeKeyHash = n1.g_2.i
                if (composerImpl.N || !rc.e_2.M0(composerImpl.E(), compositeKeyHash)) {
                    o.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                o.a_2.t(composerImpl, skippableUpdate, composerImpl, zero, 2058660585)
                content.I(scope, composerImpl, dirty and 0xe)
                composerImpl.t(false)
                composerImpl.t(true)
                if (o.a_2.z(composerImpl, false, false)) {
                    c3.i_2.g1()
                }
                return
            }
            else -> {
                // Reached by kind 8 through invoke. It is also reached by any kind not matched
                // above when pagingItem is called directly, including 0, 1 and 4.
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as h0.y_2).f(scope)) 4 else 2
                }
                if ((dirty and 0x28b) == 130) {
                    val skippingComposer = composer as h0.y_2
                    if (skippingComposer.B()) {
                        skippingComposer.V()
                        return
                    }
                }
                if (c3.i_2.N0()) {
                    c3.i_2.h1(
                        -1598428128,
                        "kz.brivarix.search.screen.engine.ComposableSingletons\$SearchEngineResultsListKt.lambda-7.<anonymous> (SearchEngineResultsList.kt:335)"
                    )
                }
                val modifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d_2.g(emptyModifier, 1.0f),
                    app.theme.ThemeColors.background
                )
                val composerImpl = composer as h0.y_2
                composerImpl.a0(733328855)
                val measurePolicy = s_2.c(alignment, false, composerImpl, 0)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = s9.a_2.a0(composerImpl)
                val localMap = composerImpl.o()
                val nodeFactory = n1.g_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.n(modifier)
                if (composerImpl.b !is h0.d_2) {
                    s9.a_2.i0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.N) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                c3.i_2.d1(composerImpl, measurePolicy, n1.g_2.f)
                c3.i_2.d1(composerImpl, localMap, n1.g_2.e)
                val setCompositeKeyHash = n1.g_2.i
                if (composerImpl.N || !rc.e_2.M0(composerImpl.E(), compositeKeyHash)) {
                    o.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                o.a_2.t(composerImpl, skippableUpdate, composerImpl, zero, 2058660585)
                // As in kinds 3, 5, 6 and 7, only bits 1–3 of dirty reach content.
                content.I(scope, composerImpl, dirty and 0xe)
                composerImpl.t(false)
                composerImpl.t(true)
                if (o.a_2.z(composerImpl, false, false)) {
                    c3.i_2.g1()
                }
                return
            }
        }
    }

    /**
     * Entry point for all nine kinds. Arguments arrive untyped, so each cast throws
     * ClassCastException when a caller passes the wrong type. Every normal return yields fd.k_2.a.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?, serializable: Serializable?): Any? {
        val unit = fd.k_2.a
        when (kind) {
            // For kinds 0 and 1 the argument order differs from arrange's: o1 is totalSize, o2
            // size, o3 layoutDirection, o4 density and the fifth is outPosition. Casting through
            // Number also accepts other numeric boxes and truncates them to Int.
            0 -> {
                val totalSize = (o1 as Number).toInt()
                val size = o2 as IntArray
                val layoutDirection = o3 as f2.j_2
                arrange(totalSize, o4 as f2.b_2, layoutDirection, size, serializable as IntArray)
                return unit
            }
            1 -> {
                val totalSize = (o1 as Number).toInt()
                val size = o2 as IntArray
                val layoutDirection = o3 as f2.j_2
                arrange(totalSize, o4 as f2.b_2, layoutDirection, size, serializable as IntArray)
                return unit
            }
            // Kinds 2, 3 and 5 to 8 apply the same casts: scope, index via Number, content,
            // composer, and changed via Number.
            2 -> {
                pagingItem(
                    o1 as androidx.compose.foundation.lazy.a_2,
                    (o2 as Number).toInt(),
                    o3 as qd.f_2<Any?, Any?, Any?, Any?>,
                    o4 as h0.i_2,
                    (serializable as Number).toInt()
                )
                return unit
            }
            3 -> {
                pagingItem(
                    o1 as androidx.compose.foundation.lazy.a_2,
                    (o2 as Number).toInt(),
                    o3 as qd.f_2<Any?, Any?, Any?, Any?>,
                    o4 as h0.i_2,
                    (serializable as Number).toInt()
                )
                return unit
            }
            // Kind 4 draws its item inline instead of through pagingItem. Its scope is cast to
            // v.o_2 rather than the lazy a_2 type that pagingItem takes.
            4 -> {
                val scope = o1 as v.o_2
                (o2 as Number).toInt()
                val content = o3 as qd.f_2<Any?, Any?, Any?, Any?>
                val composer = o4 as h0.i_2
                // Only the scope slot is filled, as in kind 3.
                var dirty = (serializable as Number).toInt()
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as h0.y_2).f(scope)) 4 else 2
                }
                // Same mask test as kind 3: the body is skipped only when B() also returns true.
                if ((dirty and 0x28b) == 130) {
                    val skippingComposer = composer as h0.y_2
                    if (skippingComposer.B()) {
                        skippingComposer.V()
                        return unit
                    }
                }
                if (c3.i_2.N0()) {
                    c3.i_2.h1(
                        1863326521,
                        "kz.brivarix.hitter_uikit.lists.paging.ComposableSingletons\$CrossFadePagingItemsKt.lambda-2.<anonymous> (CrossFadePagingItems.kt:81)"
                    )
                }
                val composerImpl = composer as h0.y_2
                composerImpl.a0(733328855)
                val emptyModifier = t0.k_2.c
                val measurePolicy = s_2.c(jb.a_2.l, false, composerImpl, 0)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = s9.a_2.a0(composerImpl)
                val localMap = composerImpl.o()
                val nodeFactory = n1.g_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.n(emptyModifier)
                if (composerImpl.b !is h0.d_2) {
                    s9.a_2.i0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.N) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                c3.i_2.d1(composerImpl, measurePolicy, n1.g_2.f)
                c3.i_2.d1(composerImpl, localMap, n1.g_2.e)
                val setCompositeKeyHash = n1.g_2.i
                if (composerImpl.N || !rc.e_2.M0(composerImpl.E(), compositeKeyHash)) {
                    o.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // Kind 4 differs from the pagingItem branches here: it calls o.a_2.q with 0 first
                // and a new h0.p2_2 wrapping the composer, instead of o.a_2.t.
                o.a_2.q(0, skippableUpdate, h0.p2_2<Any?>(composerImpl), composerImpl, 2058660585)
                content.I(scope, composerImpl, dirty and 0xe)
                composerImpl.t(false)
                composerImpl.t(true)
                if (o.a_2.z(composerImpl, false, false)) {
                    c3.i_2.g1()
                }
                return unit
            }
            5 -> {
                pagingItem(
                    o1 as androidx.compose.foundation.lazy.a_2,
                    (o2 as Number).toInt(),
                    o3 as qd.f_2<Any?, Any?, Any?, Any?>,
                    o4 as h0.i_2,
                    (serializable as Number).toInt()
                )
                return unit
            }
            6 -> {
                pagingItem(
                    o1 as androidx.compose.foundation.lazy.a_2,
                    (o2 as Number).toInt(),
                    o3 as qd.f_2<Any?, Any?, Any?, Any?>,
                    o4 as h0.i_2,
                    (serializable as Number).toInt()
                )
                return unit
            }
            7 -> {
                pagingItem(
                    o1 as androidx.compose.foundation.lazy.a_2,
                    (o2 as Number).toInt(),
                    o3 as qd.f_2<Any?, Any?, Any?, Any?>,
                    o4 as h0.i_2,
                    (serializable as Number).toInt()
                )
                return unit
            }
            else -> {
                pagingItem(
                    o1 as androidx.compose.foundation.lazy.a_2,
                    (o2 as Number).toInt(),
                    o3 as qd.f_2<Any?, Any?, Any?, Any?>,
                    o4 as h0.i_2,
                    (serializable as Number).toInt()
                )
                return unit
            }
        }
    }

    /**
     * One shared instance per kind: kinds 0 and 1 are the arrangement callbacks and kinds 2 to 8
     * the item bodies. Behaviour follows only from the number passed, never from the field name.
     */
    companion object {
        @JvmField
        val VERTICAL_ARRANGEMENT = PagingLambdas(0)

        @JvmField
        val HORIZONTAL_ARRANGEMENT = PagingLambdas(1)

        @JvmField
        val ARTIST_DETAILS_ITEM = PagingLambdas(2)

        @JvmField
        val CROSS_FADE_LIST_ITEM = PagingLambdas(3)

        @JvmField
        val CROSS_FADE_GRID_ITEM = PagingLambdas(4)

        @JvmField
        val LIKED_MUSIC_ITEM = PagingLambdas(5)

        @JvmField
        val SEARCH_RESULTS_FIRST_ITEM = PagingLambdas(6)

        @JvmField
        val SEARCH_RESULTS_SECOND_ITEM = PagingLambdas(7)

        @JvmField
        val SEARCH_RESULTS_THIRD_ITEM = PagingLambdas(8)
    }
}
