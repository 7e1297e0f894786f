package e9

import androidx.compose.runtime.Composer

/**
 * The small remembered lambdas of the desugared screens: kind 16 (NextTrackButton's click) and 25
 * (the profile menu's help click) call the action they hold; the other kinds (14, 15, 20, 21: a
 * list row's isLast and isSelectable) hand back the value they hold. e and n build one and store it
 * in the composer's current slot, as remember { } does.
 */
class y_2(private val kind: Int, private val value: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        16, 25 -> (value as () -> Any?).invoke()
        else -> value
    }

    companion object {
        @JvmStatic
        fun e(kind: Int, action: Any?, composer: Composer): y_2 = y_2(kind, action).also { composer.updateRememberedValue(it) }

        @JvmStatic
        fun n(kind: Int, value: Boolean, composer: Composer): y_2 = y_2(kind, value).also { composer.updateRememberedValue(it) }
    }
}
