/*
 * Value type for one button: its title, icon, packed color and click handler, with equals,
 * hashCode and toString built from all four fields.
 */
package app.ui.actions;

import androidx.compose.ui.graphics.painter.Painter;

import app.theme.ButtonColors;

import app.ui4.ComposeUtilsKt;

import app.ui3.ComposeLayoutHelper;

import y0.ColorValue;

import kotlin.jvm.functions.Function0;

public final class Action {

    /**
     * Checked in the constructor, and hashCode calls its hashCode without a null test.
     */
    public final Function0 onClick;

    /**
     * Color packed in a long; equals compares it with ColorValue.areEqual, not ==.
     */
    public final long color;

    /**
     * May be null; hashCode counts a null icon as 0.
     */
    public final Painter icon;

    public final String title;

    public Action(String title, Painter icon, long color, Function0 onClick) {
        ComposeUtilsKt.checkNotNullParameter2(onClick, "onClick");
        this.title = title;
        this.icon = icon;
        this.color = color;
        this.onClick = onClick;
    }

    /**
     * Uses ButtonColors.getBackgroundColor() for the color, so callers that omit it all share that
     * default.
     */
    public Action(String title, Painter icon, Function0 onClick) {
        this(title, icon, ButtonColors.getBackgroundColor(), onClick);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Action)) {
            return false;
        }
        Action action = (Action) obj;
        if (!ComposeUtilsKt.nullSafeEquals(this.title, action.title)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.icon, action.icon)) {
            return false;
        }
        if (!ColorValue.areEqual(this.color, action.color)) {
            return false;
        }
        if (!ComposeUtilsKt.nullSafeEquals(this.onClick, action.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // Folds the fields with the multiplier 31 in the order title, icon, color, onClick; a null
        // title or icon adds 0, e.g. both null gives a seed of 0 before the color is mixed in.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Painter painter = this.icon;
        int combined = (hashCode + (painter != null ? painter.hashCode() : 0)) * 31;
        int i = ColorValue.$stable;
        return this.onClick.hashCode() + ComposeLayoutHelper.hashLong(this.color, combined, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Action(title=");
        sb.append(this.title);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", color=");
        // The helper writes the color value and then the label for the next field.
        ComposeLayoutHelper.appendLongField(this.color, sb, ", onClick=");
        return sb.append(this.onClick).append(')').toString();
    }
}
