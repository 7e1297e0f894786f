/*
 * Wraps one content call as a Compose function of (Composer, Int), tagged by kind. The private
 * constructor stores every field. The public constructor taking paging items sets kind 1, and the
 * one taking only function slots sets kind 0. invoke delegates to render, which for kind 0
 * forwards the stored slots and flags to ContextMenuSheet.TrackListItem, with bit 0 of
 * changedFlags set.
 */
package ui.collapse

import core.DeferredValue
import kotlin.Function0
import kotlin.Function2
import kotlin.Function1 as ValueCallback
import androidx.paging.compose.LazyPagingItems as ItemProvider
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import app.textfield.ComposeChangedUtils
import widgets.ContextMenuSheet

class SwitchableContentLambda private constructor(
    val kind: Int,
    val target: Any,
    val slotA: Function0<Unit>,
    val slotB: Function0<Unit>,
    val slotC: Function0<Unit>,
    val flagA: Boolean,
    val flagB: Boolean,
    val flagC: Boolean,
    val dimensions: DeferredValue?,
    val keyProvider: DeferredValue?,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Maps header, footer and itemContent to slotA, slotB and slotC, and maps key and contentType
     * to dimensions and keyProvider.
     */
    constructor(
        items: ItemProvider<Unit>,
        header: Function0<Unit>,
        footer: Function0<Unit>,
        itemContent: Function0<Unit>,
        headerSize: Boolean,
        footerSize: Boolean,
        overscrollEnabled: Boolean,
        key: ValueCallback<Int, Unit>?,
        contentType: ValueCallback<Int, Unit>?,
        changedFlags: Int,
    ) : this(
        kind = 1,
        target = items,
        slotA = header,
        slotB = footer,
        slotC = itemContent,
        flagA = headerSize,
        flagB = footerSize,
        flagC = overscrollEnabled,
        dimensions = key,
        keyProvider = contentType,
        changedFlags = changedFlags,
    )

    /**
     * Fields are assigned out of name order: target keeps target, the slotC argument goes to
     * dimensions, and the dimensions argument goes to keyProvider. render reads them back so that
     * TrackListItem receives first, second, third, target, slotC, the three flags and dimensions
     * in the order they are passed here.
     */
    constructor(
        first: Function0<Unit>,
        second: Function0<Unit>,
        third: Function0<Unit>,
        target: Function0<Unit>,
        slotC: Function0<Unit>,
        flagA: Boolean,
        flagB: Boolean,
        flagC: Boolean,
        dimensions: Function0<Unit>,
        changedFlags: Int,
    ) : this(
        kind = 0,
        target = target,
        slotA = first,
        slotB = second,
        slotC = third,
        flagA = flagA,
        flagB = flagB,
        flagC = flagC,
        dimensions = slotC,
        keyProvider = dimensions,
        changedFlags = changedFlags,
    )

    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            // All three casts hold for objects built by the kind-0 constructor, since its target
            // and trailing slots are Function0 values.
            0 -> ContextMenuSheet.TrackListItem(
                slotA,
                slotB,
                slotC,
                target as Function0<Unit>,
                dimensions as Function0<Unit>,
                flagA,
                flagB,
                flagC,
                keyProvider as Function0<Unit>,
                composer,
                ComposeChangedUtils.updateChangedFlags(changedFlags or 1),
            )
            else -> throw IllegalArgumentException("SwitchableContentLambda kind $kind is left out of the build: see SwitchableContentLambda.lib.kt")
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
