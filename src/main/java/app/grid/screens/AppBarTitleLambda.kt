/*
 * Draws the title slot of an app bar for one of three screens chosen by screenIndex. Indices 0 and
 * 1 pass the title to CommonUi.AppBarTitle, and any other index draws it with the theme's title
 * style in the primary text color. invoke unpacks the untyped arguments and forwards them to
 * content, which decides whether to skip before drawing.
 */
package app.grid.screens

import app.compose.lambda.*
import basics.UnitValue
import commonui.CommonUi
import functions.Action3
import androidx.compose.foundation.layout.RowScope as AppBarLayoutScope
import material.Texts as TextComposables
import androidx.compose.runtime.Composer as UiComposer
import runtime.UiComposerImpl
import support.ComposeSupport
import app.theme.ThemeColors
import theme.TitleStyles as ThemeText

/**
 * title and changedFlags are fixed at construction. Each branch forwards a masked slice of
 * changedFlags to its child call, not the changed value that content receives.
 */
class AppBarTitleLambda(
    val title: String,
    val changedFlags: Int,
    val screenIndex: Int,
) : kotlin.jvm.internal.l_2(3), Action3 {
    fun content(it0: AppBarLayoutScope, composer: UiComposer, changed: Int) {
        when (screenIndex) {
            0 -> {
                // This skips only when bit 4 of changed is set, bits 0 and 6 are clear, and the
                // composer is skipping. So changed = 16 skips, while changed = 17 or 80 draws the
                // title again.
                if ((changed and 0b1010001) == 0b0010000 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipRemainingGroup()
                } else {
                    if (ComposeSupport.tracingEnabled()) {
                        ComposeSupport.beginTrace(
                            -1731790257,
                            "kz.brivarix.albums.screen.AlbumsGridView.<anonymous>.<anonymous>.<anonymous> (AlbumsGridView.kt:89)"
                        )
                    }
                    // changedFlags and 112 keeps only bits 4 to 6 of the stored flags for the
                    // title call.
                    CommonUi.AppBarTitle(null, title, null, 0L, 0L, false, null, composer, changedFlags and 112, 125)
                    if (ComposeSupport.tracingEnabled()) {
                        ComposeSupport.endTrace()
                    }
                }

            }

            // Index 1 is identical to index 0 apart from its trace key.
            1 -> {
                if ((changed and 0b1010001) == 0b0010000 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipRemainingGroup()
                } else {
                    if (ComposeSupport.tracingEnabled()) {
                        ComposeSupport.beginTrace(
                            1621428602,
                            "kz.brivarix.artists.screen.ArtistsGridView.<anonymous>.<anonymous>.<anonymous> (ArtistGridView.kt:91)"
                        )
                    }
                    CommonUi.AppBarTitle(null, title, null, 0L, 0L, false, null, composer, changedFlags and 112, 125)
                    if (ComposeSupport.tracingEnabled()) {
                        ComposeSupport.endTrace()
                    }
                }

            }

            else -> {
                if ((changed and 0b1010001) == 0b0010000 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipRemainingGroup()
                } else {
                    if (ComposeSupport.tracingEnabled()) {
                        ComposeSupport.beginTrace(
                            -334641222,
                            "kz.brivarix.playlists.screen.PlaylistNameInputView.<anonymous>.<anonymous> (PlaylistNameInputView.kt:59)"
                        )
                    }
                    val titleStyle = ThemeText.title
                    val textColor = ThemeColors.textPrimary
                    // Only bits 1 to 3 of changedFlags are forwarded here. The color and style
                    // come from the theme, not from the constructor.
                    TextComposables.text(
                        title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, changedFlags and 14, 0, 65530
                    )
                    if (ComposeSupport.tracingEnabled()) {
                        ComposeSupport.endTrace()
                    }
                }
            }
        }
    }

    /**
     * A wrong argument type fails its cast with ClassCastException. The third argument may be any
     * Number and is truncated by toInt.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        content(p1 as AppBarLayoutScope, p2 as UiComposer, (p3 as Number).toInt())
        return UnitValue.instance
    }
}
