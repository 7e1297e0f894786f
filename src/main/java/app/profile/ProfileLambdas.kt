package app.profile

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import app.screens2.ScreenEntries

/** Prebuilt contents of the profile feature's routes. */
object ProfileLambdas {
    /** The "help" route: the help screen, its contact links opened in the browser, its addresses in a mail app. */
    @JvmField
    val helpContent: ComposableLambda = composableLambdaInstance(-1560738009, true, HelpContent())
}

/** The help screen as the content of a destination (called with the back stack entry, the composer and the change flags). */
private class HelpContent : (Any?, Composer, Int) -> Unit {
    override fun invoke(entry: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content() {
        val context = LocalContext.current
        ScreenEntries.l(
            onOpenLink = { url -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url as String))) },
            onSendEmail = { address -> context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))) },
        )
    }
}
