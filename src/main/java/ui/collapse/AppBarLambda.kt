/*
 * Holds the arguments for one of two animated app bar pieces and draws that piece when invoked
 * inside an AnimatedVisibilityScope. Each constructor fixes variant and puts its values into the
 * shared untyped primary and secondary fields. renderContent casts those fields back according to
 * variant, so the casts hold only because each constructor pairs its types with its own variant.
 * The close-button path hands a painter and a click action to ScreenComposables.appBarCloseIcon.
 * The titles path passes the title pair and a nested AppBarTitlesLambda to a0.j1_2.d, and both
 * paths wrap their drawing in c3.i_2.h1 and c3.i_2.g1 calls guarded by c3.i_2.N0.
 */
package ui.collapse

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Animated app bar content: variant 0 draws the close button,
 * variant 1 draws the title and subtitle.
 */
class AppBarLambda : Lambda<Unit>, Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * Only the constructors set this: 1 for the title form and 0 for the icon form; renderContent
     * treats any value other than 0 as the title form.
     */
    @JvmField val variant: Int
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val modifier: Modifier
    @JvmField val onClick: (() -> Unit)?
    @JvmField val tint: Long
    @JvmField val flags: Int
    @JvmField val color: Long

    constructor(
        title: String,
        subtitle: String,
        modifier: Modifier,
        onClick: (() -> Unit)?,
        tint: Long,
        flags: Int,
        color: Long,
    ) : super(3) {
        this.variant = 1
        this.primary = title
        this.secondary = subtitle
        this.modifier = modifier
        this.onClick = onClick
        this.tint = tint
        this.flags = flags
        this.color = color
    }

    /**
     * In this form secondary holds the dispatcher owner, and it is read only when onClick is null.
     */
    constructor(
        onClick: (() -> Unit)?,
        icon: androidx.compose.ui.graphics.painter.Painter,
        modifier: Modifier,
        tint: Long,
        color: Long,
        flags: Int,
        dispatcher: androidx.activity.OnBackPressedDispatcherOwner,
    ) : super(3) {
        this.variant = 0
        this.onClick = onClick
        this.primary = icon
        this.modifier = modifier
        this.tint = tint
        this.color = color
        this.flags = flags
        this.secondary = dispatcher
    }

    override fun invoke(stateHolder: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> renderContent(stateHolder, composer, changed)
            else -> renderContent(stateHolder, composer, changed)
        }
    }

    fun renderContent(stateHolder: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val secondary = this.secondary
        val primary = this.primary
        when (variant) {
            0 -> {
                if (c3.i_2.N0()) {
                    c3.i_2.h1(
                        -564078458,
                        "com.example.hitter_uikit.widgets.layouts.HitterAppBarCloseButton.<anonymous> (HitterAppBarLayout.kt:172)",
                    )
                }
                val iconSize = 18f
                // Without an explicit click handler the button falls back to the back-press action.
                val clickAction = onClick ?: BackPressHandler(secondary as androidx.activity.OnBackPressedDispatcherOwner, 1)
                val icon = primary as androidx.compose.ui.graphics.painter.Painter
                // The last flag argument is built from flags: bits 1-3 move to bits 7-9, bits 7-9
                // move to bits 16-18 and bits 10-12 move to bits 22-24, and 0xc38 is always set;
                // flags = 0x8 gives 0x200 or 0xc38 = 0xe38.
                app.player.compose.ScreenComposables.appBarCloseIcon(
                    icon, null, modifier, iconSize, false, tint, 0L, color, 0L, null, 0.0f, null, null, null,
                    clickAction, composer,
                    ((flags shl 6) and 0x380) or 0xc38 or ((flags shl 9) and 0x70000) or ((flags shl 12) and 0x1c00000),
                    0, 16208,
                )
                if (c3.i_2.N0()) {
                    c3.i_2.g1()
                }
                return
            }
            else -> {
                if (c3.i_2.N0()) {
                    c3.i_2.h1(
                        1834670318,
                        "com.example.hitter_uikit.widgets.layouts.HitterAppBarTitles.<anonymous> (HitterAppBarLayout.kt:273)",
                    )
                }
                // These casts succeed because only the title constructor sets variant 1, and it
                // stores two Strings in primary and secondary.
                val title = primary as String
                val subtitle = secondary as String
                a0.j1_2.d(
                    Pair(title, subtitle), null, null, null,
                    s9.a_2.J(composer, -1601257355, AppBarTitlesLambda(modifier, onClick, tint, flags, color)),
                    composer, 24576, 14,
                )
                if (c3.i_2.N0()) {
                    c3.i_2.g1()
                }
                return
            }
        }
    }
}
