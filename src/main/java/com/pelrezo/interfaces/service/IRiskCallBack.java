/*
 * Callback that hands a result back as an int code and a non-null message.
 */
package com.pelrezo.interfaces.service;

import org.jetbrains.annotations.NotNull;

public interface IRiskCallBack {
    void getResult(int code, @NotNull String message);
}
