package com.pelrezo.pelrezo.view.activity

import callback.ValueCallback

class LoginSwipeProtocolCallback<T> (action: ()->Unit) : ValueCallback<Boolean> {

    private var action: () -> Unit  = action

    override fun onCallback(isPassed: Boolean) {
        // Action runs only when the check passed; false does nothing.
        if (isPassed) {
            action()
        }
    }
}
