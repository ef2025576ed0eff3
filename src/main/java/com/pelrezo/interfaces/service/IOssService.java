/*
 * Object storage contract that initializes from OssInfoData, reads the region, signs image urls by
 * object key, and uploads images or videos asynchronously.
 */
package com.pelrezo.interfaces.service;

import com.pelrezo.interfaces.beans.oss.OssInfoData;
import com.pelrezo.interfaces.callback.ICallback;

import org.jetbrains.annotations.NotNull;

public interface IOssService {
    void initService(@NotNull OssInfoData ossInfoData);

    @NotNull
    String getRegion();

    @NotNull
    String signImageUrl(@NotNull String objectKey);

    /**
     * Completion is reported through the Boolean callback rather than a return value.
     */
    void asyncPutImage(@NotNull String objectKey, @NotNull String uploadFilePath, @NotNull String region, @NotNull String sdk, @NotNull ICallback<Boolean> callback);

    void asyncPutVideo(@NotNull String objectKey, @NotNull String uploadFilePath, @NotNull String region, @NotNull String sdk, @NotNull ICallback<Boolean> callback);
}
