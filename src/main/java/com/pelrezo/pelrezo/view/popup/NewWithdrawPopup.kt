/*
 * Shows a full-width centered popup where the user enters a crystal amount to withdraw, and hands
 * the trimmed text to the callback on confirm. initView runs from onCreate, binds the views and
 * wires the buttons. A TextWatcher on the input keeps at most two decimals and caps the value at
 * crystalCount. It also rewrites the tips line with the converted amount and the fee, computed
 * from rate and withdrawalFee. The close button dismisses without calling the callback.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.rest.Callback
import com.pelrezo.base.utils.Utils

/**
 * crystalCount is both the upper limit for the input and the value the fill-all button inserts;
 * callback receives the entered text, not a parsed number.
 */
class NewWithdrawPopup(
    context: Context,
    val crystalCount: Float,
    val withdrawalFee: Float,
    val rate: Float,
    val callback: Callback<String>
) :
    CenterPopupView(context) {
    private var type: Int? = 0
    private lateinit var et_content: EditText
    private lateinit var iv_close: TextView
    private lateinit var tv_all_withdrawal: TextView
    private lateinit var btn_confim: TextView
    private lateinit var v_seat: View
    private lateinit var tv_tips: TextView
    private lateinit var tv_tishi: TextView
    override fun getImplLayoutId(): Int {
        return R.layout.popup_new_withdraw
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        et_content = findViewById(R.id.et_content)
        iv_close = findViewById(R.id.iv_close)
        tv_all_withdrawal = findViewById(R.id.tv_all_withdrawal)
        tv_tishi = findViewById(R.id.tv_tishi)
        btn_confim = findViewById(R.id.btn_confim)
        v_seat = findViewById(R.id.v_seat)
        tv_tips = findViewById(R.id.tv_tips)

        // A repeat tap reported by Utils.isFastDoubleClick is ignored. Non-empty input is passed on
        // trimmed and closes the popup. Empty input only shows a toast.
        btn_confim.setOnClickListener {
            if (Utils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (et_content.text.isNotEmpty()) {
                callback.onCallback(et_content.text.toString().trim())
                dismiss()
            } else {
                ToastUtils.make().setBgResource(com.pelrezo.base.R.drawable.bg_yellow_round_big).setDurationIsLong(true).show("请输入要提现的水晶")
            }
        }
        iv_close.setOnClickListener {
            dismiss()
        }
        tv_all_withdrawal.setOnClickListener {
            // Fills in the whole balance with two decimals, for example 7.5 becomes 7.50, and the
            // TextWatcher then checks this text like typed input.
            et_content.setText(String.format("%.2f", crystalCount))
        }
        et_content.hint = "请输入小于" + String.format("%.2f", crystalCount) + "的数值"
        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Calling setText from here fires this listener again with the new text, so each
            // correction below is rechecked on a nested pass.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // If toFloat fails on text that is not a number, the exception is caught and the
                // tips line keeps its previous text.
                try {
                    var string = s.toString()
                    // keep at most two digits after the decimal point
                    if (string.contains(".")) {
                        val indexOf = string.indexOf(".")
                        // Example: in 12.345 the point is at index 2 and the length 6 exceeds 5,
                        // so the text is cut to 12.34 and the cursor moves to the end.
                        if (string.length > indexOf + 3) {
                            string = string.substring(0, indexOf + 3)
                            et_content.setText(string)
                            et_content.setSelection(string.length)
                        }
                    }
                    // A leading point becomes 0., so toFloat below sees a number and the text no
                    // longer starts with a point.
                    if (string.startsWith(".")) {
                        et_content.setText("0.")
                        et_content.setSelection(et_content.text.toString().length)
                    }
                    // Empty text, or a value no greater than crystalCount, updates the tips line;
                    // a larger value is replaced by crystalCount.
                    if (et_content.text.isNullOrBlank() || !(et_content.text.toString()
                            .toFloat() > crystalCount)
                    ) {
                        if (!et_content.text.startsWith(".") && et_content.text.isNotEmpty()) {
                            // The amount is input times rate, and the fee is that amount times
                            // withdrawalFee; for example, input 100 with rate 0.01 and
                            // withdrawalFee 0.1 shows 1.00 and 0.10.
                            tv_tishi.text = "你提现的水晶为" +
                                    String.format(
                                        "%.2f",
                                        et_content.text.toString().toFloat() * rate
                                    ) + "元，其中手续费为" +
                                    String.format(
                                        "%.2f",
                                        et_content.text.toString().toFloat() * rate * withdrawalFee
                                    ) + "元。此信息仅供参考，具体金额以实际到账为主。"
                        } else {
                            tv_tishi.text =
                                "你提现的水晶为0元，其中手续费为0元。此信息仅供参考，具体金额以实际到账为主。"
                        }
                    } else {
                        // Uses toString rather than two-decimal formatting, so a limit of 50.0
                        // appears as 50.0, and the cursor is placed at its end.
                        et_content.setText(crystalCount.toString())
                        et_content.setSelection(crystalCount.toString().length)
                    }
                } catch (e: Exception) {
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
