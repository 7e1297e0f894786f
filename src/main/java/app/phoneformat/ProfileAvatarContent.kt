/*
 * Composes a row in a constraint layout from up to four pieces: a 40 by 40 start icon button, a
 * box wrapping the caller's content, a 40 by 40 end icon button and a text label. References come
 * from contextMenuResId on each pass, and TopAnchorConstraints, BottomAnchorConstraints and
 * RowItemConstraints attach each piece to them through constrainAs. Each optional piece sits in
 * its own replaceable group that opens and closes whether or not the piece is drawn. Click lambdas
 * are kept with rememberedValue and rebuilt only when their callback changes.
 */
package app.phoneformat

import androidx.compose.foundation.layout.size
import app.compose.lambda.end
import app.callbacks.RememberedCallbacks
import app.compose.alignment.Alignments
import app.compose.cache.ComposeCache
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.compose.lambda.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import app.compose.node.ComposeNodeCompanion
import app.compose.node.ComposeNodeSetters
import androidx.compose.ui.graphics.painter.Painter
import app.constraint.ConstraintSetBuilder
import helpers.Helpers
import app.layout.ColumnHelper
import app.material.TextComposables
import androidx.compose.ui.text.font.FontWeight as FontWeightHolder
import app.ui3.ComposeLayoutHelper
import app.compose.lambda.constrainAs

/**
 * Constraint layout content: optional start and end icon buttons around [content] and an
 * optional label.
 */
internal class ProfileAvatarContent(
    private val contextMenuResId: ConstraintSetBuilder,
    private val contextMenuItems: () -> Unit,
    private val errorStyle: Painter?,
    private val noItemStyle: (() -> Unit)?,
    private val hasColumnToken: Boolean,
    private val filterColumnToken: Long,
    private val maxColumnToken: Long,
    private val charBufferLimit: Float,
    private val badgeContentDescription: Int,
    private val customContentDescription: Int,
    private val emptyIconRes: Painter?,
    private val loader_resource_radius: (() -> Unit)?,
    private val adjustEmptyIconRes: Boolean,
    private val onPaddingError: Long,
    private val onLoadingPlaceholder: Long,
    private val errorDrawable: Float,
    private val requestedSize: Boolean,
    private val surface: String?,
    private val fontFamilyResolver: FontWeightHolder,
    private val onInvalidatePlacement: Long,
    private val paddingValues: Int,
    private val groupId: Int,
    private val content: Function2<Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when changed masked with 0xb equals exactly 2 and the composer is skipping:
        // changed 2 gives 2 xor 2 = 0, so it may skip; changed 3 gives 3 xor 2 = 1, so it
        // recomposes.
        if ((changed and 0xb xor 2) == 0 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The three references from createRefs and the one from build go in turn to the start
            // icon, the content box, the end icon and the label.
            val refs = ComposeLayoutHelper.createRefs(contextMenuResId)
            val barrierPrimary = refs.getSettingsPrimary()
            val barrierSecondary = refs.getSettingsSecondary()
            val barrierEnd = refs.getSettingsTertiary()
            val labelRef = contextMenuResId.build()
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(1284299452)
            // EMPTY is the sentinel compared with rememberedValue to tell an unfilled slot from a
            // stored click lambda.
            val empty = ComposeCache.EMPTY
            val modifier = Modifier
            val startIcon = errorStyle
            val flags = customContentDescription

            // Start icon button
            if (startIcon != null) {
                val iconSize = 40f
                val iconModifier = contextMenuResId.constrainAs(modifier.size(iconSize, iconSize),
                    barrierPrimary, TopAnchorConstraints)
                val onStartClick = noItemStyle
                // Without a click callback the button is disabled and tinted with maxColumnToken;
                // with one, hasColumnToken sets enabled and filterColumnToken the tint.
                val enabled = if (onStartClick != null) hasColumnToken else false
                val tint = if (onStartClick != null) filterColumnToken else maxColumnToken
                composerImpl.startReplaceableGroup(1157296644)
                val callbackChanged = composerImpl.changed(onStartClick)
                val remembered = composerImpl.rememberedValue()
                // Rebuilt when changed reports a new callback or the slot still holds EMPTY;
                // otherwise the stored lambda is reused.
                val onClick = if (callbackChanged || remembered === empty)
                    RememberedCallbacks.create(10, onStartClick, composerImpl) else remembered
                composerImpl.end(false)
                // The flag word moves bits of customContentDescription into place: flags 0x400000
                // gives shr 12 and 0x1c00 = 0x400 and shr 9 and 0x70000 = 0, so the result is
                // 0x438.
                IconRows.iconButton(errorStyle, null, iconModifier, charBufferLimit, enabled, maxColumnToken,
                    tint, null, onClick as () -> Unit, composerImpl,
                    (flags shr 12 and 0x1c00) or 0x38 or (flags shr 9 and 0x70000), 128)
            }
            // Closed outside the if, so this group exists even when errorStyle is null.
            composerImpl.end(false)

            // Box holding the content between the icons
            val contentModifier = contextMenuResId.constrainAs(modifier, barrierSecondary,
                RowItemConstraints(errorStyle, barrierPrimary, emptyIconRes, barrierEnd, 0))
            val alignment = Alignments.topStart
            composerImpl.startReplaceableGroup(733328855)
            val measurePolicy = ColumnHelper.boxMeasurePolicy(alignment, false, composerImpl, 6)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = Helpers.compositeKeyHash(composerImpl)
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeFactory = ComposeNodeCompanion.nodeFactory
            val materialized = materializerOf(contentModifier)
            if (composerImpl.applier !is Applier) {
                Helpers.invalidApplier()
            }
            composerImpl.startReusableNode()
            // A first composition creates the node from nodeFactory; later passes reuse the
            // existing node and re-apply the setters below.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeSetters.set(composerImpl, measurePolicy, ComposeNodeCompanion.setMeasurePolicy)
            ComposeNodeSetters.set(composerImpl, localMap, ComposeNodeCompanion.setCompositionLocals)
            val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
            // The key hash is written only on insertion or when the remembered hash differs.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeLayoutHelper.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeLayoutHelper.materialize(0, materialized, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // Only bits 1 to 3 of customContentDescription reach content; flags 0x7 passes 0x6.
            content.invoke(composerImpl, flags and 0xe)
            // These four ends must stay in this order: end(true) closes the node begun by
            // startReusableNode, and the last two close the groups keyed -1323940314 and 733328855
            // in reverse order of opening.
            composerImpl.end(false)
            composerImpl.end(true)
            composerImpl.end(false)
            composerImpl.end(false)

            // End icon button
            composerImpl.startReplaceableGroup(1284300898)
            val endIcon = emptyIconRes
            val endFlags = badgeContentDescription
            if (endIcon != null) {
                val iconSize = 40f
                val iconModifier = contextMenuResId.constrainAs(modifier.size(iconSize, iconSize),
                    barrierEnd, BottomAnchorConstraints)
                val onEndClick = loader_resource_radius
                // Same choice as for the start icon, using adjustEmptyIconRes, onPaddingError and
                // onLoadingPlaceholder.
                val enabled = if (onEndClick != null) adjustEmptyIconRes else false
                val tint = if (onEndClick != null) onPaddingError else onLoadingPlaceholder
                composerImpl.startReplaceableGroup(1157296644)
                val callbackChanged = composerImpl.changed(onEndClick)
                val remembered = composerImpl.rememberedValue()
                val onClick = if (callbackChanged || remembered === empty)
                    RememberedCallbacks.create(11, onEndClick, composerImpl) else remembered
                composerImpl.end(false)
                // Here the bits come from badgeContentDescription unshifted and shifted left:
                // endFlags 0xE000 keeps no 0x1c00 bits, but shl 3 gives 0x70000, so the word is
                // 0x70038.
                IconRows.iconButton(emptyIconRes, null, iconModifier, errorDrawable, enabled, onLoadingPlaceholder,
                    tint, null, onClick as () -> Unit, composerImpl,
                    (endFlags and 0x1c00) or 0x38 or (endFlags shl 3 and 0x70000), 128)
            }
            composerImpl.end(false)

            // Optional label
            composerImpl.startReplaceableGroup(1996127332)
            // The label needs requestedSize true and a surface that is neither null nor blank; a
            // surface of only spaces draws nothing, though the group still opens and closes.
            if (requestedSize) {
                val nonBlank = surface
                if (nonBlank != null && !nonBlank.isBlank()) {
                    val labelModifier = contextMenuResId.constrainAs(modifier, labelRef,
                        RowItemConstraints(errorStyle, barrierPrimary, emptyIconRes, barrierEnd, 1))
                    val labelStyle = FontWeightHolder.copy(16777214, onInvalidatePlacement, 0L, 0L, 0L, null,
                        fontFamilyResolver, null, null, null, null)
                    // Label flags come from badgeContentDescription shifted right by 12: endFlags
                    // 0x1C00000 becomes 0x1C00, giving 0x1C30 in the last flag word.
                    val shiftedFlags = endFlags shr 12
                    TextComposables.text(nonBlank, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, paddingValues, groupId, null, labelStyle, composerImpl,
                        flags shr 3 and 0xe, (shiftedFlags and 0x1c00) or 0x30 or (shiftedFlags and 0xe000), 38908)
                }
            }
            composerImpl.end(false)
        }
    }
}
