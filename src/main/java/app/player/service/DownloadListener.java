package app.player.service;

import offline.DownloadController;
import offline.DownloadEventListener;
import offline.DownloadItem;

import app.ui4.ComposeUtilsKt;

/**
 * Ignores controller events and only null-checks the download on item events.
 */
public final class DownloadListener implements DownloadEventListener {
    @Override
    public void onControllerEvent(DownloadController manager) {
    }

    @Override
    public void onDownloadEvent(DownloadController manager, DownloadItem download) {
        ComposeUtilsKt.checkNotNullParameter2(download, "download");
    }
}
