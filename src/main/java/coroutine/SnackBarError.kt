/*
 * Holds a throwable to show in a snackbar, with an optional retry action. equals, hashCode and
 * toString are written by hand so they can treat the callback differently from the data-class
 * defaults.
 */
package coroutine

import androidx.compose.material3.SnackbarDuration as w1_2

data class SnackBarError(
    val throwable: Throwable,
    val onRepeat: (() -> Unit)?,
) {
    /**
     * It is declared in the body rather than the constructor, so every instance gets Indefinite
     * and callers cannot set it.
     */
    val duration: w1_2 = w1_2.Indefinite

    // The retry callback takes no part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as SnackBarError
        if (throwable != other.throwable) {
            return false
        }
        return duration == other.duration
    }

    override fun hashCode(): Int {
        // The hash is 31 * hash(throwable) + hash(duration). Because duration never varies, equal
        // throwables always give equal hashes, which matches equals.
        val result = throwable.hashCode() * 31
        return duration.hashCode() + result
    }

    override fun toString(): String {
        return "SnackBarError(throwable=" + throwable + ", duration=" + duration + ", onRepeat=" + onRepeat + ")"
    }
}
