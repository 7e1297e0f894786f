package app.grid.screens

/**
 * Kinds 1, 5, 6 and 7 of ErrorContent, moved here from
 * ErrorContent.kt with their lines unchanged and left out of the build (build-excludes.txt). Kind 1
 * restarts app.details.Error, which stands only in the left-out ArtistDetailsScreenKt.parts.kt (its
 * one constructor call of ErrorContent is there too); kind 5 calls app.screens.Error, a composable
 * private to PlaylistDetailsScreen.kt, with an explicit composer it doesn't take; kinds 6 and 7 call
 * app.ui4.showError and app.menu.ContextMenuSheet.ErrorBlock, which exist nowhere in the project or
 * its libraries, and nothing constructs those kinds to tell what they draw.
 */

            1 -> app.details.Error(error, onRetry, composer, flags)
            5 -> app.screens.Error(error, onRetry, composer, flags)
            6 -> app.ui4.showError(error, onRetry, composer, flags)
            7 -> app.menu.ContextMenuSheet.ErrorBlock(error, onRetry, composer, flags)
