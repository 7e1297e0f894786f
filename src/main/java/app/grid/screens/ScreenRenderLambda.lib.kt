package app.grid.screens

import app.details.ArtistDetailsScreenKt
import app.compose.DownloadedScreenKt
import app.flags.GenreDetailsScreenKt
import app.home.compose.MainHomeScreenKt
import app.screens.PlaylistDetailsScreenKt
import app.ui.components.ContextMenuSheet

/**
 * The kinds of ScreenRenderLambda that stay out of the build (build-excludes.txt), moved here from
 * ScreenRenderLambda.kt with their lines unchanged. Kinds 0, 1, 3, 4, 6 and 8 restart the album,
 * artist, downloaded, genre, home and playlist screens without arguments, but the project builds
 * those screens taking their navigation callbacks, so none has the form called here. (Kind 1's
 * one caller, as LoadingLambda(changed, 1), is the artist screen's Loading in the left-out
 * app.details.ArtistDetailsScreenKt.parts.kt.)
 * Kinds 9 (k_2.K), 14 and 15 (ContextMenuSheet.MenuSheetContent and MenuSheetPlaceholder) and 19
 * (CommonUiKt.enabled) call composables that exist nowhere in the tree.
 */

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
            3 -> {
                DownloadedScreenKt.DownloadedScreen(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            4 -> {
                GenreDetailsScreenKt.GenreDetailsScreen(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            6 -> {
                MainHomeScreenKt.mainHomeScreen(composer, ComposeUtils.updateChangedFlags(changed or 1))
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
            14 -> {
                ContextMenuSheet.MenuSheetContent(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            15 -> {
                ContextMenuSheet.MenuSheetPlaceholder(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
            19 -> {
                CommonUiKt.enabled(composer, ComposeUtils.updateChangedFlags(changed or 1))
                return
            }
