/*
 * Gathers the profile screen's composables into the ComposeUtilsKt multifile class: a screen
 * container over the profile content, the avatar and phone label, error views, bottom-sheet
 * dialogs and the payment timing card. The wrappers that take a Composer and changed flags let
 * desugared callers reach ordinary composables. Each one wraps the call in a @Composable lambda,
 * casts that lambda to (Composer, Int) -> Unit and invokes it with 0, so the caller's changed
 * value is never passed on. The dialogs go through BottomSheetDialog and hand PaywallDialogContent
 * or PaymentDialogContent a kind number before invoking the result in the sheet's scope.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package app.ui4

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TextButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.constraints.PaymentDialogContent
import app.compose.constraints.PaywallDialogContent
import app.compose.constraints.ProfileScreenContent
import app.model.PowerProvider
import app.player.compose.ScreenComposables
import app.theme.BodyTextStyles
import app.theme.ButtonColors
import app.theme.HeadingTextStyles
import app.theme.TextColors
import app.theme.ThemeColors
import components.ErrorView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kz.brivarix.music.R
import screen.ScreenContainer

// The profile screen (UserProfileScreen.kt in the trace labels): its ordinary pieces gathered from the
// ComposeUtilsKt parts, and the parts its desugared Profile and MenuLayout (ComposeUtilsKt.kt) call.

/** The profile body under the screen frame: the profile view model's state (ProfileScreenContent kind 0). */
@Composable
fun UserProfileContent(
    toPaywall: () -> Unit,
    onOpenUrl: (String) -> Unit,
    onChangeLanguage: () -> Unit,
    onGoToHelp: () -> Unit,
    onOpenBrowser: (String) -> Unit,
    onLogOut: () -> Unit,
) = ProfileScreenContent(0, toPaywall, onOpenUrl, onOpenBrowser, onChangeLanguage, onGoToHelp, onLogOut, 0)()

/** The market (provider value) of a profile as its payment provider. */
object ContextMenuSheet {
    // Linear search over PowerProvider.values() comparing each entry's value. A null or unmatched
    // string gives UNDEFINED, and if two entries share a value, the first in declaration order
    // wins.
    fun fromCommandId(value: String?): PowerProvider = PowerProvider.values().firstOrNull { it.value == value } ?: PowerProvider.UNDEFINED
}

/**
 * Reads the receiver as epoch milliseconds and formats it in the default locale and time zone; for
 * example, 86400000L gives 02.01.1970 in a UTC zone. A new SimpleDateFormat is built on every
 * call.
 */
fun Long.formatAsCalendarDate(): String = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(this))

// The profile's parts that Profile (desugared) calls with a composer and its changed flags: each
// hands on to the ordinary composable it draws.

/** Premium or the free label; the free one leads to the paywall. */
@Suppress("UNCHECKED_CAST")
fun SubscriptionStatus(hasSubscription: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) {
    // The click is wrapped so that PremiumLabel gets a Unit-returning lambda; whatever onClick
    // returns is dropped.
    val block: @Composable () -> Unit = { PremiumLabel(hasSubscription) { onClick() } }
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** With a subscription, the button that opens its payment dialog. */
@Suppress("UNCHECKED_CAST")
fun SubscriptionCard(
    subscription: PowerProvider,
    hasSubscription: Boolean,
    onDisableSubscription: () -> Any?,
    onSubscriptionClick: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
) {
    // With hasSubscription false the lambda draws nothing. Otherwise the value PaymentSubscription
    // reports on click goes straight to onSubscriptionClick.
    val block: @Composable () -> Unit = { if (hasSubscription) PaymentSubscription(subscription) { onSubscriptionClick(it) } }
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * Draws only the app version label and takes no data of its own.
 */
@Suppress("UNCHECKED_CAST")
fun ProfileFooter(composer: Composer, changed: Int) {
    val block: @Composable () -> Unit = { AppVersionNameLabel() }
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The menu's row and divider (ComposeUtilsKt.kt) in the form MenuLayout calls them; the trailing part is a composable lambda. */
@Suppress("UNCHECKED_CAST")
fun MenuItem(icon: Painter, iconColor: Long, title: String, trailing: Any?, onClick: () -> Any?, composer: Composer, changed: Int) {
    // The packed Long becomes a Color by reinterpreting its bits through toULong. trailing has to
    // be a ComposableLambda, because it is cast and invoked with the current composer when the
    // trailing slot composes; any other value, null included, throws there.
    val block: @Composable () -> Unit = {
        MenuItem(icon, Color(iconColor.toULong()), title, { (trailing as ComposableLambda).invoke(currentComposer, 0) }) { onClick() }
    }
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * The JvmName gives this overload a JVM name distinct from the composable MenuDivider it wraps,
 * which sits in the same multifile class.
 */
@JvmName("MenuDividerWithComposer")
@Suppress("UNCHECKED_CAST")
fun MenuDivider(composer: Composer, changed: Int) {
    val block: @Composable () -> Unit = { MenuDivider() }
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The avatar and the phone number (below) in the form Profile calls them. */
@JvmName("AvatarWithComposer")
@Suppress("UNCHECKED_CAST")
fun Avatar(isPremium: Boolean, composer: Composer, changed: Int) {
    // Inside the lambda, Avatar(isPremium) resolves to the one-argument composable, not to this
    // wrapper.
    val block: @Composable () -> Unit = { Avatar(isPremium) }
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * Takes changed first and phone last, unlike the other wrappers, so its JVM signature already
 * differs from PhoneLabel(String) without a JvmName.
 */
@Suppress("UNCHECKED_CAST")
fun PhoneLabel(changed: Int, composer: Composer, phone: String) {
    val block: @Composable () -> Unit = { PhoneLabel(phone) }
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The profile screen's frame: the content on the screen background, the snackbar host at the bottom. */
@Composable
fun ProfileScaffold(snackbarHostState: SnackbarHostState, modifier: Modifier, content: @Composable () -> Unit) {
    // The background is applied before the content, so it fills the whole box behind it.
    Box(modifier.background(ThemeColors.background)) {
        Column { content() }
        // Drawn after the column, so the snackbar sits on top of the content, centred at the
        // bottom and lifted above the navigation bar.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter).navigationBarsPadding())
    }
}

/** The top row of the profile with the exit (log out) button. */
@Composable
fun ProfileTopBar(onExit: () -> Unit) = Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.End) {
    // Arrangement.End inside a full-width row pushes the exit button to the right edge.
    TextButton(onClick = onExit) { Text(stringResource(R.string.button_exit), color = TextColors.primary, style = BodyTextStyles.titleStyle) }
}

/**
 * A 70.dp corner radius on the 140.dp box that Avatar gives makes the clip a circle; the 32.dp
 * padding then insets the icon within the surface colour.
 */
@Composable
fun AvatarImage(premium: Boolean) = Image(
    painterResource(if (premium) R.drawable.icon_premuim_24px else R.drawable.icon_artist_24px),
    contentDescription = null,
    modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(70.dp)).background(ThemeColors.surface).padding(32.dp),
)

/**
 * PaywallDialogContent kind 2 is the unsubscribe variant, and exitDialog uses kind 1. Dismissing
 * the sheet runs onDismiss, as the dialog's own cancel does.
 */
@Composable
fun UnsubscribeDialog(onUnsubscribe: () -> Unit, onDismiss: () -> Unit) = BottomSheetDialog(
    onDismissRequest = onDismiss,
    dialogUi = { PaywallDialogContent(onDismiss, onUnsubscribe, 0, 2).invoke(this, currentComposer, 0) },
)

// moved here from ComposeUtilsKt.13
@Composable
fun UserProfileScreen(
    toPaywall: () -> Unit,
    onOpenUrl: (String) -> Unit,
    onOpenBrowser: (String) -> Unit,
    onLogOut: () -> Unit,
    onGoToHelp: () -> Unit,
    onChangeLanguage: () -> Unit,
) {
    ScreenContainer {
        UserProfileContent(
            toPaywall = toPaywall,
            onOpenUrl = onOpenUrl,
            onChangeLanguage = onChangeLanguage,
            onGoToHelp = onGoToHelp,
            onOpenBrowser = onOpenBrowser,
            onLogOut = onLogOut,
        )
    }
}
// moved here from ComposeUtilsKt.4
@Composable
fun PhoneLabel(phone: String) {
    // formatPhone is called in its desugared form, with null as its second argument, 0 as changed
    // and 2 as the last argument.
    val formattedPhone = ScreenComposables.formatPhone(phone, null, currentComposer, 0, 2)
    Text(
        text = formattedPhone,
        style = BodyTextStyles.headlineStyle,
        color = ButtonColors.backgroundColor
    )
}
// moved here from ComposeUtilsKt.9
@Composable
fun Avatar(isPremium: Boolean) {
    // When isPremium flips, the avatar fades between the premium and artist icons instead of
    // switching at once.
    Crossfade(
        targetState = isPremium,
        modifier = Modifier.size(140.dp)
    ) { premium ->
        AvatarImage(premium)
    }
}
// moved here from ComposeUtilsKt.16
@Composable
fun ErrorContent(error: Throwable, onRetry: () -> Unit) {
    ErrorView(
        Modifier.fillMaxWidth().padding(16.dp),
        error,
        HeadingTextStyles.title,
        BodyTextStyles.regular,
        onRetry = onRetry,
    )
}
// moved here from ComposeUtilsKt.17
@Composable
fun showError2(e: Throwable, onReloadClick: () -> Unit) {
    // Centres the error block in the available space, keeping 24.dp clear at each edge, and adds
    // its own 16.dp padding.
    Box(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        ErrorContent(e, onReloadClick)
    }
}
// moved here from ComposeUtilsKt.17
@Composable
fun exitDialog(onConfirmed: () -> Unit, onDenied: () -> Unit) {
    BottomSheetDialog(
        onDismissRequest = onDenied,
        dialogUi = { PaywallDialogContent(onDenied, onConfirmed, 0, 1).invoke(this, currentComposer, 0) },
    )
}
// moved here from ComposeUtilsKt.19
@Composable
fun PaymentDialog(
    paymentMethod: PowerProvider,
    title: String,
    description: String,
    isOverdue: Boolean,
    isSubscribed: Boolean,
    balance: Long?,
    onFillBalance: () -> Unit,
    onOpenUrl: (String) -> Unit,
    onDisableSubscription: () -> Unit
) {
    // Dismissing the sheet calls onFillBalance, so closing the dialog and filling the balance run
    // the same callback.
    BottomSheetDialog(onDismissRequest = onFillBalance) {
        // PaymentDialogContent takes kind 0 first, then the arguments in its own order; balance
        // may be null.
        PaymentDialogContent(
            0,
            balance,
            title,
            description,
            onFillBalance,
            onDisableSubscription,
            onOpenUrl,
            paymentMethod,
            isOverdue,
            isSubscribed
        ).invoke(this, currentComposer, 0)
    }
}
// moved here from ComposeUtilsKt.19
@Composable
public fun PaymentTimingDialogCard(modifier: Modifier, value: Long, isMuted: Boolean) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The weighted row takes all width left over after the date column, so the date stays at
        // the right edge.
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painterResource(R.drawable.icon_calendar_month_24px),
                contentDescription = null,
                modifier = Modifier.size(40.dp).padding(6.dp),
                tint = ButtonColors.backgroundColor,
            )
            Spacer(Modifier.width(12.dp))
            Column {
                Text(text = stringResource(R.string.prefix_next_writeoff), color = ButtonColors.backgroundColor, style = HeadingTextStyles.heading1Style)
            }
        }
        Row {
            Column {
                Text(text = value.formatAsCalendarDate(), color = ButtonColors.backgroundColor, style = HeadingTextStyles.heading1Style)
                // isMuted adds the overdue label below the date in the tint colour; otherwise only
                // the date is shown.
                if (isMuted) {
                    Text(text = stringResource(R.string.label_overdue), color = ButtonColors.tintColor, style = HeadingTextStyles.heading1Style)
                }
            }
        }
    }
}


