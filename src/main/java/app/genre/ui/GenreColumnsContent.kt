/*
 * Composes three GenreCollageItem children inside a ConstraintLayout scope, one per constraint
 * reference, and hands them onSecond, onThird and onFourth in that order. caseIndex picks the
 * arrangement. With 0, the first box is pinned with SquareConstraints and the other two use
 * LinkedConstraints remembered against their neighbours; any other value builds all three blocks
 * through rememberLinkedConstraints. Every box runs the same sequence: open groups, create or
 * reuse a layout node, push its policy, locals and key hash onto it, run the modifier
 * materializer, compose the item, then close the groups. The composer calls must keep this order,
 * because recomposition matches the group and node structure position by position.
 */
package app.genre.ui

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.compose.applyCompositeKeyHash
import app.compose.createRefTriple
import app.compose.endBoxGroups
import app.compose.rememberLinkedConstraints
import app.constraints.LinkedConstraints
import app.genre.collage.GenreCollageItem

/**
 * Function2 that the layout calls with a Composer and change bits. flags packs a three-bit window
 * per box: bits 4-6 for the first box, bits 7-9 for the second and bits 10-12 for the third. For
 * example, flags 0x1F0 yields 0x70, 0x30 and 0.
 */
class GenreColumnsContent(
    val genre: ConstraintLayoutScope,
    helpersHashCode: Int,
    val onFirst: () -> Unit,
    val onSecond: () -> Unit,
    val flags: Int,
    val onThird: () -> Unit,
    val onFourth: () -> Unit,
    val caseIndex: Int
) : kotlin.jvm.internal.Lambda<Unit>(2), kotlin.jvm.functions.Function2<Composer, Int, Unit> {

    /**
     * Does all the work for invoke. The changed argument only feeds the skip test at the top of
     * each branch; the per-box flags come from the flags field instead.
     */
    fun renderContent(composer: Composer, changed: Int) {
        val textStyle = jb.a_2.l
        val centerVertically = jb.a_2.d
        // Sentinel that rememberedValue returns when nothing has been stored in a slot yet; it is
        // compared by identity below to detect the first composition.
        val wrapper = Composer.Empty
        val rowSpacing = androidx.compose.foundation.layout.b_2.a
        // Empty Modifier that every constrainAs chain starts from; the boxes get no other modifier
        // beyond their constraints.
        val boxSpacing = Modifier
        val flagsValue = flags
        val ctx = genre
        // 0 selects the square-led arrangement, and every other value, negatives included, falls
        // into the else branch.
        when (caseIndex) {
            0 -> {
                // Nothing changed and the composer may skip this group
                if (((changed and 0xb) xor 2) == 0) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The references come out in the order q, r, s and are bound to left, middle and
                // right; the linking below depends on that order.
                val refs = createRefTriple(ctx)
                val left = refs.q()
                val middle = refs.r()
                val right = refs.s()

                // Box holding the first item, kept square at the top of the parent
                val leftModifier = with(ctx) { boxSpacing.constrainAs(left, SquareConstraints) }
                // Keeps flags bits 4-6 only; for flags 0x1F0 this gives 0x70.
                val leftFlags = flagsValue and 0x70
                // Opens the first of four nested replaceable groups for this box. The keys are
                // fixed constants and must stay the same between compositions so the slot table
                // lines up.
                composer.startReplaceableGroup(1181341640)
                // leftFlags only holds bits inside 0x70, and 0xe shares none of them, so this is 0
                // for every flags value. The policy flags are then 0 and leftUpdateFlags is 0 or 6
                // = 6, which reaches the materializer as (6 shr 3) and 0x70 = 0.
                val leftGroupFlags = leftFlags and 0xe
                composer.startReplaceableGroup(733328855)
                val leftPolicyFlags = leftGroupFlags shr 3
                val leftPolicy = t.s_2.c(
                    textStyle, false, composer,
                    (leftPolicyFlags and 0xe) or (leftPolicyFlags and 0x70)
                )
                composer.startReplaceableGroup(-1323940314)
                val leftHash = s9.a_2.a0(composer)
                val leftLocals = composer.currentCompositionLocalMap
                // nodeFactory, hasApplier and the three setter values read here and at the setters
                // below are obtained once, in the first box, and reused by the middle and right
                // boxes. They must stay declared before the first node is emitted.
                val nodeFactory = n1.g_2.b
                val leftMaterializer = androidx.compose.ui.layout.a_2.n(leftModifier)
                val leftUpdateFlags = ((((leftGroupFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
                // A node can only be emitted with an applier; when the composer's applier is not
                // an Applier, this path calls s9.a_2.i0 and ends in a throw before any node is
                // started.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    s9.a_2.i0()
                    throw null
                }
                composer.startReusableNode()
                // On first composition a fresh node is built with nodeFactory; on recomposition
                // the node already at this position is reused instead.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = n1.g_2.f
                c3.i_2.d1(composer, leftPolicy, setPolicy)
                val setLocals = n1.g_2.e
                c3.i_2.d1(composer, leftLocals, setLocals)
                val setHash = n1.g_2.i
                // The key hash is only re-applied when the node is new or the stored value differs
                // from leftHash, so an unchanged hash causes no write on recomposition.
                if (composer.inserting || composer.rememberedValue() != leftHash) {
                    applyCompositeKeyHash(leftHash, composer, leftHash, setHash)
                }
                leftMaterializer.I(androidx.compose.runtime.SkippableUpdater(composer), composer, (leftUpdateFlags shr 3) and 0x70)
                composer.startReplaceableGroup(2058660585)
                // OR-ing the masked fields rebuilds leftFlags unchanged, since every bit it can
                // hold lies in 0x70; 0x30 is passed on as 0x30.
                GenreCollageItem(
                    rowSpacing.b(), onSecond, true, centerVertically, 1.0f, null, 1, composer,
                    (0x380000 and leftFlags) or ((leftFlags and 0x70) or (leftFlags and 0x380) or
                        (leftFlags and 0x1c00) or (0xe000 and leftFlags) or (0x70000 and leftFlags))
                )
                // Four replaceable groups and one reusable node are open at this point.
                // endBoxGroups and the endReplaceableGroup after it follow them, so adding or
                // removing a start above needs a matching change to these closing calls.
                endBoxGroups(composer, false, true, false, false)
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(511388516)
                // The middle block depends on both neighbours, so a change reported for either
                // left or right forces a rebuild.
                val middleChanged = composer.changed(left) or composer.changed(right)
                var middleBlock = composer.rememberedValue()
                if (middleChanged || middleBlock === wrapper) {
                    // Built on first composition or after a change, then stored so later
                    // compositions reuse the same instance. Here the last argument is 11, and 12
                    // for the right box.
                    middleBlock = LinkedConstraints(left, right, 11)
                    composer.updateRememberedValue(middleBlock)
                }
                composer.endReplaceableGroup()
                val middleModifier = with(ctx) {
                    // constrainAs needs a one-argument function, so the remembered Any is cast
                    // back; a slot holding anything else fails here with a ClassCastException.
                    boxSpacing.constrainAs(middle, middleBlock as (ConstrainScope) -> Unit)
                }
                // Takes flags bits 7-9, moved down into 0x70; for flags 0x1F0 that is 0x3E and
                // 0x70 = 0x30.
                val middleFlags = (flagsValue shr 3) and 0x70
                composer.startReplaceableGroup(1181341640)
                // This is 0 for the same reason as leftGroupFlags, so the derived policy and
                // update flags reduce to the same constants as in the first box.
                val middleGroupFlags = middleFlags and 0xe
                composer.startReplaceableGroup(733328855)
                val middlePolicyFlags = middleGroupFlags shr 3
                val middlePolicy = t.s_2.c(
                    textStyle, false, composer,
                    (middlePolicyFlags and 0x70) or (middlePolicyFlags and 0xe)
                )
                composer.startReplaceableGroup(-1323940314)
                val middleHash = s9.a_2.a0(composer)
                val middleLocals = composer.currentCompositionLocalMap
                val middleMaterializer = androidx.compose.ui.layout.a_2.n(middleModifier)
                val middleUpdateFlags = ((((middleGroupFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
                // Uses the hasApplier result from the first box rather than asking the composer
                // again.
                if (!hasApplier) {
                    s9.a_2.i0()
                    throw null
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                c3.i_2.d1(composer, middlePolicy, setPolicy)
                c3.i_2.d1(composer, middleLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != middleHash) {
                    applyCompositeKeyHash(middleHash, composer, middleHash, setHash)
                }
                middleMaterializer.I(androidx.compose.runtime.SkippableUpdater(composer), composer, (middleUpdateFlags shr 3) and 0x70)
                composer.startReplaceableGroup(2058660585)
                GenreCollageItem(
                    rowSpacing.b(), onThird, true, centerVertically, 1.0f, null, 1, composer,
                    (middleFlags and 0x70) or (middleFlags and 0x380) or (middleFlags and 0x1c00) or
                        (0xe000 and middleFlags) or (0x70000 and middleFlags) or (middleFlags and 0x380000)
                )
                endBoxGroups(composer, false, true, false, false)
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(511388516)
                // The right block is keyed on left and middle, so it is rebuilt whenever either of
                // those references reports a change.
                val rightChanged = composer.changed(left) or composer.changed(middle)
                var rightBlock = composer.rememberedValue()
                if (rightChanged || rightBlock === wrapper) {
                    rightBlock = LinkedConstraints(left, middle, 12)
                    composer.updateRememberedValue(rightBlock)
                }
                composer.endReplaceableGroup()
                val rightModifier = with(ctx) {
                    boxSpacing.constrainAs(right, rightBlock as (ConstrainScope) -> Unit)
                }
                // Takes flags bits 10-12. For flags 0x1F0 the shift gives 0x7 and the mask 0; for
                // flags 0x1C00 it gives 0x70.
                val rightFlags = (flagsValue shr 6) and 0x70
                composer.startReplaceableGroup(1181341640)
                val rightGroupFlags = rightFlags and 0xe
                composer.startReplaceableGroup(733328855)
                val rightPolicyFlags = rightGroupFlags shr 3
                val rightPolicy = t.s_2.c(
                    textStyle, false, composer,
                    (rightPolicyFlags and 0x70) or (rightPolicyFlags and 0xe)
                )
                composer.startReplaceableGroup(-1323940314)
                val rightHash = s9.a_2.a0(composer)
                val rightLocals = composer.currentCompositionLocalMap
                val rightMaterializer = androidx.compose.ui.layout.a_2.n(rightModifier)
                val rightUpdateFlags = ((((rightGroupFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
                if (!hasApplier) {
                    s9.a_2.i0()
                    throw null
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                c3.i_2.d1(composer, rightPolicy, setPolicy)
                c3.i_2.d1(composer, rightLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rightHash) {
                    applyCompositeKeyHash(rightHash, composer, rightHash, setHash)
                }
                rightMaterializer.I(androidx.compose.runtime.SkippableUpdater(composer), composer, (rightUpdateFlags shr 3) and 0x70)
                composer.startReplaceableGroup(2058660585)
                GenreCollageItem(
                    rowSpacing.b(), onFourth, true, centerVertically, 1.0f, null, 1, composer,
                    (rightFlags and 0x70) or (rightFlags and 0x380) or (rightFlags and 0x1c00) or
                        (0xe000 and rightFlags) or (0x70000 and rightFlags) or (rightFlags and 0x380000)
                )
                endBoxGroups(composer, false, true, false, false)
                composer.endReplaceableGroup()
                return
            }
            else -> {
                // Nothing changed and the composer may skip this group
                if (((changed and 0xb) xor 2) == 0) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val refs = createRefTriple(ctx)
                val left = refs.q()
                val middle = refs.r()
                val right = refs.s()

                // The left block depends only on the middle reference (argument 23), so this group
                // checks only middle for changes.
                composer.startReplaceableGroup(1157296644)
                val leftChanged = composer.changed(middle)
                val leftRemembered = composer.rememberedValue()
                // Unlike the first branch, a miss is filled by rememberLinkedConstraints, which
                // receives the composer, and there is no updateRememberedValue here. On a hit, the
                // remembered object is used as it is.
                val leftBlock = if (leftChanged || leftRemembered === wrapper) {
                    rememberLinkedConstraints(middle, 23, composer)
                } else {
                    leftRemembered
                }
                composer.endReplaceableGroup()
                val leftModifier = with(ctx) {
                    boxSpacing.constrainAs(left, leftBlock as (ConstrainScope) -> Unit)
                }
                val leftFlags = flagsValue and 0x70
                composer.startReplaceableGroup(1181341640)
                val leftGroupFlags = leftFlags and 0xe
                composer.startReplaceableGroup(733328855)
                val leftPolicyFlags = leftGroupFlags shr 3
                val leftPolicy = t.s_2.c(
                    textStyle, false, composer,
                    (leftPolicyFlags and 0xe) or (leftPolicyFlags and 0x70)
                )
                composer.startReplaceableGroup(-1323940314)
                val leftHash = s9.a_2.a0(composer)
                val leftLocals = composer.currentCompositionLocalMap
                val nodeFactory = n1.g_2.b
                val leftMaterializer = androidx.compose.ui.layout.a_2.n(leftModifier)
                val leftUpdateFlags = ((((leftGroupFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    s9.a_2.i0()
                    throw null
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = n1.g_2.f
                c3.i_2.d1(composer, leftPolicy, setPolicy)
                val setLocals = n1.g_2.e
                c3.i_2.d1(composer, leftLocals, setLocals)
                val setHash = n1.g_2.i
                if (composer.inserting || composer.rememberedValue() != leftHash) {
                    applyCompositeKeyHash(leftHash, composer, leftHash, setHash)
                }
                leftMaterializer.I(androidx.compose.runtime.SkippableUpdater(composer), composer, (leftUpdateFlags shr 3) and 0x70)
                composer.startReplaceableGroup(2058660585)
                GenreCollageItem(
                    rowSpacing.b(), onSecond, true, centerVertically, 1.0f, null, 1, composer,
                    (leftFlags and 0x70) or (leftFlags and 0x380) or (leftFlags and 0x1c00) or
                        (0xe000 and leftFlags) or (0x70000 and leftFlags) or (leftFlags and 0x380000)
                )
                endBoxGroups(composer, false, true, false, false)
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(1157296644)
                // The middle block, with argument 24, is keyed on left alone. A change reported
                // only for middle or right therefore never rebuilds it.
                val middleChanged = composer.changed(left)
                val middleRemembered = composer.rememberedValue()
                val middleBlock = if (middleChanged || middleRemembered === wrapper) {
                    rememberLinkedConstraints(left, 24, composer)
                } else {
                    middleRemembered
                }
                composer.endReplaceableGroup()
                val middleModifier = with(ctx) {
                    boxSpacing.constrainAs(middle, middleBlock as (ConstrainScope) -> Unit)
                }
                val middleFlags = (flagsValue shr 3) and 0x70
                composer.startReplaceableGroup(1181341640)
                val middleGroupFlags = middleFlags and 0xe
                composer.startReplaceableGroup(733328855)
                val middlePolicyFlags = middleGroupFlags shr 3
                val middlePolicy = t.s_2.c(
                    textStyle, false, composer,
                    (middlePolicyFlags and 0x70) or (middlePolicyFlags and 0xe)
                )
                composer.startReplaceableGroup(-1323940314)
                val middleHash = s9.a_2.a0(composer)
                val middleLocals = composer.currentCompositionLocalMap
                val middleMaterializer = androidx.compose.ui.layout.a_2.n(middleModifier)
                val middleUpdateFlags = ((((middleGroupFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
                if (!hasApplier) {
                    s9.a_2.i0()
                    throw null
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                c3.i_2.d1(composer, middlePolicy, setPolicy)
                c3.i_2.d1(composer, middleLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != middleHash) {
                    applyCompositeKeyHash(middleHash, composer, middleHash, setHash)
                }
                middleMaterializer.I(androidx.compose.runtime.SkippableUpdater(composer), composer, (middleUpdateFlags shr 3) and 0x70)
                composer.startReplaceableGroup(2058660585)
                GenreCollageItem(
                    rowSpacing.b(), onThird, true, centerVertically, 1.0f, null, 1, composer,
                    (middleFlags and 0x70) or (middleFlags and 0x380) or (middleFlags and 0x1c00) or
                        (0xe000 and middleFlags) or (0x70000 and middleFlags) or (middleFlags and 0x380000)
                )
                endBoxGroups(composer, false, true, false, false)
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(1157296644)
                // The right block is also keyed on left only, with argument 25, unlike the first
                // branch, where it also watches middle.
                val rightChanged = composer.changed(left)
                val rightRemembered = composer.rememberedValue()
                val rightBlock = if (rightChanged || rightRemembered === wrapper) {
                    rememberLinkedConstraints(left, 25, composer)
                } else {
                    rightRemembered
                }
                composer.endReplaceableGroup()
                val rightModifier = with(ctx) {
                    boxSpacing.constrainAs(right, rightBlock as (ConstrainScope) -> Unit)
                }
                val rightFlags = (flagsValue shr 6) and 0x70
                composer.startReplaceableGroup(1181341640)
                val rightGroupFlags = rightFlags and 0xe
                composer.startReplaceableGroup(733328855)
                val rightPolicyFlags = rightGroupFlags shr 3
                val rightPolicy = t.s_2.c(
                    textStyle, false, composer,
                    (rightPolicyFlags and 0x70) or (rightPolicyFlags and 0xe)
                )
                composer.startReplaceableGroup(-1323940314)
                val rightHash = s9.a_2.a0(composer)
                val rightLocals = composer.currentCompositionLocalMap
                val rightMaterializer = androidx.compose.ui.layout.a_2.n(rightModifier)
                val rightUpdateFlags = ((((rightGroupFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
                if (!hasApplier) {
                    s9.a_2.i0()
                    throw null
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                c3.i_2.d1(composer, rightPolicy, setPolicy)
                c3.i_2.d1(composer, rightLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rightHash) {
                    applyCompositeKeyHash(rightHash, composer, rightHash, setHash)
                }
                rightMaterializer.I(androidx.compose.runtime.SkippableUpdater(composer), composer, (rightUpdateFlags shr 3) and 0x70)
                composer.startReplaceableGroup(2058660585)
                GenreCollageItem(
                    rowSpacing.b(), onFourth, true, centerVertically, 1.0f, null, 1, composer,
                    (rightFlags and 0x70) or (rightFlags and 0x380) or (rightFlags and 0x1c00) or
                        (0xe000 and rightFlags) or (0x70000 and rightFlags) or (rightFlags and 0x380000)
                )
                endBoxGroups(composer, false, true, false, false)
                composer.endReplaceableGroup()
                return
            }
        }
    }

    /**
     * Entry point from the Function2 interface; it passes both arguments straight to
     * renderContent.
     */
    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1,p2)
    }
}
