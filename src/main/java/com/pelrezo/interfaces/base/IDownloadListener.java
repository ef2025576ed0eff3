/*
 * Callbacks for the download list: an entry added, an entry removed, and progress on any entry.
 */
package com.pelrezo.interfaces.base;

public interface IDownloadListener {

    void onAddDownload(IDownloadService.DownloadInfo info);

    void onRemoveDownload(IDownloadService.DownloadInfo info);

    void onAnyProcess(IDownloadService.DownloadInfo info);
}
