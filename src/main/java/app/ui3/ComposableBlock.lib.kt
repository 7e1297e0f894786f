package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.graphics.ShapeSpec
import app.input.InputRange
import app.layout.PaddingSpec
import app.player.compose.ScreenComposables
import app.textfield.ComposeChangedUtils

/**
 * Kinds 3 and 4 (the last branch) of ComposableBlock and the two constructors that build them, as
 * the first commit has them, moved here from ComposableBlock.kt with their lines unchanged and left
 * out of the build (build-excludes.txt). Kind 3 calls ScreenComposables.actionRow(Modifier,
 * onClick, content, PaddingSpec, ShapeSpec) and kind 4 ScreenComposables.rangeField(title, text,
 * InputRange, hint, onChange): the app's own composables, which exist nowhere in the project, over
 * app.layout.PaddingSpec, app.graphics.ShapeSpec and app.input.InputRange, which exist nowhere
 * either; nothing builds these kinds, so neither the composables' bodies nor the real types behind
 * the made-up names can be told.
 */

    constructor(
        title: String,
        text: String,
        range: InputRange,
        hint: String,
        onChange: Function1<*, *>,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        // The fields are used against their names here: label holds the title, target the text,
        // modifier the range and extra the hint. The last branch of renderContent reads them back
        // in that order.
        this.kind = 4
        this.label = title
        this.target = text
        this.modifier = range
        this.extra = hint
        this.content = onChange
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        modifier: Modifier,
        onClick: Function0<*>,
        content: Function3<*, *, *, *>,
        padding: PaddingSpec,
        shape: ShapeSpec,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        // target holds the click callback and label the shape, matching the casts in branch 3.
        this.kind = 3
        this.modifier = modifier
        this.target = onClick
        this.content = content
        this.extra = padding
        this.label = shape
        this.changed = changed
        this.defaults = defaults
    }

            3 -> {
                ScreenComposables.actionRow(
                    modifier as Modifier, target as Function0<Unit>,
                    content as Function3<Any?, Any?, Any?, Unit>,
                    extra as PaddingSpec, label as ShapeSpec,
                    composer, ComposeChangedUtils.updateChangedFlags(changed or 1), defaults
                )
                return
            }
            else -> {
                // Every kind other than 0 to 3 lands here, so this branch expects the field layout
                // of the kind 4 constructor.
                ScreenComposables.rangeField(
                    label as String, target as String, modifier as InputRange, extra as String,
                    content as Function1<Any?, Unit>,
                    composer, ComposeChangedUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
                return
            }
