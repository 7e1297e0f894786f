/*
 * One-argument callback whose behaviour is picked by variant; source and position are read
 * differently in each branch. Variant 0 turns an enter/exit state into a slide offset for the
 * owner's size. Variant 2 draws content with a horizontal strip clipped out. Other variants react
 * to a seek to position on a playback session. Each branch casts source, so it must be a
 * SlideModifier, CornerRadii or SessionHub to match.
 */
package app.ui3

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.geometry.Size
import app.layout.CornerRadii
import node.NodeDrawScope
import app.playback5.PlaybackSeekCoroutine
import app.playback5.SessionHub
import player.PlayerImpl
import tasks.CoroutineLauncher
import textfield.TextFieldMetrics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

class SizeLambda(
    val variant: Int,
    val position: Long,
    val source: Any
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * Fixes variant 0 for slide offsets; position is then a packed IntSize.
     */
    constructor(owner: SlideModifier, position: Long) : this(0, position, owner)

    override fun invoke(it: Any?): Any {
        when (variant) {
            0 -> {
                val w = it as EnterExitState
                val owner = source as SlideModifier

                // With no slideIn value the start offset is zero; for example, a slideOffset that
                // maps size 100x50 to (-100, 0) makes ordinal 0 place the content 100 px to the
                // left.
                val startFn = (owner.slideIn.getValue() as Slide?)?.slideOffset
                val startSize = if (startFn != null) {
                    (startFn.invoke(IntSize(position)) as IntOffset).packedValue
                } else IntOffset.ZERO

                val endFn = (owner.slideOut.getValue() as Slide?)?.slideOffset
                val endSize = if (endFn != null) {
                    (endFn.invoke(IntSize(position)) as IntOffset).packedValue
                } else IntOffset.ZERO
                // The state at ordinal 1 gets no offset.
                val sizeState = when (w.ordinal) {
                    0 -> startSize
                    1 -> IntOffset.ZERO
                    2 -> endSize
                    else -> throw NoWhenBranchMatchedException()
                }

                return IntOffset(sizeState)
            }

            2 -> {
                val scope = it as ContentDrawScope

                // Here position is a packed Size whose width is the gap to cut out; a width of
                // zero or less draws the content unclipped.
                val gradientHeight = Size.width(position)
                // Clips the gap around the label out of the drawn content.
                if (gradientHeight > 0.0F) {
                    val lineWidth = (scope as NodeDrawScope).toPx(TextFieldMetrics.labelPadding)
                    // The corner radius less the padding can be negative, so each use at the start
                    // edge is clamped to zero.
                    val blurRadius =
                        scope.toPx((source as CornerRadii).radiusFor(scope.getLayoutDirection())) - lineWidth
                    // With lineWidth 4, label width 40 and blurRadius 8, gradientWidth is 8 + 48 =
                    // 56. In RTL with a draw width of 200, that gives fromX 144 and toX 192.
                    var gradientWidth = lineWidth * 2F + (gradientHeight + blurRadius)
                    var fromX = if (scope.getLayoutDirection() != LayoutDirection.Ltr) {
                        Size.width(scope.drawSize()) - gradientWidth
                    } else {
                        if (!(blurRadius < 0.0F)) blurRadius else 0.0F
                    }
                    var toX = if (scope.getLayoutDirection() != LayoutDirection.Ltr) {
                        Size.width(scope.drawSize()) - (if (!(blurRadius < 0.0F)) blurRadius else 0.0F)
                    } else gradientWidth
                    // The strip spans half the height above and below y 0, and clip op 0 removes
                    // that strip from drawing rather than keeping only it.
                    val offsetY = Size.height(position) / 2F
                    val canvas = scope.canvasScope.drawContext
                    val matrix = canvas.size()
                    // Saving before the clip and restoring after drawContent keeps the clip, and
                    // the saved size, from reaching later drawing.
                    canvas.canvas().save()
                    canvas.transform.clipRect(fromX, -offsetY, toX, offsetY, 0)
                    scope.drawContent()
                    canvas.canvas().restore()
                    canvas.setSize(matrix)
                } else {
                    (scope as NodeDrawScope).drawContent()
                }
                return Unit
            }

            else -> {
                // The Boolean is only type-checked; the branch acts on position alone.
                it as Boolean
                val hub = source as SessionHub

                // A player at this position that is not idle gets the work in a coroutine.
                if (position == (hub.player as PlayerImpl).currentPosition()) {
                    val player = hub.player as PlayerImpl
                    player.verifyThread()
                    if (player.playbackState != 1) {
                        CoroutineLauncher.launch(
                            hub.scope, null, 0,
                            PlaybackSeekCoroutine(hub, position, null), 3
                        )
                        return Unit
                    }
                }
                // Every other case ends here, including a position that differs from the player's;
                // nothing is called when transportControls() returns null.
                hub.mediaController.transportControls()?.d(position)

                return Unit
            }
        }
    }
}
