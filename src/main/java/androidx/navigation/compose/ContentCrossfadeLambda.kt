/*
 * Runs one of three unrelated jobs chosen by kind, reading the four constructor fields as
 * different types for each. Kind 0 composes a navigation back-stack entry with a disposable effect
 * and local owners. Kind 1 adds an error item to an item scope. Any other kind parses a zip
 * extended-timestamp extra field into three Long refs.
 */
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import callbacks.ComposeRecordCallback
import com.google.android.gms.internal.measurement.MeasurementHelper
import composables.ComposableLambdas
import effects.FlowDisposable
import items.ItemProvider
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lists.ListState
import okio.BufferedSource
import app.flags.ErrorPlaceholderProvider
import app.flags.PlaceholderErrorContent
import providers.CollectionThrows
import scopes.ItemScope
import values.ComposableValues

class ContentCrossfadeLambda(
    val navController: Any?,
    val pagingItems: Any?,
    val navState: Any?,
    val innerContent: Any?,
    val kind: Int,
): Lambda<Unit>(2), Function2<Any?, Any?, Unit>
{
    override fun invoke(p1: Any?, p2: Any?): Unit = handle(p1, p2)

    @Suppress("UNCHECKED_CAST")
    private fun handle(p1: Any?, p2: Any?)
    {
        when (kind)
        {
            0 ->
            {
                p1 as Composer

                // When the changed flags show nothing new and the composer allows skipping, the
                // group is skipped and its previous output is kept.
                if ((p2 as Number).toInt() and 11 == 2 && p1.skipping) p1.skipToGroupEnd()
                else
                {
                    val w = navController as NavBackStackEntry
                    MeasurementHelper.disposableEffect(w, FlowDisposable(navState as DialogNavigator, 27, w), p1, 8)
                    // The destination's content is wrapped in a composable lambda that captures
                    // the entry, then shown under the entry's owners with the saveable state
                    // holder.
                    CollectionThrows.localOwnersProvider(w, pagingItems as SaveableStateHolder, ComposableLambdas.composableLambda(p1, -497631156, ComposeRecordCallback(innerContent as DialogNavigator.Destination, 8, w)), p1, 456)
                }
            }

            1 ->
            {
                val scope = p1 as ItemScope
                val it = p2 as Throwable

                // The caught error reaches the placeholder content along with the list state and
                // three item providers, all added under one fixed error key.
                ItemScope.item(
                    scope,
                    ComposableValues.errorKey,
                    ErrorPlaceholderProvider.instance,
                    ComposableLambdas.composableLambdaInstance(-762879453, PlaceholderErrorContent(navController as ListState, it, pagingItems as ItemProvider, navState as ItemProvider, innerContent as ItemProvider), true),
                )
            }

            else ->
            {
                // Any header id other than the extended timestamp reads nothing from the source
                // and leaves the refs unchanged.
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()

                // 0x5455: extended timestamp extra field
                if (headerId == 21589)
                {
                    // Size starts at 1 for the flags byte, and each flagged timestamp adds 4.
                    // Flags 3 needs 9 bytes, flags 2 alone needs 5, and flags 7 needs 13.
                    var requiredSize = 1L
                    if (dataSize < 1L) throw IOException("bad zip: extended timestamp extra too short")

                    val source = navController as BufferedSource
                    val flags = source.readByte().toInt() and 0xff
                    val hasLastModified = flags and 1 == 1
                    val hasLastAccessed = flags and 2 == 2
                    val hasCreated = flags and 4 == 4

                    if (hasLastModified) requiredSize = 5L
                    if (hasLastAccessed) requiredSize += 4L
                    // Only a lower bound is checked, so a dataSize larger than the flagged fields
                    // passes.
                    if (dataSize < (if (hasCreated) requiredSize + 4L else requiredSize)) throw IOException("bad zip: extended timestamp extra too short")

                    // Each value is little-endian 32-bit seconds turned into milliseconds, so 2
                    // becomes 2000. Reads follow the order modified, accessed, created, and refs
                    // whose flag is clear keep their value.
                    if (hasLastModified) (pagingItems as Ref.ObjectRef<Long?>).element = source.readIntLe() * 1000L
                    if (hasLastAccessed) (navState as Ref.ObjectRef<Long?>).element = source.readIntLe() * 1000L
                    if (hasCreated) (innerContent as Ref.ObjectRef<Long?>).element = source.readIntLe() * 1000L
                }
            }
        }
    }
}
