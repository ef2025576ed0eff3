package com.pelrezo.base.utils;

import com.google.gson.Gson;

import java.util.Map;

/**
 * JSON bodies of the web API requests.
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    /**
     * The map as a JSON object; entries whose value is null are left out.
     */
    public static String paramsMap2Json(Map<String, ?> params) {
        return gson.toJson(params);
    }
}
