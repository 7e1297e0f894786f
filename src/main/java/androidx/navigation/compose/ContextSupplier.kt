/*
 * Supplies a value on demand from the stored context, chosen by kind. Kind 0 builds a
 * NavHostController, kinds 1 and 2 return ContextFiles.directory for the context, and any other
 * kind returns the connectivity manager.
 */
package androidx.navigation.compose

import android.content.Context
import android.net.ConnectivityManager
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import files.ContextFiles
import kotlin.jvm.internal.Lambda

class ContextSupplier(
    val context: Context,
    val kind: Int,
): Lambda<Any?>(0), Function0<Any?>
{
    /**
     * Branches return unrelated types, so callers must cast the result according to the kind they
     * constructed with.
     */
    override fun invoke(): Any? = when (kind)
    {
        0 -> act()
        1 -> when (kind)
        {
            1 -> ContextFiles.directory(context)
            else -> ContextFiles.directory(context)
        }
        2 -> when (kind)
        {
            1 -> ContextFiles.directory(context)
            else -> ContextFiles.directory(context)
        }
        else -> context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    private fun act(): NavController
    {
        val instance: NavController = NavHostController(context)
        val listener = ComposeNavigator()

        // Both navigators are registered before the controller is returned, so it can resolve
        // composable and dialog destinations.
        instance.navigatorProvider.addNavigator(listener)
        instance.navigatorProvider.addNavigator(DialogNavigator())

        return instance
    }
}
