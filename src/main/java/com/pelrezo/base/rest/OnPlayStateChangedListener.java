/*
 * Listener notified with the new integer play state whenever that state changes.
 */
package com.pelrezo.base.rest;

public interface OnPlayStateChangedListener {
    void onStateChanged(int state);
}
