/*
 * Renders one track row of a list, choosing among eight branches by index. invoke casts its
 * arguments and calls renderSection, which tests whether the composer may skip and opens a trace
 * section if tracing is on. It then passes a new ListItemLambda over content and sortOption to
 * k_2.E, with a variant number that index determines. The branches differ only in the trace key
 * and that number.
 */
package app.grid.screens

import app.compose.lambda.*
import androidx.compose.runtime.Composer
import app.compose.lambda.ComposerImpl
import app.compose.trace.ComposeTrace
import app.core.UnitValue
import app.functions.BiCallback
import app.functions.ValueCallback
import app.model.Track
import kotlin.jvm.internal.Lambda

/**
 * This is an arity-2 lambda (BiCallback). content and sortOption, which is a Track, are only
 * forwarded to ListItemLambda and never read here.
 */
class ListSectionLambda(
    @JvmField val content: ValueCallback,
    @JvmField val sortOption: Track,
    // Selects which screen's track list item is rendered
    @JvmField val index: Int
) : Lambda<Any?>(2), BiCallback {
    /**
     * index maps to the ListItemLambda variant: 0 gives 1, 1 gives 3, 2 gives 5, 3 gives 7, 4
     * gives 10, 5 gives 12 and 6 gives 14. Any other value, including a negative one, gives 16.
     * The parameter i is read only by the skip test.
     */
    fun renderSection(composer: Composer, i: Int) {
        when (index) {
            0 -> {
                // Only the bits under mask 0xb matter. With i = 2 a composer that reports skipping
                // returns at once, while i = 3 or 10 always runs the body.
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Tracing begins after the skip test, so an early return never leaves a section
                // open, and each branch uses its own trace key.
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.begin(
                        1341352871,
                        "kz.brivarix.albums.screen.List.<anonymous>.<anonymous>.<anonymous> (AlbumDetailsScreen.kt:402)"
                    )
                }
                // A fresh ListItemLambda is built on each run, and every other argument to k_2.E
                // is the same in all branches.
                kotlin.jvm.internal.k_2.E(null, null, 0L, 0f, 0f, ListItemLambda(content, sortOption, 1), composer, 0, 31)
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.end()
                }
                return
            }

            // This branch takes the same steps as index 0, with ListItemLambda variant 3.
            1 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.begin(
                        972314853,
                        "kz.brivarix.artists.screen.List.<anonymous>.<anonymous>.<anonymous> (ArtistDetailsScreen.kt:465)"
                    )
                }
                kotlin.jvm.internal.k_2.E(null, null, 0L, 0f, 0f, ListItemLambda(content, sortOption, 3), composer, 0, 31)
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.end()
                }
                return
            }

            // This branch takes the same steps as index 0, with variant 5.
            2 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.begin(
                        951634343,
                        "kz.brivarix.compilations.screen.List.<anonymous>.<anonymous>.<anonymous> (CompilationDetailsScreen.kt:330)"
                    )
                }
                kotlin.jvm.internal.k_2.E(null, null, 0L, 0f, 0f, ListItemLambda(content, sortOption, 5), composer, 0, 31)
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.end()
                }
                return
            }

            // This branch takes the same steps as index 0, with variant 7.
            3 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.begin(
                        1670009466,
                        "kz.brivarix.downloaded.screen.List.<anonymous>.<anonymous>.<anonymous> (DownloadedScreen.kt:397)"
                    )
                }
                kotlin.jvm.internal.k_2.E(null, null, 0L, 0f, 0f, ListItemLambda(content, sortOption, 7), composer, 0, 31)
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.end()
                }
                return
            }

            // This branch takes the same steps as index 0, with variant 10.
            4 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.begin(
                        -65908822,
                        "kz.brivarix.home.screen.TracksCell.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainHomeScreen.kt:605)"
                    )
                }
                kotlin.jvm.internal.k_2.E(null, null, 0L, 0f, 0f, ListItemLambda(content, sortOption, 10), composer, 0, 31)
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.end()
                }
                return
            }

            // This branch takes the same steps as index 0, with variant 12.
            5 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.begin(
                        -1098441245,
                        "kz.brivarix.liked_music.screen.List.<anonymous>.<anonymous>.<anonymous> (LikedMusicScreen.kt:232)"
                    )
                }
                kotlin.jvm.internal.k_2.E(null, null, 0L, 0f, 0f, ListItemLambda(content, sortOption, 12), composer, 0, 31)
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.end()
                }
                return
            }

            // This branch takes the same steps as index 0, with variant 14.
            6 -> {
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.begin(
                        -1589942872,
                        "kz.brivarix.player_service.screen.TrackQueueContent.<anonymous>.<anonymous>.<anonymous> (CurrentTrackQueue.kt:134)"
                    )
                }
                kotlin.jvm.internal.k_2.E(null, null, 0L, 0f, 0f, ListItemLambda(content, sortOption, 14), composer, 0, 31)
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.end()
                }
                return
            }

            else -> {
                // This branch is reached for index 7 and above or below 0, and it uses variant 16.
                if ((i and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.begin(
                        2039407745,
                        "kz.brivarix.playlists.screen.List.<anonymous>.<anonymous>.<anonymous> (PlaylistDetailsScreen.kt:438)"
                    )
                }
                kotlin.jvm.internal.k_2.E(null, null, 0L, 0f, 0f, ListItemLambda(content, sortOption, 16), composer, 0, 31)
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.end()
                }
                return
            }
        }
    }

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw ClassCastException. The method
     * always returns UnitValue.INSTANCE.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderSection(p1 as Composer, (p2 as Number).toInt())
        return UnitValue.INSTANCE
    }
}
