/*
 * Renders one of five screens, chosen by the integer kind, as a composable function object that
 * passes its two actions into whichever screen it picks. Kind 0 builds a login screen with a
 * snackbar state it remembers. Kind 2 gets view models and a connectivity monitor from Koin and
 * turns their flows into state. Kind 4 lays out a scrolling help page whose first spacer takes its
 * height from the size state that the top bar's callback receives. Kinds 1 and 3, and the
 * fallback, hand both actions straight to other composables.
 */
package app.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.screens2.ScreenEntries as k_2
import kz.brivarix.music.R
import app.flags.GenreDetailsScreen
import app.genres.GenreDetailsViewModel
import app.player.PlayerViewModel
import app.playlist.events.ConnectivityMonitor
import app.theme.BodyTextStyles
import app.theme.TextColors
import app.theme.ThemeColors
import app.theme.TitleTextStyles
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.getKoin

/**
 * Implements the zero-argument composable function type, so an instance can be passed anywhere
 * composable content is expected.
 */
class ScreenContentLambda : @Composable () -> Unit {
    // Selects which content variant this lambda renders.
    val kind: Int
    /**
     * Forwarded to every branch; in the help branch it backs the first three contact entries.
     */
    val primaryAction: (Any?) -> Unit
    /**
     * In the help branch it backs the email entry and the technical support entry.
     */
    val secondaryAction: (Any?) -> Unit
    /**
     * Only the content lambdas of kinds 0 and 2 receive this value; the other branches ignore it.
     */
    val changedFlags: Int

    /**
     * Both constructors fill the same four fields and differ only in argument order, so a call
     * picks one by whether the Int comes second or third.
     */
    constructor(
        primaryAction: (Any?) -> Unit,
        changedFlags: Int,
        secondaryAction: (Any?) -> Unit,
        kind: Int,
    ) {
        this.kind = kind
        this.primaryAction = primaryAction
        this.changedFlags = changedFlags
        this.secondaryAction = secondaryAction
    }

    constructor(
        primaryAction: (Any?) -> Unit,
        secondaryAction: (Any?) -> Unit,
        changedFlags: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.changedFlags = changedFlags
    }

    @Composable
    fun renderContent() {
        // Values 0 to 4 each select a screen; any other value, including a negative one, falls to
        // the else branch.
        when (kind) {
            0 -> {
                // remember keeps one SnackbarHostState across recompositions, and the same
                // instance goes both to LoginScreen and into the content lambda, so both share a
                // single host state.
                val snackbarHostState = remember { SnackbarHostState() }
                LoginScreen(
                    snackbarHostState = snackbarHostState,
                    modifier = Modifier.fillMaxSize(),
                    backgroundColor = ThemeColors.surfaceColor,
                    primaryColor = TextColors.primaryColor,
                    content = LoginContentLambda(
                        primaryAction,
                        changedFlags,
                        secondaryAction,
                        snackbarHostState,
                        0
                    ),
                )
            }

            1 -> {
                k_2.G(
                    primaryAction,
                    secondaryAction,
                )
            }

            2 -> {
                // koinViewModel returns the instance scoped to the current ViewModelStoreOwner, so
                // recomposition reuses the same view model.
                val viewModel = koinViewModel<GenreDetailsViewModel>()
                // collectAsState recomposes on each new value; uiState is unwrapped for
                // StateContainer, while contentState is passed on as a State for the content
                // lambda to read.
                val uiState = viewModel.uiState.collectAsState()
                val contentState = viewModel.contentState.collectAsState()
                val playerViewModel = koinViewModel<PlayerViewModel>()
                // Not wrapped in remember, so this Koin lookup runs again on every recomposition
                // of this branch.
                val connectivityMonitor = getKoin().get<ConnectivityMonitor>()
                // Also built without remember, so each recomposition creates a new collector.
                val eventCollector = LoginEventCollector(connectivityMonitor, 0)
                StateContainer(
                    state = uiState.value,
                    modifier = Modifier.fillMaxSize(),
                    content = GenreDetailsContentLambda(
                        viewModel,
                        contentState,
                        primaryAction,
                        changedFlags,
                        secondaryAction,
                        eventCollector,
                        playerViewModel
                    ),
                )
            }

            3 -> {
                GenreDetailsScreen(
                    primaryAction,
                    secondaryAction,
                )
            }

            4 -> {
                // Used as a remember key, so the top bar's size callback is rebuilt when the
                // density changes.
                val density = LocalDensity.current
                // Measured size of the top bar drawn over the scrolling content.
                val topBarSize = remember { mutableStateOf(DpSize.Zero) }
                // verticalScroll comes before padding, so the 16dp padding and the insets scroll
                // with the content; only the horizontal and bottom insets apply here, because the
                // top bar takes the top insets and the spacer below leaves room for it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp)
                        .windowInsetsPadding(
                            androidx.compose.foundation.layout.a_2.l()
                                .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
                        )
                )
                {
                    // While topBarSize is still DpSize.Zero this spacer has no height, and it
                    // grows once the size state is updated.
                    Spacer(Modifier.height(topBarSize.value.height))
                    Text(
                        text = stringResource(R.string.title_questions),
                        style = TitleTextStyles.subtitleStyle,
                        color = TextColors.primaryColor
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = stringResource(R.string.label_ready_to_help),
                        style = BodyTextStyles.bodyStyle,
                        color = TextColors.secondaryColor
                    )
                    Spacer(Modifier.height(12.dp))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ThemeColors.cardColor, RoundedCornerShape(12.dp))
                    )
                    {
                        // Each contact entry gets a ContactLinkAction with its own number (2 to 5)
                        // and one of the two actions, remembered on that action so it is rebuilt
                        // only when the action changes.
                        k_2.a0(
                            painterResource(R.drawable.icon_whatsapp_24px),
                            TextColors.primaryColor,
                            stringResource(R.string.menu_whatsapp),
                            HelpScreenSlots.whatsappTrailing,
                            remember(primaryAction) { ContactLinkAction(2, primaryAction) },
                        )
                        k_2.Z()
                        k_2.a0(
                            painterResource(R.drawable.icon_instagram_24px),
                            TextColors.primaryColor,
                            stringResource(R.string.menu_instagram),
                            HelpScreenSlots.instagramTrailing,
                            remember(primaryAction) { ContactLinkAction(3, primaryAction) },
                        )
                        k_2.Z()
                        k_2.a0(
                            painterResource(R.drawable.icon_facebook_24px),
                            TextColors.primaryColor,
                            stringResource(R.string.menu_facebook),
                            HelpScreenSlots.facebookTrailing,
                            remember(primaryAction) { ContactLinkAction(4, primaryAction) },
                        )
                        k_2.Z()
                        // Unlike the three entries above it, this email entry is bound to
                        // secondaryAction.
                        k_2.a0(
                            painterResource(R.drawable.icon_mail_24px),
                            TextColors.primaryColor,
                            stringResource(R.string.menu_email),
                            HelpScreenSlots.emailTrailing,
                            remember(secondaryAction) { ContactLinkAction(5, secondaryAction) },
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                    Text(
                        text = stringResource(R.string.label_tech_help),
                        style = BodyTextStyles.bodyStyle,
                        color = TextColors.secondaryColor
                    )
                    Spacer(Modifier.height(12.dp))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ThemeColors.cardColor, RoundedCornerShape(12.dp))
                    )
                    {
                        // The same literal is both shown as the label and bound into the action,
                        // so editing one without the other would make the entry call the action
                        // with text that differs from what it shows.
                        k_2.a0(
                            painterResource(R.drawable.icon_mail_24px),
                            TextColors.primaryColor,
                            "tech@support.example",
                            HelpScreenSlots.techEmailTrailing,
                            remember(secondaryAction, "tech@support.example") {
                                // Keyed on the action and the literal, so it is rebuilt only if
                                // either one changes.
                                BoundArgumentAction(secondaryAction, 21, "tech@support.example")
                            },
                        )
                    }
                }
                // Emitted after the Column, with a 0.8 alpha surface background and top plus
                // horizontal insets; its modifier goes through a_2.p together with a remembered
                // TopBarSizeCallback built from density, topBarSize and 12.
                TopBar(
                    modifier = androidx.compose.ui.layout.a_2.p(
                        Modifier
                            .fillMaxWidth()
                            .background(ThemeColors.surfaceColor.copy(alpha = 0.8f))
                            .windowInsetsPadding(
                                androidx.compose.foundation.layout.a_2.l()
                                    .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
                            ),
                        remember(density, topBarSize) { TopBarSizeCallback(density, topBarSize, 12) }
                    ),
                    title = HelpScreenSlots.topBarTitle,
                    navigationIcon = HelpScreenSlots.topBarNavigation,
                )
            }

            else -> {
                // Any kind outside 0 to 4 ends here, and only the two actions are passed.
                k_2.l(primaryAction, secondaryAction)
            }
        }
    }

    /**
     * Calling the instance as content runs renderContent, so each call applies the kind dispatch
     * again.
     */
    @Composable
    override fun invoke() = renderContent()
}
