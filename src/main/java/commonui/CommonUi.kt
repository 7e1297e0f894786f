package commonui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.HeadingTextStyles
import app.theme.TextColors
import app.ui4.NextWriteOffDateLabel
import kz.brivarix.music.R

/** Screens the app's shared content lambda draws. */
object CommonUi {
    /**
     * The premium activated screen: the subscription, the date its paid period runs to, and a button
     * that goes on ([onNavigate]).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun PremiumActivatedContent(premiumUntil: Long?, onNavigate: () -> Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(
                Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.title_premium_subscription), color = TextColors.primary, style = HeadingTextStyles.heading1Style)
                NextWriteOffDateLabel(premiumUntil, currentComposer, 0)
                Spacer(Modifier.height(24.dp))
                Button(onClick = { onNavigate() }) { Text(stringResource(R.string.button_ok)) }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The app bar's title (and subtitle) of the grid screens; bit 5 of default leaves visible at its
     * default (shown).
     */
    @JvmStatic
    fun AppBarTitle(
        modifier: Modifier?, title: String?, subtitle: String?, titleColor: Long, subtitleColor: Long, visible: Boolean,
        onClick: (() -> Unit)?, composer: Composer, changed: Int, default: Int,
    ) = app.player.compose.ScreenComposables.appBarTitles(
        modifier, title, subtitle, titleColor, subtitleColor, default and 32 != 0 || visible, onClick, composer, changed, default,
    )
}
