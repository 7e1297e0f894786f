/*
 * Provides a one-argument callback whose action is chosen by kind. Kind 0 passes a Bundle to
 * restore, and kinds 1 to 8 open the string argument as a link or address. Kind 9 registers the
 * context in a Koin module as an Application bound to Context and Application, and higher kinds
 * register the plain context. Every non-zero kind returns Unit.
 */
package androidx.navigation.compose

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.dsl.binds

class NavigationLambda(
    val context: Context,
    val kind: Int,
): Lambda<Any?>(1), Function1<Any?, Any?>
{
    /**
     * Each cast expects the argument type that matches the kind, so a mismatched argument throws
     * ClassCastException before any work is done.
     */
    override fun invoke(p1: Any?): Any? = when (kind)
    {
        0 -> restore(p1 as Bundle)
        in 1..8 -> Unit.let {
            openUrl(p1 as String)
            it
        }
        9 -> Unit.let {
            act(p1 as Module)
            it
        }
        else -> Unit.let {
            actContext(p1 as Module)
            it
        }
    }

    /**
     * Kinds 1, 3 and 5 open the string in a custom tab, and kinds 2, 4, 6 and 7 send ACTION_VIEW
     * with it as the data URI. Any other kind prefixes mailto: and sends ACTION_SENDTO, so the
     * string there is an email address.
     */
    fun openUrl(it: String)
    {
        // Failures to open the link are ignored.
        when (kind)
        {
            1 -> try { CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(it)) } catch (e: Throwable) {}
            2 -> try { context.startActivity(Intent(Intent.ACTION_VIEW).also { i -> i.data = Uri.parse(it) }) } catch (e: Throwable) {}
            3 -> try { CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(it)) } catch (e: Throwable) {}
            4 -> try { context.startActivity(Intent(Intent.ACTION_VIEW).also { i -> i.data = Uri.parse(it) }) } catch (e: Throwable) {}
            5 -> try { CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(it)) } catch (e: Throwable) {}
            6 -> try { context.startActivity(Intent(Intent.ACTION_VIEW).also { i -> i.data = Uri.parse(it) }) } catch (e: Throwable) {}
            7 -> try { context.startActivity(Intent(Intent.ACTION_VIEW).also { i -> i.data = Uri.parse(it) }) } catch (e: Throwable) {}
            else -> try { context.startActivity(Intent(Intent.ACTION_SENDTO).also { i -> i.data = Uri.parse("mailto:" + it) }) } catch (e: Throwable) {}
        }
    }

    fun act(module: Module)
    {
        // The cast to Application runs only when the single is first resolved, so a
        // non-Application context fails at that point, not here.
        module.single { context as Application } binds arrayOf(Context::class, Application::class)
    }

    fun actContext(module: Module)
    {
        // Registers the context under its Context type alone, with no extra bindings.
        module.single { context }
    }
}
