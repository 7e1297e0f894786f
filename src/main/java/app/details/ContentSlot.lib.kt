package app.details

import sheets.SheetParts

/**
 * Kind 0 and the last kind of ContentSlot as the first commit has them, moved here from
 * ContentSlot.kt with their lines unchanged and left out of the build (build-excludes.txt): they
 * restart ArtistDetailsParts.Header and sheets.SheetParts.Content, which exist nowhere in the
 * project or its libraries (the one constructor call, in the left-out ArtistDetailsScreenKt.parts.kt,
 * passes five arguments that no constructor takes), so what they draw can't be told.
 */

            0 -> ArtistDetailsParts.Header(ComposeHelpers.updateChangedFlags(flags or 1), composer, action, callback)
            else -> SheetParts.Content(ComposeHelpers.updateChangedFlags(flags or 1), composer, action, callback)
