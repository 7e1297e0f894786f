/*
 * Measures a collapsing player screen in one subcompose pass. The background, app bar, scrim,
 * cover, player panel and list are each subcomposed into their own slot and measured, and some
 * sizes feed the constraints or offsets of later children. The shared state supplies content and
 * insets, keeps the cached expanded-panel height and receives the list offset. The measured
 * placeables then go to PanelPlacementLambda for placing.
 */
package ui.collapse

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

internal class CollapsingPanelMeasurePolicy(
    private val receiver: CollapsingPanelMeasurePolicyState,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val state = receiver
        val background = (gd.q_2.R0(
            scope.subcompose(LayoutSlot.BACKGROUND, s9.a_2.K(132964079, t.l1_2(14, state), true)),
        ) as Measurable).measure(constraints)
        val appBarContent = state.appBarContent
        val appBarValue = state.appBarValue
        val appBar = (gd.q_2.R0(
            scope.subcompose(LayoutSlot.APP_BAR, s9.a_2.K(-1945026108, r.d0_2(appBarValue, 11, appBarContent), true)),
        ) as Measurable).measure(constraints)
        // The scrim may be as wide as the screen but only as tall as scrimInset plus the app bar's
        // measured height, with both minimums at zero.
        val scrimConstraints = Constraints(
            maxWidth = constraints.maxWidth,
            maxHeight = state.scrimInset() + appBar.height,
        )
        val cover = state.cover
        val scrim = (gd.q_2.R0(
            scope.subcompose(LayoutSlot.SCRIM_BOX, s9.a_2.K(1712638131, r.d0_2(cover, 12, appBarValue), true)),
        ) as Measurable).measure(scrimConstraints)
        val appBarHeightDp = with(scope) { appBar.height.toDp() }
        // The cover may be as tall as the width when the width is the smaller side, else half the height.
        val coverHeight = if (constraints.maxWidth < constraints.maxHeight) constraints.maxWidth else constraints.maxHeight / 2
        val coverConstraints = Constraints(maxWidth = constraints.maxWidth, maxHeight = coverHeight)
        val coverPlaceable = (gd.q_2.R0(
            scope.subcompose(
                LayoutSlot.COVER,
                s9.a_2.K(
                    1361929409,
                    CoverBackgroundLambda(state.coverBackground, state.coverForeground, appBarHeightDp, state.coverContent),
                    true,
                ),
            ),
        ) as Measurable).measure(coverConstraints)
        // The expanded panel is measured once, without a slot id, to keep its height.
        if (state.expandedPanelHeight < 0) {
            // Because the height is stored in state, later passes skip this subcomposition for as
            // long as the value stays non-negative.
            state.expandedPanelHeight = (gd.q_2.R0(
                scope.subcompose(
                    null,
                    s9.a_2.K(
                        349349218,
                        ExpandedPlayerPanelLambda(
                            state.header, state.title, state.subtitle, state.cover, state.player, state.list,
                            state.showHeader, state.showTitle, state.showCover, state.actions, state.footer, state.extra,
                        ),
                        true,
                    ),
                ),
            ) as Measurable).measure(constraints).height
        }
        val playerPanel = (gd.q_2.R0(
            scope.subcompose(
                LayoutSlot.PLAYER_PANEL,
                s9.a_2.K(
                    617765550,
                    PlayerPanelLambda(
                        state.header, state.title, state.subtitle, state.cover, state.player, state.list,
                        state.showHeader, state.showTitle, state.showCover, state.actions, state.appBarValue,
                        state.footer, state.extra,
                    ),
                    true,
                ),
            ),
        ) as Measurable).measure(constraints)
        // The list starts below the taller of the app bar and the cover, plus bottomInset. With an
        // app bar of 150, a cover of 1080 and an inset of 0, listTop is 1080.
        val tallest = maxOf(appBar.height, coverPlaceable.height)
        val listTop = state.bottomInset() + tallest
        val appBarHeight = appBar.height
        // The list offset adds the expanded panel's height to listTop and is clamped at zero
        // before conversion to Dp.
        val listOffset = with(scope) { maxOf(0, state.expandedPanelHeight + listTop).toDp() }
        val list = (gd.q_2.R0(
            scope.subcompose(LayoutSlot.LIST, s9.a_2.K(-157408180, ListPanelLambda(listOffset, state.listContent), true)),
        ) as Measurable).measure(constraints)
        // The state is told listTop minus the app bar height, which is 930 in the example above.
        state.onListOffset(listTop - appBarHeight)
        // The layout always takes the full maximum width and height, whatever the children
        // measured.
        return scope.layout(
            constraints.maxWidth,
            constraints.maxHeight,
            emptyMap(),
            PanelPlacementLambda(background, coverPlaceable, list, scrim, playerPanel, listTop, state, appBar),
        )
    }
}
