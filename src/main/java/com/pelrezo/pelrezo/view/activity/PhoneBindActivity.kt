/*
 * Handles a phone-binding screen where the user enters a phone number and a verification code. The
 * number is sent to IPhoneBindPresenter to request a code, and the number and code are sent
 * together to bind the phone. Text watchers restyle the confirm button as either field changes. A
 * 30-second CountDownTimer locks the send-code label between requests. The presenter is attached
 * in onCreate and released in onDestroy, and it reports back through onInputCode and onBindPhone.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.StringUtils
import com.pelrezo.base.mvp.BaseAppCompactActivity
import com.pelrezo.base.utils.InputUtils
import com.pelrezo.interfaces.presenter.IPhoneBindPresenter
import com.pelrezo.interfaces.view.IPhoneBindActivity
import com.pelrezo.pelrezo.R

import javax.inject.Inject

import com.pelrezo.base.utils.Utils

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_phone_certify")
open class PhoneBindActivity : BaseAppCompactActivity(), IPhoneBindActivity {


    @ViewById(resName = "et_phone")
    lateinit var et_phone: EditText
    @ViewById(resName = "et_code")
    lateinit var et_code: EditText
    @ViewById(resName = "tv_code")
    lateinit var tv_code: TextView
    @ViewById(resName = "tv_confirm")
    lateinit var tv_confirm: TextView

    @Inject
    lateinit var phoneBindPresenter: IPhoneBindPresenter

    /**
     * Created on first use and reused, so each send restarts the same 30-second countdown with
     * 1-second ticks. Each tick disables the label and shows whole seconds left, truncated; for
     * example, 29500 ms shows 29. onFinish enables it again and resets the text.
     */
    private val timer by lazy {
        object : CountDownTimer(1000 * 30, 1000) {
            override fun onFinish() {
                tv_code.isEnabled = true
                tv_code.isClickable = true
                tv_code.isPressed = false
                tv_code.text = "发送"
            }

            override fun onTick(millisUntilFinished: Long) {
                tv_code.isEnabled = false
                tv_code.isClickable = false
                tv_code.isPressed = true
                tv_code.text = StringUtils.getString(R.string.get_validate_code_again, millisUntilFinished / 1000)
            }
        }
    }

    /**
     * Only changes appearance: the button turns red only when the phone field has exactly 11
     * characters and the code field exactly 4. onConfirm checks the input again, so a red button
     * does not mean the input is valid.
     */
    private fun isHighlight() {
        if (et_phone.text.length != 11 || et_code.text.length != 4) {
            tv_confirm.setBackgroundResource(R.drawable.bg_grey_info_entry)
            tv_confirm.setTextColor(
                    ContextCompat.getColor(this, R.color.translucent_black_70))
        } else {
            tv_confirm.setBackgroundResource(R.drawable.bg_red_info_round_big)
            tv_confirm.setTextColor(
                    ContextCompat.getColor(this, R.color.white))
        }
    }

    @AfterViews
    fun initView() {
        createCenterTitle("绑定手机")
        // Both fields call isHighlight after every edit, so the button style always reflects both
        // current values.
        et_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isHighlight()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        et_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isHighlight()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * The presenter calls this after a successful bind, and the screen closes.
     */
    override fun onBindPhone() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phoneBindPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from updating tv_code after the activity is destroyed.
        timer.cancel()
        phoneBindPresenter.onDestroy(this)
    }

    override fun onInputCode() {
        toast("短信发送成功")
    }

    @Click(resName = ["tv_code"])
     fun onSandCode() {
        // The length check alone lets through 11 characters that are not a phone number, so
        // InputUtils.isPhoneNum also has to pass. The countdown starts as soon as the request is
        // issued, without waiting for onInputCode.
        if (et_phone.text.length == 11 && InputUtils.isPhoneNum(et_phone.text.toString())) {
            phoneBindPresenter.sandCode(et_phone.text.trim().toString())
            timer.start()
        } else {
            toast("请输入正确的手机号码")
        }
    }

    @Click(resName = ["tv_confirm"])
     fun onConfirm() {
        // A tap that Utils.isFastDoubleClick reports as a repeat within 1000 is dropped, which
        // helps avoid sending bindPhone twice.
        if (Utils.isFastDoubleClick(1000))
            return
        if (et_phone.text.length == 11 && InputUtils.isPhoneNum(et_phone.text.toString())) {
            if (et_code.text.length == 4) {
                phoneBindPresenter.bindPhone(et_phone.text.trim().toString(), et_code.text.trim().toString())
            } else {
                toast("请输入验证码")
            }
        } else {
            toast("请输入正确的手机号码")
        }
    }

    companion object {
        private val logger = Logger.getLogger(PhoneBindActivity::class.java)
    }

}
