/*
 * Serializes any object to a JSON string with GsonUtils and wraps it as an OkHttp request body
 * typed application/json with UTF-8.
 */
package com.pelrezo.base.rest;

import com.blankj.utilcode.util.GsonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyCreateHelper {

    public static RequestBody createRequestBody(Object body) {
        String jsonString = GsonUtils.toJson(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), jsonString);

        return requestBody;
    }
}
