package androidx.navigation.compose

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The help screen's contact actions, built over a context (minified merged lambda): [kind] 7 opens
 * the given link in a browser or the app that handles it, 8 writes an e-mail to the given address.
 * Without an app to handle the intent nothing happens.
 */
class k_2(private val context: Context, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        val value = target?.toString() ?: return
        val intent = when (kind) {
            7 -> Intent(Intent.ACTION_VIEW, Uri.parse(value))
            else -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$value"))
        }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app handles the link or e-mail here.
        }
    }
}
