/*
 * Progress callback reporting the progress so far, the total, and whether the transfer has
 * finished.
 */
package com.pelrezo.base.rest;

/**
 * 进度回调的接口
 */
public interface ProgressListener {
    void onProgress(long progress, long total, boolean done);
}
