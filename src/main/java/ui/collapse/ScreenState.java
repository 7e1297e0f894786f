/*
 * Collects what the screen's layout reads: text and color suppliers, corner and spacing styles,
 * three four-argument layout functions, a play action and three visibility flags. Almost
 * everything is a function rather than a value, so a reader gets the current value each time it
 * invokes one, not the value at construction. The only field that can change after construction is
 * focusedIndex.
 */
package ui.collapse;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui4.ComposeUtilsKt;

public final class ScreenState {
    /**
     * Each Function0 takes no argument; ScreenState stores them all without calling any.
     */
    public final Function0 title;
    public final Function0 subTitle;
    public final Function0 trackPanelVerticalMargin;
    public final Function0 trackPanelBackgroundColor;
    public final Function0 trackPanelCornerRadius;
    public final Function0 trackPanelCornerRadiusPx;
    public final Function0 initialBackgroundColor;
    /**
     * appBarLayout, coverLayout and lazyListLayout are the only four-argument functions.
     */
    public final Function4 appBarLayout;
    public final Function4 coverLayout;
    public final Function0 trackPanelButtonsEnabled;
    public final Function0 scrimColor;
    public final Function0 titleColor;
    public final Function0 subTitleColor;
    public final Function0 onPlay;
    public final Function4 lazyListLayout;
    public final Function0 trackPanelTitleStyle;
    public final Function0 subTitleStyle;
    public final Function0 titleStyle;
    public final Function0 cornerStyle;
    /**
     * The only one-argument function among the fields.
     */
    public final Function1 trackPanelSpacing;
    public final boolean trackPanelVisible;
    public final boolean trackPanelExpanded;
    public final boolean coverVisible;
    /**
     * The only non-final field, so it can be reassigned on a shared instance.
     */
    public int focusedIndex;

    /**
     * Style parameters must be FractionLambda, while the fields keep
     * the wider Function0 and Function1 types.
     */
    public ScreenState(
        Function0 title,
        Function0 subTitle,
        Function0 trackPanelVerticalMargin,
        Function0 trackPanelBackgroundColor,
        Function0 trackPanelCornerRadius,
        Function0 trackPanelCornerRadiusPx,
        Function0 initialBackgroundColor,
        Function4 appBarLayout,
        Function4 coverLayout,
        Function0 trackPanelButtonsEnabled,
        Function0 scrimColor,
        Function0 titleColor,
        Function0 subTitleColor,
        Function0 onPlay,
        Function4 lazyListLayout,
        FractionLambda trackPanelTitleStyle,
        FractionLambda subTitleStyle,
        FractionLambda titleStyle,
        FractionLambda cornerStyle,
        Function1 trackPanelSpacing,
        boolean trackPanelVisible,
        boolean trackPanelExpanded,
        boolean coverVisible
    ) {
        // Thirteen parameters are checked; titleColor, subTitleColor, the four styles and
        // trackPanelSpacing are not, so those fields may hold null and must be checked before
        // being invoked.
        ComposeUtilsKt.checkNotNullParameter(title, "title");
        ComposeUtilsKt.checkNotNullParameter(subTitle, "subTitle");
        ComposeUtilsKt.checkNotNullParameter(trackPanelVerticalMargin, "trackPanelVerticalMargin");
        ComposeUtilsKt.checkNotNullParameter(trackPanelBackgroundColor, "trackPanelBackgroundColor");
        ComposeUtilsKt.checkNotNullParameter(trackPanelCornerRadius, "trackPanelCornerRadius");
        ComposeUtilsKt.checkNotNullParameter(trackPanelCornerRadiusPx, "trackPanelCornerRadiusPx");
        ComposeUtilsKt.checkNotNullParameter(initialBackgroundColor, "initialBackgroundColor");
        ComposeUtilsKt.checkNotNullParameter(appBarLayout, "appBarLayout");
        ComposeUtilsKt.checkNotNullParameter(coverLayout, "coverLayout");
        ComposeUtilsKt.checkNotNullParameter(trackPanelButtonsEnabled, "trackPanelButtonsEnabled");
        ComposeUtilsKt.checkNotNullParameter(scrimColor, "scrimColor");
        ComposeUtilsKt.checkNotNullParameter(onPlay, "onPlay");
        ComposeUtilsKt.checkNotNullParameter(lazyListLayout, "lazyListLayout");
        // Every parameter is stored as given, with no defaults applied.
        this.title = title;
        this.subTitle = subTitle;
        this.trackPanelVerticalMargin = trackPanelVerticalMargin;
        this.trackPanelBackgroundColor = trackPanelBackgroundColor;
        this.trackPanelCornerRadius = trackPanelCornerRadius;
        this.trackPanelCornerRadiusPx = trackPanelCornerRadiusPx;
        this.initialBackgroundColor = initialBackgroundColor;
        this.appBarLayout = appBarLayout;
        this.coverLayout = coverLayout;
        this.trackPanelButtonsEnabled = trackPanelButtonsEnabled;
        this.scrimColor = scrimColor;
        this.titleColor = titleColor;
        this.subTitleColor = subTitleColor;
        this.onPlay = onPlay;
        this.lazyListLayout = lazyListLayout;
        this.trackPanelTitleStyle = trackPanelTitleStyle;
        this.subTitleStyle = subTitleStyle;
        this.titleStyle = titleStyle;
        this.cornerStyle = cornerStyle;
        this.trackPanelSpacing = trackPanelSpacing;
        this.trackPanelVisible = trackPanelVisible;
        this.trackPanelExpanded = trackPanelExpanded;
        this.coverVisible = coverVisible;
        // focusedIndex is not a parameter; every new ScreenState starts it at -1.
        this.focusedIndex = -1;
    }
}
