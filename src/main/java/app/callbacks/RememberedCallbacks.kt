package app.callbacks

import androidx.compose.runtime.Composer

/**
 * The click lambdas that the desugared composables remember: kinds 10 and 11 are the start and
 * end icon buttons of ProfileAvatarContent, each calling its optional callback.
 */
object RememberedCallbacks {
    @JvmStatic
    fun create(kind: Int, callback: (() -> Unit)?, composer: Composer): () -> Unit {
        val onClick: () -> Unit = { callback?.invoke() }
        composer.updateRememberedValue(onClick)
        return onClick
    }
}
