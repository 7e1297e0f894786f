/*
 * Draws an app bar's title and optional subtitle in a height-limited column, which becomes
 * clickable when an onClick is given. The titles pair arrives as the parameter, while the colors,
 * modifier and flags are captured at construction. Each non-blank string gets its own text call,
 * and the column node is built through the composer's group and node calls, which must stay
 * balanced.
 */
package ui.collapse

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.HeadingTextStyles
import app.theme.TitleTextStyles

internal class AppBarTitlesLambda(
    private val modifier: Modifier,
    private val onClick: (() -> Unit)?,
    private val titleColor: Long,
    private val changedFlags: Int,
    private val subtitleColor: Long,
) : (Pair<String?, String?>, Composer, Int) -> Unit {
    override fun invoke(titles: Pair<String?, String?>, composer: Composer, changed: Int) {
        var dirty = changed
        // The composer compares titles only when the caller's flags carry no bits under mask 14
        // for them. It records 4 if the titles changed and 2 if not.
        if (changed and 14 == 0) {
            dirty = dirty or if (composer.changed(titles)) 4 else 2
        }
        // If the dirty bits under mask 91 equal 18 and the composer permits skipping,
        // skipToGroupEnd skips the whole body.
        if (dirty and 91 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val fillHeight = androidx.compose.foundation.layout.d_2.h(modifier)
        val limited = androidx.compose.foundation.layout.d_2.b(fillHeight, 0f, 56f, 1)
        composer.startReplaceableGroup(778628178)
        val click = onClick
        // Without onClick, no interaction source or clickable modifier is created, and the column
        // falls back to the plain Modifier below.
        val clickModifier = if (click == null) {
            null
        } else {
            composer.startReplaceableGroup(-492369756)
            val remembered = composer.rememberedValue()
            // On first composition rememberedValue returns Composer.Empty, so a new interaction
            // source is made and stored. Later recompositions get the same instance back.
            val interactionSource = if (remembered == Composer.Empty) {
                MutableInteractionSource().also { composer.updateRememberedValue(it) }
            } else {
                remembered
            }
            composer.endReplaceableGroup()
            Modifier.clickable(
                interactionSource = interactionSource as MutableInteractionSource,
                indication = f0.u_2.a(true, 0f, 0L, composer, 6, 6),
                onClick = click,
            )
        }
        composer.endReplaceableGroup()
        val columnModifier = limited.then(clickModifier ?: Modifier)

        // Column layout node holding the title and the subtitle
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = t.z_2.a(t.j_2.e, jb.a_2.w, composer, 6)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = s9.a_2.a0(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = n1.g_2.b
        val materializer = androidx.compose.ui.layout.a_2.n(columnModifier)
        if (composer.applier !is Applier<*>) {
            s9.a_2.i0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // While inserting, a new node is created from the factory; on recomposition the existing
        // node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        c3.i_2.d1(composer, measurePolicy, n1.g_2.f)
        c3.i_2.d1(composer, localMap, n1.g_2.e)
        val setCompositeKeyHash = n1.g_2.i
        // The key hash is written and applied only on insertion or when it differs from the
        // remembered one.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        materializer.invoke(androidx.compose.runtime.SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(-1214284604)

        val title = titles.first
        val flags = changedFlags
        // Null, empty and blank titles such as "  " emit no text. The title and subtitle calls
        // read different windows of changedFlags, shifted by 3 and by 6 and each masked with 896.
        if (!title.isNullOrBlank()) {
            val textModifier = androidx.compose.foundation.b_2.a(500, 500, 49)
            d0.i4_2.b(title, textModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TitleTextStyles.subtitleStyle, composer, (flags shr 3) and 896, 1575984, 55288)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(778629268)
        val subtitle = titles.second
        if (!subtitle.isNullOrBlank()) {
            val textModifier = androidx.compose.foundation.b_2.a(500, 500, 49)
            d0.i4_2.b(subtitle, textModifier, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, HeadingTextStyles.heading2Style, composer, (flags shr 6) and 896, 1575984, 55288)
        }
        composer.endReplaceableGroup()
        // These ends close the groups and the node opened above in reverse order. Any added or
        // removed start needs a matching end here.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
