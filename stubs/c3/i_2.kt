// Stands in for the minified library bag c3.i_2: Compose runtime tracing and Updater.set, Room's
// DBUtil.query, material Card and Divider, tween, PathParser, the window-insets side bits and the
// empty resume array of kotlinx.coroutines' semaphore.
@file:Suppress("UNCHECKED_CAST")

package c3

import android.database.Cursor
import android.graphics.Path
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.PathParser
import androidx.room.RoomDatabase
import androidx.room.util.query as dbQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlin.coroutines.Continuation

object i_2 {
    /** WindowInsetsSides Left and Right bits. */
    @JvmField val n: Int = 10
    @JvmField val o_3: Int = 5

    /** No continuations to resume. */
    @JvmField val e: Array<Continuation<Unit>?> = arrayOfNulls(0)

    /** isTraceInProgress */
    @JvmStatic fun N0(): Boolean = androidx.compose.runtime.isTraceInProgress()

    /** traceEventStart */
    @JvmStatic fun h1(key: Int, info: String) = androidx.compose.runtime.traceEventStart(key, -1, -1, info)

    /** traceEventEnd */
    @JvmStatic fun g1() = androidx.compose.runtime.traceEventEnd()

    /** Updater.set: the node gets the value when inserting or when it changed. */
    @JvmStatic fun <V> d1(composer: Composer, value: V, block: Function2<*, V, Unit>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(V) -> Unit)
        }
    }

    /** composeRuntimeError */
    @JvmStatic fun T(message: String): Nothing = throw IllegalStateException(
        "Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message)."
    )

    /** DBUtil.query without copying and without a cancellation signal. */
    @JvmStatic fun Y0(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = dbQuery(db, query, false, null)

    /** tween with the defaults of the mask (1 duration, 2 delay, 4 easing). */
    @JvmStatic fun <T> j1(durationMillis: Int, delayMillis: Int, easing: Easing, mask: Int): TweenSpec<T> = tween(
        if (mask and 1 != 0) 300 else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0) FastOutSlowInEasing else easing,
    )

    /** PathParser.createPathFromPathData */
    @JvmStatic fun f0(pathData: String): Path = PathParser.createPathFromPathData(pathData)

    /** material Card */
    @Composable
    @JvmStatic fun g(
        modifier: Modifier = Modifier,
        shape: Shape = MaterialTheme.shapes.medium,
        backgroundColor: Color = MaterialTheme.colors.surface,
        contentColor: Color = contentColorFor(backgroundColor),
        border: BorderStroke? = null,
        elevation: Dp = 1.dp,
        content: @Composable () -> Unit,
    ) = Card(modifier, shape, backgroundColor, contentColor, border, elevation, content)

    /** material Divider, desugared: default bits 1 modifier, 2 color, 4 thickness, 8 startIndent. */
    @JvmStatic fun k(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, default: Int) {
        val block: @Composable () -> Unit = {
            Divider(
                if (default and 1 != 0 || modifier == null) Modifier else modifier,
                if (default and 2 != 0) MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else Color(color.toULong()),
                if (default and 4 != 0) 1.dp else thickness.dp,
                if (default and 8 != 0) 0.dp else startIndent.dp,
            )
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
