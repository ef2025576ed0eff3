/*
 * Upload result callback carrying a success flag, the resulting url and an extra value of type T.
 */
package com.pelrezo.base.rest;

public interface UploadCallback<T> {
    void onCallback(Boolean flag, String url, T t);
}
