// Stands in for a minified library bag: Coil's Context.safeCacheDir (the app's cache directory,
// made when missing), which its disk-cache lambdas hand to DiskCache.Builder.directory.
package files

import android.content.Context
import java.io.File

object ContextFiles {
    @JvmStatic
    fun directory(context: Context): File = context.cacheDir.apply { mkdirs() }
}
