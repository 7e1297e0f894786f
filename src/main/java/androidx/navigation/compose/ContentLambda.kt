/*
 * Renders the content through a saveable state provider with the holder and content lambda. Kind 0
 * is the composable body, which may skip, and other kinds forward the stored flags with the lowest
 * bit set.
 */
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import kotlin.jvm.internal.Lambda
import providers.CollectionThrows

class ContentLambda(
    val content: SaveableStateHolder,
    val innerContent: Function2<Composer, Int, Unit>,
    val changed: Int,
    val kind: Int,
): Lambda<Unit>(2), Function2<Composer, Int, Unit>
{
    override fun invoke(p1: Composer, p2: Int): Unit = render(p1, p2)

    fun render(compose: Composer, changed: Int)
    {
        when (kind)
        {
            0 ->
            {
                // The parameter shadows the field, so the stored flags are reached as
                // this.changed. Kind 0 shifts them right by 3, masks with 112 and adds 8, so
                // stored 128 becomes 24.
                if (changed and 11 == 2 && compose.skipping) compose.skipToGroupEnd()
                else CollectionThrows.saveableStateProvider(content, innerContent, compose, (this.changed shr 3 and 112) or 8)
            }
            else -> CollectionThrows.saveableStateProvider(content, innerContent, compose, this.changed or 1)
        }
    }
}
