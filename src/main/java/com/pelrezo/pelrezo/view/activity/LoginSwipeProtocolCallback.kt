/*
 * Runs the given action only when the callback reports true; a false result does nothing.
 */
package com.pelrezo.pelrezo.view.activity

import com.pelrezo.base.rest.Callback

class LoginSwipeProtocolCallback<T> (action: ()->Unit) : Callback<Boolean> {

    private var action: () -> Unit  = action

    override fun onCallback(isPassed: Boolean) {
        if (isPassed) {
            action()
        }
    }
}
