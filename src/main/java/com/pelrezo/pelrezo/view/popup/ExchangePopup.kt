/*
 * Bottom sheet for entering an amount to exchange against the balance in num. It returns the
 * entered text through callback only after validation. Each edit rewrites the tip line to echo the
 * typed text. The confirm button checks the value before calling back and dismissing, and a failed
 * check shows a toast and keeps the sheet open.
 */
package com.pelrezo.pelrezo.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.base.widget.CashierInputFilter
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.rest.Callback

@SuppressLint("ViewConstructor")
class ExchangePopup(
    context: Context,
    val num: String,
    val callback: Callback<String>
) : BottomPopupView(context) {

    private lateinit var et_exchange_num: EditText;
    private lateinit var tv_exchange_num_tips: TextView
    private lateinit var tv_confirm: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.popup_exchange
    }

    override fun onCreate() {
        super.onCreate()

        initView()
    }

    private fun initView() {
        et_exchange_num = findViewById(R.id.et_exchange_num)
        tv_exchange_num_tips = findViewById(R.id.tv_exchange_num_tips)
        tv_confirm = findViewById(R.id.tv_confirm)
        // Shows 0 until the first edit, after which afterTextChanged owns this text.
        tv_exchange_num_tips.text="可兑换0金币,"
        tv_confirm.setOnClickListener {

            // Empty text, or any value that parses to zero such as "0" or "0.00", falls to the
            // else branch and shows the prompt toast.
            if (et_exchange_num.text.toString().isNotEmpty() && et_exchange_num.text.toString().toFloat() != 0f){
                // num is parsed on every click, so it must hold a number. For example, with num
                // "50", input "60" shows the balance toast and input "50" passes.
                if (et_exchange_num.text.toString().toFloat() <= num.toFloat()){
                    callback.onCallback(et_exchange_num.text.toString())
                    dismiss()
                }else{
                    toast("水晶余额不足")
                }
            }else{
                toast("请输入兑换金币数量")
            }
        }

        (et_exchange_num as EditText).filters = arrayOf<InputFilter>(CashierInputFilter())


        (et_exchange_num as EditText).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Inserts the raw text into the tip, so typing 12 puts 12 there, and clearing the
                // field leaves no number.
                tv_exchange_num_tips.text="可兑换${editable}金币,"
            }

        })


    }

    /**
     * Caps the sheet at 218 dp whatever the screen size.
     */
    override fun getMaxHeight(): Int {
        return XPopupUtils.dp2px(context, 218f)
    }

    fun toast(message: String) {
        ToastUtils.make().show(message)
    }

}
