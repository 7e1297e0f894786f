/*
 * Packs the arguments of one of three button-like composable calls into a single (Composer, Int)
 * -> Unit object, and picks which call to make from a mode fixed by the public constructor used.
 * Two modes hand the stored values straight to renderShapedButton or renderDialogActions. The icon
 * mode builds a top-start box layout node by hand and places one Icon in it. The Int given to
 * invoke only matters in the icon mode, where it can cause the whole group to be skipped.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

/**
 * Values are stored untyped and their meaning depends on mode: action is onClick in mode 0, the
 * content description in mode 1 and onDismiss in mode 2. invoke casts them back by mode, so only
 * the three public constructors may set mode.
 */
class ButtonContent private constructor(
    val mode: Int,
    val action: Any?,
    val target: Any?,
    val size: Dp,
    val content: Any?,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Mode 2, dialog actions: onDismiss goes into action, onConfirm into target and the
     * four-argument composable into content.
     */
    constructor(
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        size: Dp,
        content: Function4<Any?, Any?, Composer, Int, Unit>,
        changedFlags: Int
    ) : this(2, onDismiss, onConfirm, size, content, changedFlags)

    /**
     * Mode 1, icon in a padded box: the description lands in action, the padding in target and the
     * painter in content.
     */
    constructor(
        padding: PaddingValues,
        size: Dp,
        painter: Painter,
        contentDescription: String?,
        changedFlags: Int
    ) : this(1, contentDescription, padding, size, painter, changedFlags)

    /**
     * Mode 0, shaped button: onClick goes into action, the modifier into target and the shape into
     * content.
     */
    constructor(
        modifier: Modifier,
        shape: Shape,
        size: Dp,
        onClick: () -> Unit,
        changedFlags: Int
    ) : this(0, onClick, modifier, size, shape, changedFlags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        // Any mode other than 0 or 1 falls to the dialog-actions branch, and only the mode-2
        // constructor produces such a value.
        when (mode) {
            0 -> renderShapedButton(
                target as Modifier, content as Shape, size, action as () -> Unit, composer,
                updateChangedFlags(1 or changedFlags)
            )
            1 -> {
                // With i = 2 or 6, i and 0xb is 2, so a skipping composer jumps to the group end
                // and the icon is not emitted again. With i = 3 the result is 3 and the content is
                // emitted.
                if ((i and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Tracing starts only while a trace is in progress; the matching end call depends
                // on the result of endNodeGroups below.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1572900865, -1, -1,
                        "com.example.uikit.widgets.controls.HitterBackgroundIconButton.<anonymous>.<anonymous> (HitterButton.kt:165)"
                    )
                }
                val base = Modifier
                // The padding goes on the box, while the icon is sized from a fresh Modifier, so
                // the icon keeps the full size and the padding surrounds it.
                val boxModifier = base.padding(target as PaddingValues)
                val painter = content as Painter
                val description = action as String?
                // Box { Icon(...) } expanded into explicit node creation
                composer.startReplaceableGroup(733328855)
                // Top-start alignment with propagateMinConstraints false, the policy a plain Box
                // uses.
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(boxModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new layout node is created from
                // ComposeUiNode.Constructor. On recomposition the existing node is reused, and
                // only the setters below update it.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Updater.set applies a value only on insert or when it differs from the one last
                // set, so an unchanged measure policy or locals map does no work on recomposition.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is applied again only on insert or when the remembered hash differs
                // from the current compound key.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                materializeNode(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                // The tint is read from LocalContentColor at this point. The flags keep only bits
                // 4–6 of changedFlags and set bit 3, so changedFlags 0x35 gives 0x30 or 8 = 0x38.
                Icon(
                    painter, description, base.size(size), composer.consume(LocalContentColor), composer,
                    (changedFlags and 0x70) or 8, 0
                )
                if (endNodeGroups(composer, false, true, false, false)) {
                    traceEventEnd()
                }
                return
            }
            else -> renderDialogActions(
                action as () -> Unit, target as () -> Unit, size,
                content as Function4<Any?, Any?, Composer, Int, Unit>, composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
