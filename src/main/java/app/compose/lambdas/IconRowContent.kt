/*
 * Lays out one row inside a ConstraintLayout: an optional leading icon, an optional trailing
 * chevron and a one-line label stretched between them. Constraint blocks for the two icons are
 * remembered and rebuilt only when either padding changes. The label uses a ConstraintBlock that
 * anchors to whichever neighbours are shown. The Int given to invoke decides whether the whole row
 * can be skipped.
 */
package app.compose.lambdas

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.theme.AppColors
import app.theme.AppTypography
import kz.brivarix.music.R

/**
 * scope must be the ConstraintLayoutScope the row is drawn in, because all three refs and every
 * constrainAs call come from it. When keepIconColors is true, the leading icon is left untinted
 * instead of taking color.
 */
class IconRowContent(
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val painter: Painter?,
    val showChevron: Boolean,
    val verticalPadding: Dp,
    val horizontalPadding: Dp,
    val changedFlags: Int,
    val label: String,
    val color: Color,
    val keepIconColors: Boolean
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // (changed and 0xb) xor 2 is zero only when the masked bits equal 2, for example changed =
        // 2 or 6. In that case a skipping composer jumps past the whole row.
        if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The three refs are created on every run that is not skipped, before any group
            // starts, so the icon, text and chevron constraints all name the same references.
            val (iconRef, textRef, chevronRef) = createLayoutRefs(scope)
            // The outer group wraps the optional icon so the slot table has the same shape whether
            // or not a painter is present. The chevron gets its own group below for the same
            // reason.
            composer.startReplaceableGroup(-765950868)
            val empty = Composer.Empty
            val base = Modifier
            val painter = this.painter
            val horizontalPadding = this.horizontalPadding
            val verticalPadding = this.verticalPadding
            if (painter != null) {
                composer.startReplaceableGroup(511388516)
                // Kotlin's or does not short-circuit, so both changed calls always run and each
                // padding keeps its own slot. With ||, a true first result would skip recording
                // the second padding.
                val invalid = composer.changed(verticalPadding) or composer.changed(horizontalPadding)
                var block = composer.rememberedValue()
                // The lambda is built on first composition, when the remembered value is
                // Composer.Empty, or after a padding changes. It is stored back so later passes
                // reuse the same instance.
                if (invalid || block === empty) {
                    block = { constrain: ConstrainScope ->
                        constrain.top.linkTo(constrain.parent.top, verticalPadding)
                        constrain.bottom.linkTo(constrain.parent.bottom, verticalPadding)
                        constrain.start.linkTo(constrain.parent.start, horizontalPadding)
                    }
                    composer.updateRememberedValue(block)
                }
                composer.endReplaceableGroup()
                // The leading icon has a null description. Color.Unspecified applies no tint, so
                // the painter keeps its own colours when keepIconColors is true.
                Icon(
                    painter,
                    null,
                    with(scope) { base.constrainAs(iconRef, block as (ConstrainScope) -> Unit) },
                    if (keepIconColors) Color.Unspecified else color,
                    composer,
                    56,
                    0
                )
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-765950396)
            // The chevron repeats the icon's remember pattern but ties its end to the parent end,
            // and it is tinted with the theme's secondary icon colour.
            if (showChevron) {
                composer.startReplaceableGroup(511388516)
                val invalid = composer.changed(verticalPadding) or composer.changed(horizontalPadding)
                var block = composer.rememberedValue()
                if (invalid || block === empty) {
                    block = { constrain: ConstrainScope ->
                        constrain.top.linkTo(constrain.parent.top, verticalPadding)
                        constrain.bottom.linkTo(constrain.parent.bottom, verticalPadding)
                        constrain.end.linkTo(constrain.parent.end, horizontalPadding)
                    }
                    composer.updateRememberedValue(block)
                }
                composer.endReplaceableGroup()
                val chevronModifier = with(scope) { base.constrainAs(chevronRef, block as (ConstrainScope) -> Unit) }
                Icon(
                    painterResource(R.drawable.icon_chevron_right_24px, composer, 6),
                    null,
                    chevronModifier,
                    AppColors.iconSecondary,
                    composer,
                    3128,
                    0
                )
            }
            composer.endReplaceableGroup()
            // The label's constraints are not remembered: a new ConstraintBlock is built on each
            // pass. verticalPadding becomes its top and bottom margin and horizontalPadding its
            // start and end margin, while painter and showChevron choose its anchors.
            val textModifier = with(scope) {
                base.constrainAs(
                    textRef,
                    ConstraintBlock(this@IconRowContent.verticalPadding, this@IconRowContent.painter, this@IconRowContent.horizontalPadding, iconRef, showChevron, chevronRef)
                )
            }
            val style = AppTypography.body
            val text = label
            val color = this.color
            // The first flags argument moves bits 7–9 of changedFlags to bits 1–3 and bits 16–18
            // to bits 7–9, so 0x380 gives 0xE and 0x70000 gives 0x380.
            val flags = changedFlags
            // Single ellipsized line between the icon and the chevron
            Text(
                text, textModifier, color, TextUnit.Unspecified, null, null, null, TextUnit.Unspecified, null, null,
                TextUnit.Unspecified, TextOverflow.Ellipsis, false, 1, 0, null, style, composer,
                ((flags shr 6) and 0xe) or ((flags shr 9) and 0x380), 1575984, 55288
            )
        }
    }
}
