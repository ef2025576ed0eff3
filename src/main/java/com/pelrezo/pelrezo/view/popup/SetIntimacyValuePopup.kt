/*
 * Runs a centered three-step popup: the user picks one of four preset intimacy values, confirms
 * it, and then the popup passes it on through the callback. initView binds the views from
 * popup_intimacy_value_setting and routes every click to onClick, which acts as the single
 * dispatcher. Tapping an option card stores its string in value and restyles the cards. Next
 * copies value to the step-two label and calls setPage(2), Submit copies that label to step three,
 * and the step-three button hands the step-three label's text to callback.onCallback before
 * dismissing. setPage shows only one step's content and buttons at a time, so after step one the
 * labels carry the choice, not value.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelrezo.base.rest.Callback
import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * callback is invoked at most once per shown popup, only from the step-three button; closing
 * through iv_close dismisses without calling it.
 */
class SetIntimacyValuePopup(
    context: Context,
    val callback: Callback<String>
) : CenterPopupView(context), View.OnClickListener {
    private lateinit var ivClose: ImageView
    private lateinit var llOne: LinearLayout
    private lateinit var llTwo: LinearLayout
    private lateinit var llBottomTwo: LinearLayout
    private lateinit var llThree: LinearLayout
    private lateinit var tvOneNext: TextView
    /**
     * The four tappable option cards: the picked one gets bg_set_intimacy_line and the other three
     * get bg_grey_info_entry.
     */
    private lateinit var ll_intimacy_value1: LinearLayout
    private lateinit var ll_intimacy_value2: LinearLayout
    private lateinit var ll_intimacy_value3: LinearLayout
    private lateinit var ll_intimacy_value4: LinearLayout
    private lateinit var tvTwoBack: TextView
    private lateinit var tvTwoSubmit: TextView
    private lateinit var tvTwoIntimacy: TextView
    private lateinit var tvThreeIntimacy: TextView
    private lateinit var tvThree: TextView
    /**
     * Selection markers toggled through isSelected for the first three cards: at most one is set
     * at a time, and picking the fourth card clears all three.
     */
    private lateinit var tvClose1: TextView
    private lateinit var tvClose2: TextView
    private lateinit var tvClose3: TextView
    /**
     * Holds the string of the card currently picked on step one. Empty means nothing is picked,
     * which blocks Next.
     */
    private var value: String = ""
    override fun getImplLayoutId(): Int {
        return R.layout.popup_intimacy_value_setting
    }

    /**
     * Caps the width at 0.9 of XPopupUtils.getAppWidth(context), truncated to an Int. For example, 1080
     * gives 972.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * .9f).toInt()
    }

    /**
     * Binding runs after super.onCreate(), so every lateinit view field is set before any click
     * can reach onClick.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        ivClose = findViewById(R.id.iv_close)
        llOne = findViewById(R.id.ll_one)
        tvOneNext = findViewById(R.id.tv_one_next)
        ll_intimacy_value1 = findViewById(R.id.ll_intimacy_value1)
        ll_intimacy_value2 = findViewById(R.id.ll_intimacy_value2)
        ll_intimacy_value3 = findViewById(R.id.ll_intimacy_value3)
        ll_intimacy_value4 = findViewById(R.id.ll_intimacy_value4)
        llTwo = findViewById(R.id.ll_two)
        llBottomTwo = findViewById(R.id.ll_bottom_two)
        tvTwoBack = findViewById(R.id.tv_two_back)
        tvTwoSubmit = findViewById(R.id.tv_two_submit)
        tvTwoIntimacy = findViewById(R.id.tv_two_intimacy)
        llThree = findViewById(R.id.ll_three)
        tvThreeIntimacy = findViewById(R.id.tv_three_intimacy)
        tvThree = findViewById(R.id.tv_three)
        tvClose1 = findViewById(R.id.tv_close1)
        tvClose2 = findViewById(R.id.tv_close2)
        tvClose3 = findViewById(R.id.tv_close3)
        // Only these nine views get this listener; the step containers, labels and tvClose markers
        // send no clicks to onClick.
        ivClose.setOnClickListener(this)
        tvOneNext.setOnClickListener(this)
        ll_intimacy_value1.setOnClickListener(this)
        ll_intimacy_value2.setOnClickListener(this)
        ll_intimacy_value3.setOnClickListener(this)
        ll_intimacy_value4.setOnClickListener(this)
        tvTwoBack.setOnClickListener(this)
        tvTwoSubmit.setOnClickListener(this)
        tvThree.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        val vId = v?.id
        when (vId) {
            R.id.iv_close -> dismiss()
            R.id.tv_one_next -> {
                if (value.isNotEmpty()) {
                    tvTwoIntimacy.text = value
                    setPage(2)
                    // Clearing value here means that after Back, Next shows the toast until a card
                    // is tapped again, even though the earlier card still shows its highlight.
                    value = ""
                } else {
                    toast("请选择要设置亲密度")
                }
            }

            // Back only switches visibility. tvTwoIntimacy keeps its text until the next Next
            // overwrites it.
            R.id.tv_two_back -> setPage(1)
            R.id.tv_two_submit -> {
                // Copies from the step-two label rather than from value, because value was cleared
                // when step two opened.
                tvThreeIntimacy.text = tvTwoIntimacy.text.toString()
                setPage(3)
            }

            R.id.tv_three -> {
                // The callback gets whatever the step-three label holds. For example, picking the
                // second card, then Next and Submit, passes "8888".
                callback.onCallback(tvThreeIntimacy.text.toString())
                dismiss()
            }

            R.id.ll_intimacy_value1 -> {
                value = "13140"
                ll_intimacy_value1.setBackgroundResource(R.drawable.bg_set_intimacy_line)
                ll_intimacy_value2.setBackgroundResource(R.drawable.bg_grey_info_entry)
                ll_intimacy_value3.setBackgroundResource(R.drawable.bg_grey_info_entry)
                ll_intimacy_value4.setBackgroundResource(R.drawable.bg_grey_info_entry)
                tvClose1.isSelected = true
                tvClose2.isSelected = false
                tvClose3.isSelected = false
            }

            R.id.ll_intimacy_value2 -> {
                value = "8888"
                ll_intimacy_value1.setBackgroundResource(R.drawable.bg_grey_info_entry)
                ll_intimacy_value2.setBackgroundResource(R.drawable.bg_set_intimacy_line)
                ll_intimacy_value3.setBackgroundResource(R.drawable.bg_grey_info_entry)
                ll_intimacy_value4.setBackgroundResource(R.drawable.bg_grey_info_entry)
                tvClose1.isSelected = false
                tvClose2.isSelected = true
                tvClose3.isSelected = false
            }

            R.id.ll_intimacy_value3 -> {
                value = "5200"
                ll_intimacy_value1.setBackgroundResource(R.drawable.bg_grey_info_entry)
                ll_intimacy_value2.setBackgroundResource(R.drawable.bg_grey_info_entry)
                ll_intimacy_value3.setBackgroundResource(R.drawable.bg_set_intimacy_line)
                ll_intimacy_value4.setBackgroundResource(R.drawable.bg_grey_info_entry)
                tvClose1.isSelected = false
                tvClose2.isSelected = false
                tvClose3.isSelected = true
            }

            R.id.ll_intimacy_value4 -> {
                value = "5200"
                ll_intimacy_value1.setBackgroundResource(R.drawable.bg_grey_info_entry)
                ll_intimacy_value2.setBackgroundResource(R.drawable.bg_grey_info_entry)
                ll_intimacy_value3.setBackgroundResource(R.drawable.bg_grey_info_entry)
                ll_intimacy_value4.setBackgroundResource(R.drawable.bg_set_intimacy_line)
                tvClose1.isSelected = false
                tvClose2.isSelected = false
                tvClose3.isSelected = false
            }
        }
    }

    // Shows one of the three steps: 1 choose, 2 confirm, 3 result
    private fun setPage(type: Int) {
        // Any type other than 1, 2 or 3 matches no branch and leaves every view's visibility
        // unchanged.
        when (type) {
            1 -> {
                llOne.visibility = View.VISIBLE
                tvOneNext.visibility = View.VISIBLE
                llTwo.visibility = View.GONE
                llBottomTwo.visibility = View.GONE
                llThree.visibility = View.GONE
                tvThree.visibility = View.GONE
            }

            2 -> {
                llOne.visibility = View.GONE
                tvOneNext.visibility = View.GONE
                llTwo.visibility = View.VISIBLE
                llBottomTwo.visibility = View.VISIBLE
                llThree.visibility = View.GONE
                tvThree.visibility = View.GONE
            }

            3 -> {
                llOne.visibility = View.GONE
                tvOneNext.visibility = View.GONE
                llTwo.visibility = View.GONE
                llBottomTwo.visibility = View.GONE
                llThree.visibility = View.VISIBLE
                tvThree.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows message with ToastUtils' default settings. It is used for the warning when Next is
     * tapped with no card picked.
     */
    fun toast(message: String) {
        ToastUtils.make()
            .show(message)

    }
}
