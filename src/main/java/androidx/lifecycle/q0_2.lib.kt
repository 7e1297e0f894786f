/*
 * A single Function0 whose integer d selects one of many behaviours and whose e is the one object
 * that behaviour works on, cast to whatever type that kind expects. invoke is the entry point:
 * some kinds compute their value inline (a database helper, a decoded image, a client binding),
 * paging kinds go through a(), certificate and class-path-root kinds go through b(), and
 * side-effect-only kinds go through c() and then return Unit. Pairing a kind with an object of the
 * wrong type throws ClassCastException at the cast. No state is kept between calls beyond what a
 * kind writes into e.
 */
package androidx.lifecycle

import account.LoginRequest
import account.SharedHolder
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import animation.AnimatedFloat
import async.DispatcherPool
import async.FlowOps
import bytestream.FileSystems
import bytestream.PeekingSource
import bytestream.ZipFileSystem
import callbacks.CallbackLambda
import clientapi.ClientBinding
import connection.Connection
import content.FilterArgs
import content.ItemArgs
import content.ScreenArgs
import content.SourceArgs
import contentpage.PageRequest
import contentquery.QueryRequest
import database.DatabaseHelperFactory
import database.DatabaseOpenHelper
import decode.BitmapDecoder
import decode.DecodeResult
import decode.DecodeUtils
import decode.ExceptionCatchingSource
import decode.ExifData
import decode.ExifStream
import decode.ExifSupport
import decode.ResourceMetadata
import deferred.DeferredValue
import dialogs.Dismissible
import dimensions.Dimensions
import enums.Ordinals
import events.EventSource
import exif.ExifReader
import filters.EntryFilters
import flows.BlockFlow
import flows.HandledFlow
import grouped.SourceSlot
import groupedpaging.FilteredPagingSource
import groupedpaging.GroupedPagingSource
import imagerequest.RequestDefaults
import images.ImageLoaderImpl
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import listing.ListingViewModel
import listingevents.RefreshEvent
import login.LoginEventHandler
import login.LoginScreenViewModel
import media.MediaOwner
import net.PathFactory
import owners.OwnerSupport
import paging.CachedEventFlow
import paging.EventStorage
import paging.FlowHandler
import paging.InsertEvent
import androidx.paging.LoadType
import paging.PageEvent
import androidx.paging.PagingSource
import recent.RecentRepository
import recentpaging.RecentPagingSource
import saved.SavedSourceHolder
import savedpaging.SavedPagingSource
import screen.ScreenController
import screen.ScreenResultHandler
import screen.ScreenViewModel
import screendata.ScreenRequest
import screenstate.ScreenLoaded
import screenstate.ScreenState
import session.SessionListener
import session.SessionManager
import setup.SetupBuilder
import setup.SetupResult
import streams.Streams
import support.Extensions
import zipformat.EocdRecord
import zipindex.ZipPaths

/**
 * The branches of q0_2 that stay out of the build (build-excludes.txt), moved here from q0_2.kt with
 * their lines unchanged: copies of library internals that need private members, which no
 * suppression of Kotlin's internal check reaches: paging's CachedPageEventFlow private pageController
 * (2), sqlite-framework's FrameworkSQLiteOpenHelper private context/name/useNoBackupDirectory/
 * allowDataLossOnRecovery/writeAheadLoggingEnabled (6), coil's BitmapFactoryDecoder private source
 * (8), OkHttp's RealConnection private handshake field (28) and okio's ResourceFileSystem classpath
 * roots (above 28: its file-private EocdRecord and private buildIndex); kind 7 reads a defaultsLazy
 * that coil 2's RealImageLoader doesn't have. The kinds that nothing in the project creates are
 * 0, 1, 4, 5, 9, 10, 13 to 15, 17, 18, 20 to 22, 24 to 27.
 */
class q0_2Library(@JvmField val d: Int, @JvmField val e: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds a new PagingSource for kinds 14, 17, 21 and 22, and throws IllegalArgumentException
     * for any other kind. For 14, 21 and 22 the new source is also stored back into the holder or
     * slot it came from, so that object always points at the latest source. Each call creates a
     * fresh instance, because a paging factory must not return a source it has already handed out.
     */
    fun a(): PagingSource<*, *> {
        val d1 = d
        val e1 = e
        return when (d1) {
            14 -> {
                val holder = e1 as SavedSourceHolder
                val source = SavedPagingSource(holder.query, holder.dataSource)
                holder.currentSource = source
                source
            }
            17 -> RecentPagingSource(e1 as RecentRepository)
            21 -> {
                val slot = e1 as SourceSlot
                val source = GroupedPagingSource((slot.args as SourceArgs).key, slot.request as PageRequest)
                slot.current = source
                source
            }
            22 -> {
                val slot = e1 as SourceSlot
                val source = FilteredPagingSource((slot.args as FilterArgs).key, slot.request as QueryRequest)
                slot.current = source
                source
            }
            else -> throw IllegalArgumentException("kind $d1")
        }
    }

    /**
     * For kind 28, returns the peer certificates of a connection. For any other kind, returns the
     * roots of a class loader's resources, each a pair of a file system and the path inside it.
     * Kind 28 needs a completed handshake; if there is none, the !! throws NullPointerException.
     */
    fun b(): List<*> {
        val d1 = d
        val e1 = e
        when (d1) {
            28 -> {
                val handshake = (e1 as Connection).handshake!!
                return (handshake.peerCertificates() as Iterable<*>).map { it as X509Certificate }
            }
            else -> {
                val loader = e1 as ClassLoader
                val fileRoots = ArrayList<Pair<Any, Any>>()
                // getResources("") lists the class-path directories. Only file: URLs become roots,
                // each on the system file system at that directory. Other URLs, such as jar: ones,
                // are skipped here and are found through their manifests below.
                for (url in Collections.list(loader.getResources(""))) {
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        Pair<Any, Any>(FileSystems.SYSTEM, PathFactory.fromFile(File(url.toURI())))
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }
                val jarRoots = ArrayList<Pair<Any, Any>>()
                // Each jar is found through its manifest. For
                // jar:file:/lib/a.jar!/META-INF/MANIFEST.MF, substring(4, indexOf("!")) removes
                // "jar:" and the entry part, leaving file:/lib/a.jar, which becomes the zip path.
                // A URL without "!", or one not starting with jar:file:, gives no root.
                for (url in Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    var root: Pair<Any, Any>? = null
                    if (urlString.startsWith("jar:file:")) {
                        val suffixStart = urlString.indexOf("!")
                        if (suffixStart != -1) {
                            val zipPath = PathFactory.fromFile(File(URI.create(urlString.substring(4, suffixStart))))
                            val fileSystem = FileSystems.SYSTEM
                            val predicate = EntryFilters.ACCEPT_ALL
                            // The archive is opened read-only only to index it. use closes the
                            // handle once the index is built; ZipFileSystem receives the path, the
                            // file system and the index, not the handle.
                            val zipFileSystem = fileSystem.openReadOnly(zipPath).use { fileHandle ->
                                // Scan backwards for the end of central directory record.
                                var eocdOffset = fileHandle.size() - 22
                                // The fields read at a candidate offset add up to 22 bytes: a
                                // 4-byte signature, four 2-byte numbers, 4 skipped bytes, a 4-byte
                                // offset and a 2-byte comment length. A shorter file cannot hold
                                // the record.
                                if (eocdOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.size())
                                }
                                // The comment length is a 16-bit field, so the record cannot start
                                // more than 65535 bytes before the last possible position. The
                                // search therefore stops 65536 bytes back, or at 0 for small
                                // files. Example: a 1000-byte file is first checked at 978 and can
                                // be searched down to 0.
                                val stopOffset = Math.max(eocdOffset - 65536L, 0L)
                                lateinit var record: EocdRecord
                                while (true) {
                                    // A new buffered reader is opened at each candidate offset and
                                    // closed in finally, whether or not the signature matches.
                                    // Each failed try moves the search one byte back.
                                    val reader = Streams.buffer(fileHandle.source(eocdOffset))
                                    try {
                                        if (reader.readIntLe() == 101010256) {
                                            val diskNumber = reader.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDir = reader.readShortLe().toInt() and 0xffff
                                            val entryCount = (reader.readShortLe().toInt() and 0xffff).toLong()
                                            val totalEntryCount = (reader.readShortLe().toInt() and 0xffff).toLong()
                                            // Archives spanning several disks are rejected: the
                                            // entry count on this disk must equal the total, and
                                            // both disk numbers must be 0.
                                            if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the 4-byte central directory size; entries are
                                            // read by count instead.
                                            reader.skip(4L)
                                            // The offset is an unsigned 32-bit value, so masking
                                            // with 0xffffffffL keeps offsets above Int.MAX_VALUE
                                            // positive.
                                            val centralDirectoryOffset = reader.readIntLe().toLong() and 0xffffffffL
                                            val commentByteCount = reader.readShortLe().toInt() and 0xffff
                                            record = EocdRecord(commentByteCount, entryCount, centralDirectoryOffset)
                                            // The comment is read only to consume it; its text is
                                            // discarded.
                                            reader.readUtf8(record.commentByteCount.toLong())
                                            break
                                        }
                                    } finally {
                                        reader.close()
                                    }
                                    eocdOffset += -1L
                                    if (eocdOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }

                                // A zip64 locator, if present, precedes the end of central directory record.
                                val locatorOffset = eocdOffset - 20
                                var index = 0L
                                // The locator's fields (a 4-byte signature, a 4-byte disk number,
                                // an 8-byte offset and a 4-byte disk count) add up to 20 bytes, so
                                // it is looked for right before the record, and only when there is
                                // room there.
                                if (locatorOffset > 0L) {
                                    Streams.buffer(fileHandle.source(locatorOffset)).use { locator ->
                                        if (locator.readIntLe() == 117853008) {
                                            val diskWithEocd = locator.readIntLe()
                                            val zip64EocdOffset = locator.readLongLe()
                                            // Exactly one disk is allowed, and the zip64 record
                                            // must be on disk 0.
                                            if (locator.readIntLe() != 1 || diskWithEocd != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // When the locator is present, record is replaced with
                                            // the zip64 record's 64-bit entry count and central
                                            // directory offset, keeping the comment length from
                                            // the classic record. Without a locator, the 16-bit
                                            // and 32-bit values stay in use.
                                            record = Streams.buffer(fileHandle.source(zip64EocdOffset)).use { zip64 ->
                                                val signature = zip64.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + Streams.hex(101075792) +
                                                            " but was " + Streams.hex(signature)
                                                    )
                                                }
                                                // Skips the 12 bytes before the disk numbers, which
                                                // this reader does not use.
                                                zip64.skip(12L)
                                                val diskNumber = zip64.readIntLe()
                                                val diskWithCentralDir = zip64.readIntLe()
                                                val entryCount = zip64.readLongLe()
                                                // The count on this disk is read first and compared
                                                // with the total read immediately after; any
                                                // mismatch counts as spanned.
                                                if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips the 8-byte central directory size.
                                                zip64.skip(8L)
                                                val centralDirectoryOffset = zip64.readLongLe()
                                                EocdRecord(record.commentByteCount, entryCount, centralDirectoryOffset)
                                            }
                                        }
                                    }
                                }

                                // Exactly entryCount entries are read in sequence from the start
                                // of the central directory, with index counting them. A local
                                // header offset at or past the central directory means the archive
                                // is corrupt. Entries that pass the predicate are kept, and
                                // ACCEPT_ALL passes every one.
                                val entries = ArrayList<Any?>()
                                Streams.buffer(fileHandle.source(record.centralDirectoryOffset)).use { directory ->
                                    val entryCount = record.entryCount
                                    while (index < entryCount) {
                                        val entry = Streams.readEntry(directory)
                                        if (entry.offset >= record.centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        if (predicate.invoke(entry) as Boolean) {
                                            entries.add(entry)
                                        }
                                        index += 1L
                                    }
                                }
                                // The kept entries are turned into the index that the
                                // ZipFileSystem is built on.
                                val entryIndex = Streams.buildIndex(entries)
                                ZipFileSystem(zipPath, fileSystem, entryIndex)
                            }
                            root = Pair<Any, Any>(zipFileSystem, ZipPaths.ROOT)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // Jar roots come first in the result, then directory roots. A jar reached through
                // two manifest URLs appears twice.
                return jarRoots + fileRoots
            }
        }
    }

    /**
     * Runs the side effects of the kinds that invoke turns into Unit. Any kind other than 4, 13,
     * 15, 20 or 26 is treated as a ScreenController and refreshed.
     */
    fun c() {
        val d1 = d
        val e1 = e
        when (d1) {
            4 -> (e1 as EventSource).signal.emit(Unit)
            13 -> {
                // Wraps the login request in a flow, passes it through FlowHandler(2, null),
                // handles each emission with LoginEventHandler, and launches the result in the
                // scope that Extensions.scopeOf gives for the view model.
                val viewModel = e1 as LoginScreenViewModel
                Log.d("debug", "LoginScreenViewModel.sendLoginNumberEntered()")
                val repository = viewModel.repository
                val upstream = BlockFlow(LoginRequest(repository, null))
                val handled = HandledFlow(upstream, FlowHandler(2, null))
                FlowOps.launchIn(FlowOps.onEach(LoginEventHandler(null), handled), Extensions.scopeOf(viewModel))
            }
            15 -> {
                // The dialog is read from the Ref at call time, so whichever dialog was stored
                // last is the one dismissed. A null dialog, or one not showing, is left alone.
                val dialog = (e1 as Ref.ObjectRef<*>).element as Dismissible?
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss()
                }
            }
            20 -> (e1 as ListingViewModel).events.post(RefreshEvent)
            26 -> {
                val viewModel = e1 as ScreenViewModel
                val value = viewModel.state.value as ScreenState
                // Reloads only from the loaded state; in any other state the call does nothing.
                // The loaded value goes to ScreenResultHandler along with the view model, and the
                // request runs on DispatcherPool.background.
                if (value is ScreenLoaded) {
                    val repository = viewModel.repository
                    val upstream = BlockFlow(ScreenRequest(repository, null))
                    FlowOps.launchIn(
                        FlowOps.flowOn(FlowOps.onEach(ScreenResultHandler(viewModel, value, null), upstream), DispatcherPool.background),
                        Extensions.scopeOf(viewModel)
                    )
                }
            }
            else -> (e1 as ScreenController).refresh()
        }
    }
    /**
     * Dispatches on d. Kinds 4, 13, 15, 20, 26 and 27 run c() and return Unit. Kinds 14, 17, 21
     * and 22 return a(). Kind 28, and every kind not listed, returns b(). The result type
     * therefore depends on the kind.
     */
    override fun invoke(): Any? {
        val unit = Unit
        val d1 = d
        val e1 = e
        when (d1) {
            0 -> return OwnerSupport.resolve(e1 as a1_2)
            1 -> {
                val builder = e1 as SetupBuilder
                return SetupResult(builder.context, builder.options)
            }
            2 -> {
                // Looks only at the first event in the cached flow's buffer. It is returned if it
                // is an insert with LoadType.REFRESH; otherwise, including when the buffer is
                // empty, the result is null.
                val event = ((e1 as CachedEventFlow).controller.state as EventStorage).buffer.asList().firstOrNull() as PageEvent?
                if (event != null && event is InsertEvent && event.loadType === LoadType.REFRESH) {
                    return event
                }
                return null
            }
            4 -> {
                c()
                return unit
            }
            5 -> return (e1 as DeferredValue).create()
            6 -> {
                val factory = e1 as DatabaseHelperFactory
                val helper: SQLiteOpenHelper
                // With a name and useNoBackupDirectory set, the database file is placed in
                // noBackupFilesDir by absolute path. Otherwise the name is passed unchanged, and a
                // null name gives SQLiteOpenHelper an in-memory database.
                if (factory.name != null && factory.useNoBackupDirectory) {
                    val file = File(factory.context.noBackupFilesDir, factory.name)
                    helper = DatabaseOpenHelper(
                        factory.context,
                        file.absolutePath,
                        SharedHolder(6, null),
                        factory.callback,
                        factory.allowDataLossOnRecovery
                    )
                } else {
                    helper = DatabaseOpenHelper(
                        factory.context,
                        factory.name,
                        SharedHolder(6, null),
                        factory.callback,
                        factory.allowDataLossOnRecovery
                    )
                }
                helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
                return helper
            }
            // Reading value on the Lazy computes the defaults on first access.
            7 -> return (e1 as ImageLoaderImpl).defaultsLazy.value as RequestDefaults
            8 -> {
                // Decodes an image in three passes over one source: first the bounds and mime
                // type, then, if chosen, the EXIF orientation, then the full decode with sampling
                // and scaling.
                val decoder = e1 as BitmapDecoder
                val options = BitmapFactory.Options()
                val imageSource = decoder.source
                // BitmapFactory reports read errors by returning null rather than throwing. Reads
                // therefore go through ExceptionCatchingSource, and its stored exception is
                // checked and rethrown after each pass.
                val safeSource = ExceptionCatchingSource(imageSource.source())
                val bufferedSource = Streams.buffer(safeSource)

                // First pass: read only the image bounds and mime type.
                options.inJustDecodeBounds = true
                // With inJustDecodeBounds set, only the out fields such as size, mime type and
                // config are filled in. Reading through a PeekingSource leaves the final decode to
                // read bufferedSource itself.
                BitmapFactory.decodeStream(Streams.buffer(PeekingSource(bufferedSource)).inputStream(), null, options)
                val boundsException = safeSource.exception as Exception?
                if (boundsException != null) {
                    throw boundsException
                }
                options.inJustDecodeBounds = false

                val outMimeType = options.outMimeType
                // The ordinal of the orientation policy decides EXIF reading: 0 never reads it, 1
                // reads it only when the mime type is in ExifSupport.SUPPORTED_MIME_TYPES (a null
                // type means no), and 2 always reads it.
                val readExif = when (Ordinals.indexOf(decoder.orientationPolicy)) {
                    0 -> false
                    1 -> outMimeType != null && ExifSupport.SUPPORTED_MIME_TYPES.contains(outMimeType)
                    2 -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                val exifData: ExifData
                if (readExif) {
                    val exifStream = ExifStream(Streams.buffer(PeekingSource(bufferedSource)).inputStream())
                    val exifReader = ExifReader(exifStream)
                    val flipAttribute = exifReader.getAttribute("Orientation")
                    // A missing Orientation attribute, or one that is not a number, counts as 1,
                    // which means no flip and 0 degrees.
                    val flipOrientation = if (flipAttribute != null) {
                        try {
                            flipAttribute.getIntValue(exifReader.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // Orientations 2, 4, 5 and 7 are mirrored. Orientations 3 and 4 give 180°, 5
                    // and 8 give 270°, and 6 and 7 give 90°. Example: 7 gives isFlipped true and
                    // 90 degrees; 1, or any other value, gives neither.
                    val isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5
                    val rotationAttribute = exifReader.getAttribute("Orientation")
                    val rotationOrientation = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.getIntValue(exifReader.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    val degrees = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    exifData = ExifData(degrees, isFlipped)
                } else {
                    exifData = ExifData.NONE
                }
                val exifException = safeSource.exception as Exception?
                if (exifException != null) {
                    throw exifException
                }

                options.inMutable = false
                val decodeOptions = decoder.options
                val colorSpace = decodeOptions.colorSpace
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha
                var config = decodeOptions.config
                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                // A flipped or rotated image is redrawn below into a new bitmap with the decoded
                // config. A missing or HARDWARE config is therefore replaced by ARGB_8888 here.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha, so when RGB_565 is allowed, a JPEG that would decode as
                // ARGB_8888 uses RGB_565, which takes half the bytes per pixel.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source whose own config is RGBA_F16 keeps that config unless a hardware bitmap
                // was requested.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

                val metadata = imageSource.metadata()
                val isResource = metadata is ResourceMetadata
                val context = decodeOptions.context
                val size = decodeOptions.size
                // A resource decoded at original size is scaled from the resource's density to the
                // screen's, as Android scales resources, with no sampling.
                if (isResource && Extensions.isOriginal(size)) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = (metadata as ResourceMetadata).density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    // If the bounds pass gave no positive width or height, sampling and scaling
                    // are turned off.
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // At 90° or 270° the stored width and height are swapped relative to
                            // the shown image, so the source sides are swapped before being
                            // compared with the target.
                            val rotated = rotationDegrees == 90 || rotationDegrees == 270
                            val srcWidth = if (rotated) outHeight else outWidth
                            val srcHeight = if (rotated) outWidth else outHeight
                            val scale = decodeOptions.scale
                            val dstWidth = if (Extensions.isOriginal(size)) {
                                srcWidth
                            } else {
                                Dimensions.toPx(size.width, scale)
                            }
                            val dstHeight = if (Extensions.isOriginal(size)) {
                                srcHeight
                            } else {
                                Dimensions.toPx(size.height, scale)
                            }
                            // Sampling uses the power of two at or below each side's ratio.
                            // Example: for a 4000×3000 source and a 1000×1000 target, widthRatio
                            // is highestOneBit(4)=4 and heightRatio is highestOneBit(3)=2. Ordinal
                            // 0 takes 2 and ordinal 1 takes 4. A ratio of 0, when the source is
                            // smaller than the target, is raised to 1 below.
                            val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                            var sampleSize = when (Ordinals.indexOf(scale)) {
                                0 -> Math.min(widthRatio, heightRatio)
                                1 -> Math.max(widthRatio, heightRatio)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            val sample = sampleSize.toDouble()
                            // What remains after sampling is scaled toward the target. Continuing
                            // with sample 2: widthScale is 1000/2000=0.5 and heightScale is
                            // 1000/1500≈0.667. Ordinal 0 takes the larger, giving about 1333×1000,
                            // which covers the target. With sample 4 the scales are 1.0 and 1.333;
                            // ordinal 1 takes 1.0, so there is no scaling and the 1000×750 result
                            // fits inside.
                            val widthScale = dstWidth / (srcWidth / sample)
                            val heightScale = dstHeight / (srcHeight / sample)
                            var multiplier = when (Ordinals.indexOf(scale)) {
                                0 -> Math.max(widthScale, heightScale)
                                1 -> Math.min(widthScale, heightScale)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // When inexact sizes are allowed, the image is never enlarged after
                            // sampling.
                            if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                                multiplier = 1.0
                            }
                            options.inScaled = multiplier != 1.0
                            if (options.inScaled) {
                                if (multiplier > 1.0) {
                                    // BitmapFactory scales by inTargetDensity / inDensity. Fixing
                                    // one side at Int.MAX_VALUE keeps the integer ratio as close
                                    // to the multiplier as possible. Example: a multiplier of 0.5
                                    // gives inTargetDensity 1073741824 over Int.MAX_VALUE.
                                    options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                                }
                            }
                        } else {
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // The full decode reads bufferedSource from its start, and use closes it once
                // decoding ends.
                var bitmap = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
                val decodeException = safeSource.exception as Exception?
                if (decodeException != null) {
                    throw decodeException
                }
                // A null bitmap with no stored exception means the bytes were read but could not
                // be decoded as an image.
                if (bitmap == null) {
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                    )
                }
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Apply the EXIF flip and rotation to the decoded bitmap.
                if (isFlipped || rotationDegrees > 0) {
                    // The flip is applied before the rotation, both around the centre, and the
                    // mapped bounds give the shift back to the origin. Example: a 100×50 image
                    // rotated 90° about (50,25) maps to left 25, top −25, so the matrix is
                    // translated by (−25, 25) and drawn into a 50×100 bitmap.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    val left = rect.left
                    if (left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-left, -rect.top)
                    }
                    val output: Bitmap
                    if (rotationDegrees == 90 || rotationDegrees == 270) {
                        output = Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        output = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(output).drawBitmap(bitmap, matrix, DecodeUtils.PAINT)
                    // Once the original bitmap has been drawn into output it is recycled, and only
                    // output is used from then on.
                    bitmap.recycle()
                    bitmap = output
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // Reports the result as sampled whenever the sample size is above 1 or density
                // scaling was applied.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                return DecodeResult(drawable, isSampled)
            }
            9 -> return ((e1 as AnimatedFloat).value as Number).toFloat()
            10 -> return CallbackLambda(2, e1 as MediaOwner)
            13 -> {
                c()
                return unit
            }
            14 -> return a()
            15 -> {
                c()
                return unit
            }
            17 -> return a()
            18 -> {
                // Each call binds the manager's client to a new SessionListener for the same
                // manager, giving a new ClientBinding.
                val manager = e1 as SessionManager
                val client = manager.client
                val listener = SessionListener(manager)
                return ClientBinding(client, listener)
            }
            20 -> {
                c()
                return unit
            }
            21 -> return a()
            22 -> return a()
            24 -> return (e1 as ScreenArgs).payload
            25 -> return (e1 as ItemArgs).payload
            26 -> {
                c()
                return unit
            }
            27 -> {
                c()
                return unit
            }
            // Kind 28 and any unknown kind both end in b(), which treats every kind other than 28
            // as a class loader.
            28 -> return b()
            else -> return b()
        }
    }
}
