/*
 * Keeps the arguments of one composable call so a caller can run it again with a given Composer;
 * type 0 is the only supported kind.
 */
package animation

// Restart lambda: re-invokes the wrapped composable with the forced-recompose bit set.
class ContentWrapper(
    val modifier: androidx.compose.ui.Modifier,
    val action: Function1<*, *>,
    val changed: Int,
    val type: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        when (type) {
            // The flags argument is ignored; only changed, with its lowest bit set, goes on.
            0 -> androidx.compose.foundation.a_2.a(modifier, action, composer, a0.j1_2.g0(changed or 1))
            else -> throw IllegalArgumentException("ContentWrapper kind $type is left out of the build: see ContentWrapper.lib.kt")
        }
    }
}
