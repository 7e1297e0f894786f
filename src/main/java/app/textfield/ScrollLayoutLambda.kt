/*
 * One lambda class whose mode picks among several unrelated jobs. The fields are untyped and each
 * mode casts them to what it needs, so the constructor used must match the mode. invoke sends the
 * call to layoutItems, emitItems, a player restart or a paging grid. The text field modes work out
 * the cursor rectangle, let the scroller position update from it, and place the content shifted by
 * the negated scroll offset.
 */
package app.textfield

import kotlin.jvm.internal.Lambda

// Modes 0 and 1 place a scrolled text field, 2 and 3 emit paging items,
// 4 restarts the player and any other mode emits a paging grid.
class ScrollLayoutLambda : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Chooses the branch in invoke and in the helper it calls; any value outside 0 to 4 selects
     * the grid branch.
     */
    @JvmField val mode: Int
    @JvmField val data: Any?
    @JvmField val index: Int
    @JvmField val state: Any?
    @JvmField val layoutInfo: Any?

    constructor(data: androidx.paging.compose.LazyPagingItems<*>?, index: Int, state: r.s1_2?, layoutInfo: Function1<*, *>?, mode: Int) : super(1) {
        this.mode = mode
        this.data = data
        this.index = index
        this.state = state
        this.layoutInfo = layoutInfo
    }

    /**
     * General constructor; its argument order differs from the typed one, with index coming after
     * state and layoutInfo.
     */
    constructor(data: Any?, state: Any?, layoutInfo: Any?, index: Int, mode: Int) : super(1) {
        this.mode = mode
        this.data = data
        this.state = state
        this.layoutInfo = layoutInfo
        this.index = index
    }

    /**
     * Only modes 0 and 1 reach here, so the else branch handles mode 1.
     */
    fun layoutItems(scope: l1.z0_2) {
        val jobIndex = mode
        val index1 = index
        val layoutInfo = layoutInfo
        val state = state
        val data = data
        when (jobIndex) {
            0 -> {
                val measureScope = data as l1.n0_2
                val scrollLayout = state as HorizontalScrollLayout
                val cursorOffset = scrollLayout.cursorOffset
                val transformedText = scrollLayout.transformedText
                val layoutResult = (scrollLayout.textLayoutResultProvider.invoke() as LayoutResultProxy?)?.value
                // Only the horizontal case reads the layout direction; the vertical branch passes
                // false.
                val isRtl = measureScope.layoutDirection == androidx.compose.ui.unit.LayoutDirection.Rtl
                val placeable = layoutInfo as l1.a1_2
                val cursorRect = zd.y_2.r(
                    measureScope, cursorOffset, transformedText, layoutResult, isRtl, placeable.a
                )
                val scrollerPosition = scrollLayout.scrollerPosition
                // Gets the cursor rectangle, index and placeable.a so the scroller can update
                // before its offset is read below.
                scrollerPosition.update(
                    r.z0_2.Horizontal, cursorRect,
                    index1, placeable.a
                )
                // The content is placed at the negated offset, passed through zd.y_2.x0, on x and
                // at 0 on y.
                l1.z0_2.d(scope, placeable, zd.y_2.x0(-scrollerPosition.offset()), 0)
            }
            else -> {
                val measureScope = data as l1.n0_2
                val scrollLayout = state as VerticalScrollLayout
                val cursorOffset = scrollLayout.cursorOffset
                val transformedText = scrollLayout.transformedText
                val layoutResult = (scrollLayout.textLayoutResultProvider.invoke() as LayoutResultProxy?)?.value
                val placeable = layoutInfo as l1.a1_2
                val cursorRect = zd.y_2.r(
                    measureScope, cursorOffset, transformedText, layoutResult, false, placeable.a
                )
                val scrollerPosition = scrollLayout.scrollerPosition
                scrollerPosition.update(
                    r.z0_2.Vertical, cursorRect,
                    index1, placeable.b
                )
                // Same as mode 0 on the other axis: it uses placeable.b and shifts on y.
                l1.z0_2.d(scope, placeable, 0, zd.y_2.x0(-scrollerPosition.offset()))
            }
        }
    }

    /**
     * Reached only for modes 2 and 3, so the else branch is mode 3.
     */
    fun emitItems(scope: u.x_2) {
        val jobIndex = mode
        val layoutInfo = layoutInfo
        val index1 = index
        val state = state
        val data = data
        when (jobIndex) {
            2 -> {
                val pagingItems = data as androidx.paging.compose.LazyPagingItems<*>
                val listState = state as androidx.compose.foundation.lazy.LazyListState
                rc.e_2.l1(
                    scope,
                    pagingItems,
                    qe.a_2.d,
                    null,
                    index1,
                    null,
                    u.c0_2(listState, 2),
                    ke.z_2(listState, pagingItems, 1),
                    null,
                    s9.a_2.K(1787954986, ke.w0_2(1, layoutInfo as Function1<*, *>), true),
                    qe.f0_2.g,
                    810
                )
            }
            else -> {
                // In mode 3, data is a nullable position and state is the paging items. An item is
                // emitted only when the position is set and below what c() returns, so position 5
                // with c() returning 5 emits nothing.
                val itemIndex = data as Int?
                if (itemIndex != null && (state as androidx.paging.compose.LazyPagingItems<*>).c() > itemIndex) {
                    u.x_2.b(
                        scope,
                        qe.r_2.d,
                        s9.a_2.K(-2073771110, qe.s_2(index1, 0, layoutInfo as Function0<*>), true),
                        1
                    )
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> layoutItems(p1 as l1.z0_2)
            1 -> layoutItems(p1 as l1.z0_2)
            2 -> emitItems(p1 as u.x_2)
            3 -> emitItems(p1 as u.x_2)
            // p1 is only cast; the restart ignores its value.
            4 -> {
                p1 as Boolean
                val player = data as com.google.android.exoplayer2.ExoPlayer
                val playlist = state as bj.s_2
                val list = playlist.c.b()
                val basePlayer = player as com.google.android.exoplayer2.BasePlayer
                val exoPlayer = basePlayer as com.google.android.exoplayer2.ExoPlayer
                exoPlayer.Z()
                exoPlayer.O(exoPlayer.q(list), true)
                // Without layoutInfo the player starts at index; with layoutInfo it starts at 0.
                if ((layoutInfo as og.l0_2?) == null) {
                    basePlayer.h(0L, index, false)
                } else {
                    basePlayer.h(0L, 0, false)
                }
                // This runs after the start position is set and before J and P(true).
                playlist.d(false)
                (player as com.google.android.exoplayer2.ExoPlayer).J()
                (basePlayer as com.google.android.exoplayer2.ExoPlayer).P(true)
            }
            else -> {
                // Here data must be LazyPagingItems and state a v.l0_2, as set through the general
                // constructor.
                val gridScope = p1 as v.b0_2
                val pagingItems = data as androidx.paging.compose.LazyPagingItems<*>
                val gridState = state as v.l0_2
                rc.e_2.m1(
                    gridScope,
                    pagingItems,
                    ak.r_2.d,
                    index,
                    null,
                    v.k0_2(gridState, 2),
                    ke.u0_2(gridState, pagingItems, 2),
                    s9.a_2.K(-1879404264, ke.w0_2(5, layoutInfo as Function1<*, *>), true),
                    ak.q_2.e,
                    810
                )
            }
        }
        return Unit
    }
}
