/*
 * Callbacks for a download's cancel, success and failure outcomes.
 */
package com.pelrezo.interfaces.base;

public interface IServerDownloadListener {
    void onCancel();

    void onSuccess();

    void onFailed();
}
