/*
 * Generic single-method callback that hands one result of type T back to the caller.
 */
package com.pelrezo.base.rest;

public interface Callback<T> {
    void onCallback(T t);
}
