// Stands in for the minified library bag jb.a_2: Compose Alignment and ContentScale constants,
// Koin's started application and kotlinx.coroutines' Job key.
package jb

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.Job
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import kotlin.coroutines.CoroutineContext

object a_2 {
    @JvmField val c: ContentScale = ContentScale.Crop
    @JvmField val d: ContentScale = ContentScale.Fit
    @JvmField val l: Alignment = Alignment.TopStart
    @JvmField val m: Alignment = Alignment.TopCenter
    @JvmField val n: Alignment = Alignment.TopEnd
    @JvmField val o: Alignment = Alignment.Center
    @JvmField val p: Alignment = Alignment.CenterEnd
    @JvmField val q: Alignment = Alignment.BottomStart
    @JvmField val r: Alignment = Alignment.BottomCenter
    @JvmField val s: Alignment = Alignment.BottomEnd
    @JvmField val t: Alignment.Vertical = Alignment.Top
    @JvmField val u: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val v: Alignment.Vertical = Alignment.Bottom
    @JvmField val w: Alignment.Horizontal = Alignment.Start
    @JvmField val x: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val y: Alignment.Horizontal = Alignment.End

    /** Job.Key */
    @JvmField val E: CoroutineContext.Key<Job> = Job

    /** The started Koin container, or null before startKoin. */
    @JvmStatic val A: Koin? get() = GlobalContext.getOrNull()
}
