/*
 * Builds one of the image loader's two caches on demand. Switch 0 creates a new in-memory store:
 * its strong part is capped at a share of the app's heap class and is backed by a weak-reference
 * cache. Any other switch value creates a disk store the first time, keeps it in a shared holder,
 * and returns that same instance on later calls.
 */
package app.imagecache

import android.app.ActivityManager
import android.content.Context
import android.os.StatFs
import androidx.core.content.ContextCompat
import app.imagecache.CacheHolder
import diskcache.DiskCacheStore
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import memorycache.EmptyStrongCache
import memorycache.MemoryCacheStore
import memorycache.SizedStrongCache
import memorycache.StrongCache
import memorycache.WeakReferenceCache
import image.util.ImageUtils
import okio.FileSystem
import okio.Path.Companion.toOkioPath

// Switch 0 builds the memory cache sized from the heap; any other value returns the shared disk cache.
class CacheFactory(
    private val config: ImageLoaderConfig,
    private val switch: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (this.switch) {
            0 -> {
                val context = config.context as Context
                // Low-RAM devices get 15 percent and others 20. If the lookup fails, for example
                // when a null service hits the !! and throws, 20 percent is used.
                val percent = try {
                    val manager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                    if (manager.isLowRamDevice) 0.15 else 0.2
                } catch (e: Exception) {
                    0.2
                }
                val weakCache = WeakReferenceCache()
                var maxSize = 0
                if (percent > 0.0) {
                    // 256 is kept when the memory-class lookup throws; the memory class is in
                    // megabytes, hence the two 1024 factors below.
                    var memoryClass = 256
                    try {
                        val manager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                        // apps with a large heap use the larger memory class
                        val largeHeap = (context.applicationInfo.flags and 0x100000) != 0
                        memoryClass = if (largeHeap) manager.largeMemoryClass else manager.memoryClass
                    } catch (e: Exception) {
                    }
                    val bytesPerKilobyte = 1024.0
                    // Example: 0.2 × 256 × 1024 × 1024 = 53687091.2, truncated to 53687091 bytes.
                    maxSize = (percent * memoryClass * bytesPerKilobyte * bytesPerKilobyte).toInt()
                }
                val strongCache: StrongCache =
                    if (maxSize > 0) SizedStrongCache(maxSize, weakCache) else EmptyStrongCache(weakCache)
                return MemoryCacheStore(strongCache, weakCache)
            }
            else -> {
                val context = config.context as Context
                var cache: DiskCacheStore?
                synchronized(CacheHolder) {
                    cache = CacheHolder.cache
                    if (cache == null) {
                        val fileSystem = FileSystem.SYSTEM
                        val dispatcher = Dispatchers.IO
                        val file = ImageUtils.cacheDirectory(context).resolve("image_cache")
                        val directory = file.toOkioPath()
                        // This default of 10485760 bytes stays if creating the directory or
                        // reading its volume stats throws.
                        var maxSize = 10485760L
                        try {
                            val dir = directory.toFile()
                            dir.mkdir()
                            val stats = StatFs(dir.absolutePath)
                            // Two percent of the volume's total size, clamped to
                            // 10485760..262144000 bytes; e.g. a 64 GiB volume gives about
                            // 1374389534 bytes, which is clamped down to 262144000.
                            maxSize = (stats.blockCountLong * 0.02 * stats.blockSizeLong).toLong()
                                .coerceIn(10485760L, 262144000L)
                        } catch (e: Exception) {
                        }
                        cache = DiskCacheStore(maxSize, directory, fileSystem, dispatcher)
                        CacheHolder.cache = cache
                    }
                }
                return cache
            }
        }
    }
}
