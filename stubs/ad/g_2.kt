// Stands in for the minified library holder ad.g_2: Compose UI's Dialog.
package ad

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object g_2 {
    /** Dialog(onDismissRequest, properties, content) */
    @Composable
    @JvmStatic fun a(onDismissRequest: () -> Unit, properties: DialogProperties, content: @Composable () -> Unit) =
        Dialog(onDismissRequest, properties, content)
}
