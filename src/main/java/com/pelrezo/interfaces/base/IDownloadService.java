/*
 * Contract for a download manager that starts downloads, lists them, stops them all and counts the
 * active ones. Each DownloadInfo exposes the remote URL, local path, original file name, and
 * current and total size.
 */
package com.pelrezo.interfaces.base;

import java.util.List;

public interface IDownloadService {

    String DOWNLOAD_CANCEL = "cancel";

    int download(String url, String targetPath, String fileName, String fileMark, int size);

    /**
     * 获取下载列表
     */
    List<DownloadInfo> getCurrentDownloadList();

    /**
     * 停止所有下载
     */
    void stopAllDownload();

    /**
     * 获取正在下载的任务数
     */
    int downloadingCount();


    interface DownloadInfo{
        String getRemoteUrl();
        String getLocalPath();
        String getOriginFilename();
        long getCurrentSize();
        long getTotalSize();
    }
}
