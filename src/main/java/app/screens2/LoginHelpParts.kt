@file:Suppress("UNCHECKED_CAST")

package app.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.composables.ComposableLambda
import app.player.compose.ScreenComposables
import app.playlist.events.ConnectivityMonitor
import app.theme.BodyTextStyles
import app.ui.MenuItems
import app.ui.snackbar.SnackbarBox
import app.ui.state2.UiState

/** The login screen's content in its snackbar box (HostedScreenLambda switchingId 0). */
typealias LoginContentLambda = HostedScreenLambda

/** The genre details' state content (ComposeContentLambda variant 2). */
typealias GenreDetailsContentLambda = ComposeContentLambda

/**
 * The login screen's frame: a box on the background colour that shows the host's snackbars in the
 * primary colour over the content (a BoxScope composable).
 */
@Composable
fun LoginScreen(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier,
    backgroundColor: Color,
    primaryColor: Color,
    content: Any,
) {
    SnackbarBox(
        snackbarHostState, modifier, backgroundColor.value.toLong(), primaryColor.value.toLong(), null, content as Function3<*, *, *, *>,
        currentComposer, 0, 8,
    )
}

/** Shows the state through the content, which renders each UiState (loading, error, details). */
@Composable
fun StateContainer(state: UiState, modifier: Modifier, content: Function3<*, *, *, *>) {
    Box(modifier) {
        (content as Function3<Any?, Composer, Int, Unit>).invoke(state, currentComposer, 0)
    }
}

/** A top bar: the navigation icon, then the title filling the rest (both RowScope composables). */
@Composable
fun TopBar(modifier: Modifier, title: Function3<*, *, *, *>, navigationIcon: Function3<*, *, *, *>) {
    ScreenComposables.appBarLayout(modifier, 0f, 0L, navigationIcon, title, null, currentComposer, 0, 0)
}

/** Keeps the measured size of the top bar, in dp, in [size] ([kind] 12: the help screen's bar). */
class TopBarSizeCallback(
    private val density: Density,
    private val size: MutableState<DpSize>,
    @Suppress("unused") private val kind: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        size.value = with(density) { DpSize(coordinates.size.width.toDp(), coordinates.size.height.toDp()) }
    }
}

/** Slots of the help screen: the bar's logo and back button, and each contact row's trailing chevron. */
object HelpScreenSlots {
    @JvmField val topBarTitle: Function3<*, *, *, *> = ComposableLambda.helpAppBarLogo
    @JvmField val topBarNavigation: Function3<*, *, *, *> = ComposableLambda.helpBackAction
    @JvmField val whatsappTrailing: Function3<*, *, *, *> = ComposableLambda.helpFirstItemIcon
    @JvmField val instagramTrailing: Function3<*, *, *, *> = ComposableLambda.helpSecondItemIcon
    @JvmField val facebookTrailing: Function3<*, *, *, *> = ComposableLambda.helpThirdItemIcon
    @JvmField val emailTrailing: Function3<*, *, *, *> = ComposableLambda.helpFourthItemIcon
    @JvmField val techEmailTrailing: Function3<*, *, *, *> = ComposableLambda.helpFifthItemIcon
}

/**
 * Opens one of the support contacts through the given action ([kind] 2 WhatsApp, 3 Instagram,
 * 4 Facebook: a link; 5: the support e-mail address).
 */
class ContactLinkAction(private val kind: Int, private val action: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        action(
            when (kind) {
                2 -> WHATSAPP
                3 -> INSTAGRAM
                4 -> FACEBOOK
                else -> SUPPORT_EMAIL
            },
        )
    }

    companion object {
        const val WHATSAPP = "https://wa.me/"
        const val INSTAGRAM = "https://instagram.com/"
        const val FACEBOOK = "https://facebook.com/"
        const val SUPPORT_EMAIL = "support@support.example"
    }
}

/** Runs the action with its bound argument ([kind] 21: the technical support address). */
class BoundArgumentAction(private val action: (Any?) -> Unit, @Suppress("unused") private val kind: Int, private val argument: Any?) : () -> Unit {
    override fun invoke() = action(argument)
}

/**
 * The genre details' refresh action, built over the profile store ([kind] 0). The profile is
 * re-published so that the screens observing it (premium state) read it again.
 */
class LoginEventCollector(private val profileStore: ConnectivityMonitor, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        profileStore.update(profileStore.flow.value)
    }
}

/**
 * Screens and rows of the login and help screens that other composables name by their short
 * (minified) names: G the phone login screen, l the help screen, a0 a help contact row, Z the
 * divider between rows, Y the rows' chevron.
 */
object ScreenEntries {
    @Composable
    fun G(onNext: (Any?) -> Unit, onHelp: (Any?) -> Unit) {
        ScreenContentLambda(onNext, onHelp, 0, 0).renderContent()
    }

    @Composable
    fun l(onOpenLink: (Any?) -> Unit, onSendEmail: (Any?) -> Unit) {
        ScreenContentLambda(onOpenLink, onSendEmail, 0, 4).renderContent()
    }

    @Composable
    fun a0(icon: Painter, tint: Color, text: String, trailing: Function3<*, *, *, *>, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, null, Modifier.size(24.dp), tint)
            Text(text, Modifier.weight(1f).padding(horizontal = 12.dp), color = tint, style = BodyTextStyles.bodyStyle)
            Box(Modifier.size(24.dp)) {
                (trailing as Function3<BoxScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
            }
        }
    }

    @Composable
    fun Z() {
        HorizontalDivider(Modifier.padding(start = 52.dp))
    }

    @Composable
    fun Y() {
        MenuItems.TrailingIcon()
    }
}

/** The title (and optional subtitle) over a home screen section, in its compiled form (defaults bit 1: no subtitle). */
object SectionTitles {
    @JvmStatic
    fun SectionTitle(title: String, subtitle: String?, composer: Composer, changed: Int, defaults: Int) {
        val block: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Text(title, color = app.theme.TextColors.primaryColor, style = app.theme.TitleTextStyles.subtitleStyle)
                if (defaults and 2 == 0 && subtitle != null) {
                    Text(subtitle, color = app.theme.TextColors.secondaryColor, style = BodyTextStyles.bodyStyle)
                }
            }
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
