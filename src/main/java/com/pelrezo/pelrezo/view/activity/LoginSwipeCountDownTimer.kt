/*
 * Runs a 30-second resend countdown on the owning swipe activity's request-code text view, ticking
 * once a second.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.CountDownTimer
import com.pelrezo.pelrezo.R

class LoginSwipeCountDownTimer(private val owner: LoginSwipeActivity)
    : CountDownTimer(30000, 1000) {

    /**
     * While the countdown runs, the view is disabled and shown pressed. The label shows whole
     * seconds left by integer division, so 29999 ms shows 29.
     */
    override fun onTick(millisUntilFinished: Long) {
        owner.tv_request_code.isEnabled = false
        owner.tv_request_code.isClickable = false
        owner.tv_request_code.isPressed = true
        owner.tv_request_code.text = owner.getString(R.string.get_validate_code_again, millisUntilFinished / 1000)
    }

    /**
     * Restores the view so a code can be requested again.
     */
    override fun onFinish() {
        owner.tv_request_code.isEnabled = true
        owner.tv_request_code.isClickable = true
        owner.tv_request_code.isPressed = false
        owner.tv_request_code.text = owner.getString(R.string.get_validate_code)
    }
}
