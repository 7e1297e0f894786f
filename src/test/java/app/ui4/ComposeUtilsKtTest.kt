/*
 * Renders TopHeader for a user without a subscription and with the playlists section visible. Each
 * menu callback appends its own label to a list. Two entries are tapped by their resource labels.
 * The list must then hold exactly those two labels in tap order, which shows each tap fires only
 * its own callback. The playlists title must also exist.
 */
package app.ui4

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kz.brivarix.music.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The My Music menu of ComposeUtilsKt, rendered through the Compose runtime and the holders. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeUtilsKtTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun `the My Music menu opens the list that is tapped`() {
        val chosen = mutableListOf<String>()
        compose.setContent {
            TopHeader(
                hasSubscription = false,
                onLikedTracksChosen = { chosen += "liked" },
                onDownloadedChosen = { chosen += "downloaded" },
                onCollectionsChosen = { chosen += "collections" },
                onArtistsChosen = { chosen += "artists" },
                onAlbumsChosen = { chosen += "albums" },
                onAddPlaylistChosen = { chosen += "add" },
                isPlaylistsChunkVisible = true,
            )
        }
        // Labels are read from the app's string resources, so the lookups match whatever strings
        // the resources hold.
        val app = RuntimeEnvironment.getApplication()
        compose.onNodeWithText(app.getString(R.string.menu_downloaded)).performClick()
        compose.onNodeWithText(app.getString(R.string.menu_albums)).performClick()
        compose.onNodeWithText(app.getString(R.string.title_my_playlists)).assertExists()
        assertEquals(listOf("downloaded", "albums"), chosen)
    }
}
