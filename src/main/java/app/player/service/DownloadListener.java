/*
 * Download manager listener that reacts to nothing: onIdle is empty and onDownloadRemoved only
 * checks that its download is not null.
 */
package app.player.service;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadManager.Listener;
import com.google.android.exoplayer2.offline.Download;

import app.ui4.ComposeUtilsKt;

public final class DownloadListener implements Listener {
    @Override
    public void onIdle(DownloadManager manager) {
    }

    @Override
    public void onDownloadRemoved(DownloadManager manager, Download download) {
        ComposeUtilsKt.checkNotNullParameter2(download, "download");
    }
}
