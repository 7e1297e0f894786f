package animation

import androidx.compose.ui.graphics.Color
import app.colors.colorFromPalette
import app.palette.ColorPalette
import app.player.PlaybackEvent

/**
 * Kinds 14 and 15 and the last kind (the else branch) of StateSetterLambda as the first commit has
 * them, moved here from StateSetterLambda.kt with their lines unchanged and left out of the build
 * (build-excludes.txt). Kinds 14 and 15 call app.colors.colorFromPalette(app.palette.ColorPalette,
 * Color) and the last kind checks app.player.PlaybackEvent; none of these exists anywhere in the
 * project or its libraries, and nothing builds the lambda to tell which palette swatch or which
 * event is meant.
 */

            14 -> modelImpl.value = colorFromPalette(d as ColorPalette, Color.Black)

            15 -> modelImpl.value = colorFromPalette(d as ColorPalette, Color.Black)

            else -> {
                // The argument is only checked to be a PlaybackEvent, and then true is recorded.
                d as PlaybackEvent
                modelImpl.value = true
            }
