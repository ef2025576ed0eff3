/*
 * A single hook that receives a URL, a caller-supplied context object and parameters, and returns
 * a String.
 */
package com.pelrezo.interfaces.router;

import java.util.Map;

/**
 * 拦截器
 */
public interface IInterceptor{
    String invoke(String url, Object context, Map<String, Object> params);
}
