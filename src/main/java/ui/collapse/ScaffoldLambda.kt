/*
 * Replays one of two layout calls, kotlin.jvm.internal.k_2.d or k_2.j, with every captured value
 * except variant each time invoke is called. The two constructors take the same values in
 * different parameter orders and differ only in the variant they store. As a result, the
 * constructor a caller picks decides which callee renderLayout reaches.
 */
package ui.collapse

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/** Recomposition entry of the layout: re-invokes it with the captured arguments. */
class ScaffoldLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Set to 1 by the first constructor and 0 by the second; renderLayout sends 0 to k_2.d and any
     * other value to k_2.j.
     */
    @JvmField val variant: Int
    @JvmField val modifier: Modifier
    @JvmField val leading: () -> Unit
    @JvmField val trailing: () -> Unit
    @JvmField val actions: () -> Unit
    @JvmField val subtitle: () -> Unit
    @JvmField val icon: androidx.compose.ui.graphics.painter.Painter
    @JvmField val colors: u.d0_2
    @JvmField val titleContent: Function3<*, *, *, *>
    @JvmField val titleBar: Function3<*, *, *, *>
    @JvmField val navigation: () -> Unit
    @JvmField val footer: () -> Unit
    @JvmField val enabled: Boolean
    @JvmField val visible: Boolean
    @JvmField val expanded: Boolean
    @JvmField val overlay: () -> Unit
    @JvmField val banner: Function1<*, *>
    @JvmField val body: Function4<*, *, *, *, *>
    /**
     * One of two captured flag words. Before use, this one gets bit 0 forced on and changed2 does
     * not; both then go through a0.j1_2.g0.
     */
    @JvmField val changed: Int
    @JvmField val changed2: Int
    @JvmField val defaults: Int

    /**
     * In this form the three Booleans come after footer; using it stores variant 1 and leads to
     * the k_2.j call.
     */
    constructor(
        modifier: Modifier,
        leading: () -> Unit,
        trailing: () -> Unit,
        actions: () -> Unit,
        subtitle: () -> Unit,
        icon: androidx.compose.ui.graphics.painter.Painter,
        colors: u.d0_2,
        titleContent: Function3<*, *, *, *>,
        titleBar: Function3<*, *, *, *>,
        navigation: () -> Unit,
        footer: () -> Unit,
        enabled: Boolean,
        visible: Boolean,
        expanded: Boolean,
        overlay: () -> Unit,
        banner: Function1<*, *>,
        body: Function4<*, *, *, *, *>,
        changed: Int,
        changed2: Int,
        defaults: Int,
    ) : super(2) {
        this.variant = 1
        this.modifier = modifier
        this.leading = leading
        this.trailing = trailing
        this.actions = actions
        this.subtitle = subtitle
        this.icon = icon
        this.colors = colors
        this.titleContent = titleContent
        this.titleBar = titleBar
        this.navigation = navigation
        this.footer = footer
        this.enabled = enabled
        this.visible = visible
        this.expanded = expanded
        this.overlay = overlay
        this.banner = banner
        this.body = body
        this.changed = changed
        this.changed2 = changed2
        this.defaults = defaults
    }

    /**
     * In this form the three Booleans come right after actions; using it stores variant 0 and
     * leads to the k_2.d call.
     */
    constructor(
        modifier: Modifier,
        leading: () -> Unit,
        trailing: () -> Unit,
        actions: () -> Unit,
        enabled: Boolean,
        visible: Boolean,
        expanded: Boolean,
        subtitle: () -> Unit,
        icon: androidx.compose.ui.graphics.painter.Painter,
        colors: u.d0_2,
        titleContent: Function3<*, *, *, *>,
        titleBar: Function3<*, *, *, *>,
        navigation: () -> Unit,
        footer: () -> Unit,
        overlay: () -> Unit,
        banner: Function1<*, *>,
        body: Function4<*, *, *, *, *>,
        changed: Int,
        changed2: Int,
        defaults: Int,
    ) : super(2) {
        this.variant = 0
        this.modifier = modifier
        this.leading = leading
        this.trailing = trailing
        this.actions = actions
        this.enabled = enabled
        this.visible = visible
        this.expanded = expanded
        this.subtitle = subtitle
        this.icon = icon
        this.colors = colors
        this.titleContent = titleContent
        this.titleBar = titleBar
        this.navigation = navigation
        this.footer = footer
        this.overlay = overlay
        this.banner = banner
        this.body = body
        this.changed = changed
        this.changed2 = changed2
        this.defaults = defaults
    }

    /**
     * Both branches go to renderLayout, which makes the variant choice itself.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> renderLayout(composer, changed)
            else -> renderLayout(composer, changed)
        }
    }

    fun renderLayout(composer: Composer, changed: Int) {
        val changed2 = this.changed2
        val changedFlags = this.changed
        when (variant) {
            0 -> {
                // The first flag word gets bit 0 set, so 0x30 becomes 0x31, before a0.j1_2.g0;
                // changed2 goes to a0.j1_2.g0 unmodified, and defaults goes as stored.
                kotlin.jvm.internal.k_2.d(
                    a0.j1_2.g0(changedFlags or 1), a0.j1_2.g0(changed2), defaults, colors, composer,
                    modifier, icon, leading, trailing, actions, subtitle, navigation, footer, overlay, banner,
                    titleContent, titleBar, body, enabled, visible, expanded,
                )
                return
            }
            else -> {
                // Same argument list as the branch above; only the callee differs.
                kotlin.jvm.internal.k_2.j(
                    a0.j1_2.g0(changedFlags or 1), a0.j1_2.g0(changed2), defaults, colors, composer,
                    modifier, icon, leading, trailing, actions, subtitle, navigation, footer, overlay, banner,
                    titleContent, titleBar, body, enabled, visible, expanded,
                )
                return
            }
        }
    }
}
