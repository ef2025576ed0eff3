/*
 * Verifies a phone number by SMS code through an injected IPhoneCertifyPresenter. onCreate must
 * inject the presenter, register this view with it and only then bind views, because the click
 * handlers call the presenter. Requesting a code starts a 30-second countdown that disables the
 * code button. Confirming sends the phone and code to the presenter and closes the popup at once.
 * onDestroy cancels the timer and unregisters from the presenter.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.os.CountDownTimer
import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.utils.InputUtils
import com.pelrezo.interfaces.beans.pelrezo.MissionBean
import com.pelrezo.interfaces.presenter.IPhoneCertifyPresenter
import com.pelrezo.interfaces.view.IPhoneCertifyPopup
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import com.lxj.xpopup.animator.PopupAnimator

import javax.inject.Inject

import com.pelrezo.base.utils.Utils

import org.apache.log4j.Logger

open class PhoneCertifyPopup(context: Context) : CenterPopupView(context),IPhoneCertifyPopup {

    companion object {
        private val logger = Logger.getLogger(PhoneCertifyPopup::class.java)
    }

    private lateinit var tv_confirm: TextView
    internal lateinit var tv_code: TextView
    private lateinit var et_phone: EditText
    private lateinit var et_code: EditText


    @Inject
    lateinit var phoneCertifyPresenter:IPhoneCertifyPresenter

    /**
     * The timer is created lazily and ticks every second for 30 seconds. Each tick shows the whole
     * seconds left, so 25400 ms remaining shows 25.
     */
    private val timer: CountDownTimer by lazy {
        object : CountDownTimer(30000, 1000) {
            override fun onTick(millisInFuture: Long) {
                // Each tick reapplies the disabled state, so no further SMS can be requested until
                // onFinish restores the button.
                tv_code.isEnabled = false
                tv_code.isClickable = false
                tv_code.isPressed = true
                tv_code.text = StringUtils.getString(R.string.get_validate_code_again, millisInFuture / 1000)
            }
            override fun onFinish() {
                tv_code.isEnabled = true
                tv_code.isClickable = true
                tv_code.isPressed = false
                tv_code.text = StringUtils.getString(R.string.get_validate_code)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.activity_phone_certify
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(getContext()) * 0.8f).toInt()
    }

    override fun getMaxHeight(): Int {
        // Height is capped at 0.7 of XPopupUtils.getAppHeight.
        return (XPopupUtils.getAppHeight(getContext()) * 0.7f).toInt()
    }


    private fun initView() {
        et_phone = findViewById(R.id.et_phone)
        et_code = findViewById(R.id.et_code)
        tv_code = findViewById(R.id.tv_code)
        tv_confirm = findViewById(R.id.tv_confirm)
        tv_code.setOnClickListener {
            val phone = et_phone.text.toString()
            // The phone must be non-blank and pass InputUtils.isPhoneNum. Otherwise control falls
            // through to the invalid-phone toast.
            if (phone.isNotBlank() && InputUtils.isPhoneNum(et_phone.text.toString())) {
                phoneCertifyPresenter.requestSms(et_phone.text.toString())
                // The countdown starts right after the request is issued, without waiting for the
                // presenter to report success.
                startTimer()
                return@setOnClickListener
            }
            val message = StringUtils.getString(R.string.input_correct_phone)
            toast(message)
        }
        tv_confirm.setOnClickListener {
            // Taps that Utils.isFastDoubleClick flags within 1000 ms are ignored.
            if (Utils.isFastDoubleClick(1000)) return@setOnClickListener
            val phone = et_phone.text.toString()
            if (phone.isNotBlank() && InputUtils.isPhoneNum(et_phone.text.toString())) {
                // The code is passed as typed, even if empty, and the popup closes without waiting
                // for the presenter's answer.
                phoneCertifyPresenter.identifyPhone(et_phone.text.toString(),et_code.text.toString())
                dismiss()
                return@setOnClickListener
            }
            val message = StringUtils.getString(R.string.input_correct_phone)
            toast(message)
        }
    }

    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }

    /**
     * The body is empty, so the mission list from the presenter is ignored here.
     */
    override fun onCodeResponse(missions: List<MissionBean>) {

    }

    override fun onCreate() {
        super.onCreate()
        // Injection must run first, because the next line reads the lateinit presenter, which
        // throws if unset.
        ComponentUtils.inject(this@PhoneCertifyPopup, this@PhoneCertifyPopup.context)

        phoneCertifyPresenter.onCreate(this)

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // If no code was ever requested, this line first creates the lazy timer and then cancels
        // it.
        timer.cancel()
        phoneCertifyPresenter.onDestroy(this)
    }

    override fun onInputCode() {
        // This message is a fixed literal rather than a string resource like the other toasts.
        toast("验证码已发送")
    }

    open fun startTimer() {
        timer.start()
    }

    override fun toast(message: String) {
        ToastUtils.showShort(message)
    }

}
