/*
 * Describes an error for display: a message, a fixed cloud-off drawable and whether the action may
 * be retried, with value-based equality over all three.
 */
package app.ui.model;

import java.util.Objects;

import kz.brivarix.music.R;

public final class ExceptionResource {

    public final String message;

    public final int icon;

    public final boolean canRepeatAction;

    public ExceptionResource(String message, boolean canRepeatAction) {
        this.message = message;
        // The icon never varies per instance, so equality effectively depends on message and
        // canRepeatAction.
        this.icon = R.drawable.icon_baseline_cloud_off_24px;
        this.canRepeatAction = canRepeatAction;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExceptionResource)) return false;
        ExceptionResource that = (ExceptionResource) o;
        return Objects.equals(message, that.message) && icon == that.icon && canRepeatAction == that.canRepeatAction;
    }

    @Override
    public int hashCode() {
        // message must be non-null here; for hash h, icon i and true the result is (31*h + i)*31 +
        // 1.
        int result = message.hashCode();
        result = 31 * result + icon;
        result = 31 * result + (canRepeatAction ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ExceptionResource(message=" + message + ", icon=" + icon + ", canRepeatAction=" + canRepeatAction + ')';
    }
}
