/*
 * Draws the inner body of the track list card shimmer: a Box-style layout node padded by
 * contentPadding, holding one TrackListPanelShimmerContent built from the stored options. The body
 * opens nested groups and a node in a fixed order and closes them in reverse, so the composer's
 * slot table stays aligned between passes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.shimmer2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode

import app.ui4.ComposeUtilsKt

import kotlin.jvm.internal.Lambda

class TrackListPanelCardShimmerContent(contentPadding: PaddingValues, showTitle: Boolean, showSubtitle: Boolean, showImage: Boolean, animated: Boolean, enabled: Boolean, changed: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    val showTitle = showTitle

    val showSubtitle = showSubtitle

    val showImage = showImage

    val animated = animated

    val enabled = enabled

    val changed = changed

    val contentPadding = contentPadding


    override fun invoke(composer: Composer, changedFlags: Int): Unit {
        // Masking with 11 keeps bits 0, 1 and 3 of changedFlags; only a result of 2, such as from
        // 2 or 6, lets a skipping composer jump past the whole group, while 3 or 10 always
        // rebuilds it.
        if (changedFlags and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    382113463,
                    changedFlags,
                    -1,
                    "kz.brivarix.hitter_uikit.widgets.shimmers.layout.TrackListPanelCardShimmer.<anonymous> (TrackListPanelShimmer.kt:109)"
                )
            }
            // Inlined Box layout with the content padding applied
            val modifier = Modifier.padding(contentPadding)
            composer.startReplaceableGroup(733328855)
            // The measure policy is remembered, so it is rebuilt only when its inputs change;
            // false leaves min constraints unpropagated to children.
            val measurePolicy = rememberBoxMeasurePolicy(jb.a_2.l, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A first composition creates the node from the factory; later passes reuse the node
            // already in the slot table.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The compound key hash is applied only on insertion or when it differs from the
            // remembered copy, avoiding a redundant node update on each pass.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            materializer(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The OR of ANDs equals changed and 524272, keeping bits 4 to 18; for changed 1048575
            // it passes 524272. The last argument 1 marks the first parameter as defaulted,
            // matching the null modifier.
            ComposeUtilsKt.TrackListPanelShimmerContent(
                null as Modifier?,
                showTitle,
                showSubtitle,
                showImage,
                animated,
                enabled,
                composer,
                changed and 112 or (changed and 896) or (changed and 7168) or (changed and 57344) or (changed and 458752),
                1
            )
            // These four ends close the inner group, the node and the two outer groups, mirroring
            // the starts above.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
