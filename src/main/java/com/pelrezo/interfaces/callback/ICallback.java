package com.pelrezo.interfaces.callback;

import org.jetbrains.annotations.NotNull;

/**
 * Result of an asynchronous service call.
 */
public interface ICallback<T> {
    void onSuccess(T t);

    void onError(@NotNull Exception error);
}
