/*
 * Draws the empty state shown when there are no playlists: a padded EmptyPlaceholder with a
 * create-first-playlist title, a create button and a plus icon that depends on isPremium. The
 * button's click handler is a remembered ConditionalInvoker. It runs onAddPlaylist when isPremium
 * is true and onPremiumClick otherwise.
 */
package ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import tracing.traceEventStart
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.l3_2
import widgets.ContextMenuSheet
import kz.brivarix.music.R
import app.remote2.StringResources

class PlaceholderContent(
    private val isPremium: Boolean,
    private val onAddPlaylist: () -> Unit,
    private val onPremiumClick: () -> Unit,
    pageIndex: Int
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips only when changed masked by 0x51 equals 16 and the composer is skipping. For
        // example, changed = 0x10 may skip, while 0x11 renders.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2106453773,
                    "kz.brivarix.my_music.screen.ContentList.<anonymous>.<anonymous>.<anonymous> (MyMusicScreen.kt:221)"
                )
            }
            val modifier = androidx.compose.foundation.layout.d_2.h(
                androidx.compose.foundation.layout.a_2.q(Modifier, 16f)
            )
            val title = StringResources.invokeArg(R.string.title_create_first_playlist, composer)
            val buttonText = StringResources.invokeArg(R.string.create, composer)
            // Each branch loads its drawable inside its own replaceable group with a distinct key.
            // When isPremium changes, the group is replaced rather than reusing the other branch's
            // slots.
            val icon = if (isPremium) {
                composer.startReplaceableGroup(-1158671076)
                val painter = l3_2.W(R.drawable.icon_plus2_24px, composer, 0)
                composer.endReplaceableGroup()
                painter
            } else {
                composer.startReplaceableGroup(-1158671003)
                val painter = l3_2.W(R.drawable.icon_plus_premium_24px, composer, 0)
                composer.endReplaceableGroup()
                painter
            }
            // Remembered click handler, recreated when the premium flag or either action changes
            composer.startReplaceableGroup(1618982084)
            // Uses or rather than ||, so all three changed calls run on every pass. Each one keeps
            // its stored comparison value current, even after an earlier one already reports a
            // change.
            val invalid = composer.changed(isPremium as Any?) or
                composer.changed(onAddPlaylist) or
                composer.changed(onPremiumClick)
            var onClick = composer.rememberedValue()
            if (invalid || onClick == Composer.Empty) {
                // Mode 1 of ConditionalInvoker picks onAddPlaylist when isPremium is true and
                // onPremiumClick when it is false.
                onClick = ConditionalInvoker(isPremium, onAddPlaylist, onPremiumClick, 1)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            // buttonOnClick casts the remembered value back to () -> Unit. It is always the
            // ConditionalInvoker created above, which is rebuilt when the slot was empty or any
            // input changed.
            ContextMenuSheet.EmptyPlaceholder(
                modifier = modifier,
                title = title,
                icon = null,
                trailingIcon = null,
                showBadge = true,
                badgeCount = 0L,
                showBadgeNew = 0L,
                borderWidth = 0L,
                borderShape = null,
                infoText = null,
                buttonText = buttonText,
                buttonIcon = icon,
                buttonEnabled = false,
                buttonOnClick = onClick as () -> Unit,
                composer = composer,
                flags = 24582,
                flags2 = 64,
                flags3 = 5100
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
