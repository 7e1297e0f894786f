/*
 * Holds a placeholder button's label, click action and optional icon, compared by value across all
 * three fields.
 */
package app.ui.model;

import java.util.Objects;

import ui.actions.DispatchTask;

public final class PlaceholderButton {

    public final String text;

    /**
     * The DispatchTask given to the constructor is stored here as a Function0, so equality relies
     * on that task's own equals.
     */
    public final kotlin.jvm.functions.Function0 onClick;

    public final androidx.compose.ui.graphics.painter.Painter icon;

    public PlaceholderButton(String text, final DispatchTask onClick, final androidx.compose.ui.graphics.painter.Painter icon) {
        this.text = text;
        this.onClick = onClick;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaceholderButton)) return false;
        PlaceholderButton button = (PlaceholderButton) o;
        return Objects.equals(text, button.text) && Objects.equals(onClick, button.onClick) && Objects.equals(icon, button.icon);
    }

    @Override
    public int hashCode() {
        // text and onClick must be non-null here; a null icon adds 0, so for text hash t and
        // action hash a the result is (31*t + a)*31.
        int result = text.hashCode();
        result = 31 * result + onClick.hashCode();
        result = 31 * result + (icon == null ? 0 : icon.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PlaceholderButton(text=" + text + ", onClick=" + onClick + ", icon=" + icon + ")";
    }
}
