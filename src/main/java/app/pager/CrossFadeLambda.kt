/*
 * Routes a two-argument call by variant. Variant 0 treats the first argument as a Composer and
 * runs ComposeCache.PagingContent with the stored content, scope and flags. Other variants treat
 * the arguments as a SnackbarHostState and a Throwable and pass them to showCrossFadeItem. That
 * method wraps a tagged ShimmerErrorContent in ComposeCache.composableLambda and hands it, with a
 * placeholder provider and the scope, to LocalFilterViewModel__4.lazyListItems.
 */
package app.pager

import androidx.compose.runtime.Composer
import app.compose.ComposeCache
import app.filter.LocalFilterViewModel__4
import app.flags.ErrorPlaceholderProvider2
import app.flags.FailurePlaceholderProvider
import app.grid.screens.ShimmerErrorContent
import app.home.compose.ErrorPlaceholderProvider
import app.textfield.ComposeChangedUtils
import kotlin.jvm.internal.Lambda

// Variant 0 restarts the paging content; the other variants add the error item of crossFadePagingItems.
class CrossFadeLambda(
    val scope: PagerState,
    val content: Function0<Unit>,
    val changedFlags: Int,
    val variant: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Fixes variant at 0, so objects built this way only take the paging-content path of invoke.
     */
    constructor(
        content: Function0<Unit>,
        scope: PagerState,
        changedFlags: Int
    ) : this(scope, content, changedFlags, 0)

    fun showCrossFadeItem(x: SnackbarHostState, e: Throwable) {
        // Variant 1 uses tag 4 with FailurePlaceholderProvider and variant 2 uses tag 5 with
        // ErrorPlaceholderProvider2. Every other value falls to tag 6 with
        // ErrorPlaceholderProvider, including 0 when this method is called directly.
        when (variant) {
            1 ->
                LocalFilterViewModel__4.lazyListItems(
                    x,
                    scope,
                    FailurePlaceholderProvider.instance,
                    ComposeCache.composableLambda(
                        1148097810,
                        ShimmerErrorContent(
                            e,
                            content,
                            changedFlags,
                            4
                        ),
                        true
                    )
                )
            2 ->
                LocalFilterViewModel__4.lazyListItems(
                    x,
                    scope,
                    ErrorPlaceholderProvider2.instance,
                    ComposeCache.composableLambda(
                        2030808596,
                        ShimmerErrorContent(
                            e,
                            content,
                            changedFlags,
                            5
                        ),
                        true
                    )
                )

            else ->
                LocalFilterViewModel__4.lazyListItems(
                    x,
                    scope,
                    ErrorPlaceholderProvider.instance,
                    ComposeCache.composableLambda(
                        -1682030590,
                        ShimmerErrorContent(
                            e,
                            content,
                            changedFlags,
                            6
                        ),
                        true
                    )
                )
        }
    }

    override fun invoke(a: Any?, b: Any?) {
        when (variant) {
            0 -> {
                // Throws ClassCastException when the first argument is not a Composer; the second
                // argument is ignored on this path.
                a as Composer
                // Sets the lowest bit of the stored flags before updateChangedFlags passes them
                // on.
                ComposeCache.PagingContent(
                    content,
                    scope,
                    a,
                    ComposeChangedUtils.updateChangedFlags(changedFlags or 1)
                )
                // Without this return the call would fall through to showCrossFadeItem and try to
                // cast a Composer to SnackbarHostState.
                return
            }
        }
        showCrossFadeItem(a as SnackbarHostState, b as Throwable)
    }
}
