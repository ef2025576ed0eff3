/*
 * Upload callback like UploadCallback, but it also passes a second url and a fileUnionName value.
 */
package com.pelrezo.base.rest;

public interface UploadCallback2<T> {
    void onCallback(Boolean flag, String url, T t, String url2, String fileUnionName);
}
