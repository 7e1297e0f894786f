package app.hitter.sync

/** The downloaded screen's view model under the names its screen and sync steps use. */
typealias SyncViewModel = hittersync.HitterSyncViewModel
typealias SyncController = hittersync.HitterSyncViewModel

/** The dispatcher the downloads are read on. */
fun app.download.TrackDownloaderImpl.dispatcher() = kotlinx.coroutines.Dispatchers.IO
