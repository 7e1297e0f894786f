package app.grid.screens

import app.details.ArtistDetailsScreenKt
import compilations.screen.CompilationDetailsScreenKt
import androidx.compose.runtime.Composer as UiComposer
import app.ui4.ComposeUtils
import app.compose.DownloadedScreenKt
import app.functions.Action2
import app.flags.GenreDetailsScreenKt
import app.home.compose.MainHomeScreenKt
import app.lang.UnitValue
import app.compose.constraints.UserPaywallScreenKt
import app.player.ui.PlayerScreenComposables
import app.composables.AddToPlaylistSearchScreenKt
import app.screens.PlaylistDetailsScreenKt
import app.ui.common.CommonUiKt
import app.ui.components.ContextMenuSheet
import kotlin.jvm.internal.Lambda

/** Restarts one of the parameterless composables, selected by [kind], with the given changed flags. */
class ScreenRenderLambda(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Action2 {

    /**
     * Each kind maps to one composable that takes only the composer and flags. The argument `it`
     * is ignored; the flags always come from the stored changed value. Any kind outside 0–23,
     * negatives included, falls through to SubscriptionSuperpower.
     */
    fun invoke(composer: UiComposer, it: Int) {
        val kind = this.kind
        val changed = this.changed
        when (kind) {
            0 -> {
                // Every branch sets bit 0 of the stored flags before passing them through
                // updateChangedFlags. For example, changed 0 becomes 1 and changed 6 becomes 7.
                AlbumDetailsScreenKt.AlbumDetailsScreen(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            1 -> {
                ArtistDetailsScreenKt.ArtistDetailsScreen(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            2 -> {
                CompilationDetailsScreenKt.CompilationLoading(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            3 -> {
                DownloadedScreenKt.DownloadedScreen(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            4 -> {
                GenreDetailsScreenKt.GenreDetailsScreen(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            5 -> {
                GenreDetailsScreenKt.Shimmer(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            6 -> {
                MainHomeScreenKt.mainHomeScreen(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            7 -> {
                MainHomeScreenKt.headerShimmer(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            8 -> {
                PlaylistDetailsScreenKt.PlaylistDetailsScreen(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            9 -> {
                kotlin.jvm.internal.k_2.K(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            10 -> {
                AddToPlaylistSearchScreenKt.AddToPlaylistSearchScreen(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            11 -> {
                CommonUiKt.ProgressPanel(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            12 -> {
                PlayerScreenComposables.PlayerScreen(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            13 -> {
                CommonUiKt.OnboardingLoading(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            14 -> {
                ContextMenuSheet.MenuSheetContent(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            15 -> {
                ContextMenuSheet.MenuSheetPlaceholder(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            16 -> {
                kotlin.jvm.internal.k_2.Y(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            17 -> {
                kotlin.jvm.internal.k_2.Z(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            18 -> {
                UserPaywallScreenKt.loadingIndicator(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            19 -> {
                CommonUiKt.enabled(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            20 -> {
                CommonUiKt.ProfileLoading(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            21 -> {
                CommonUiKt.MenuChevron(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            22 -> {
                CommonUiKt.MenuDivider(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            23 -> {
                CommonUiKt.SubscriptionMegapower(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            else -> {
                CommonUiKt.SubscriptionSuperpower(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
        }
    }

    /**
     * The untyped entry point expects a UiComposer and a Number, otherwise the casts throw. It
     * always returns the unit value.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = UnitValue.INSTANCE
        invoke(o as UiComposer, (o1 as Number).toInt())
        return unit
    }
}
