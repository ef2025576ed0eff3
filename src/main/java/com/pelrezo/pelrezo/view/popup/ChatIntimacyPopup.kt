/*
 * Shows a centred popup with an intimacy score, a spinning background image and, depending on type
 * and the bean's status, a line of text about when the other user's WeChat can be viewed. onCreate
 * calls initView. initView binds the views, starts the rotation, formats the score and wires the
 * dismiss button, then picks the text. The channel check in canWechatShow runs before the type
 * switch and hides the text whatever type is.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.pelrezo.interfaces.beans.pelrezo.WechatStatusBean
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.utils.Utils

class ChatIntimacyPopup constructor(
    context: Context,
    var bean: WechatStatusBean?,
    var type: Int,
    private val intimacy: Float
) : CenterPopupView(context) {
//    type =0 暂不看微信
//    type =1 可以看微信

    private lateinit var tv_continue: TextView
    private lateinit var tv_intimacy: TextView
    private lateinit var tv_intimacy_txt: TextView
    private lateinit var iv_intimacy_bg: ImageView

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_chat_intimacy
    }

    /**
     * Width is capped at 80% of XPopupUtils.getAppWidth(context), truncated to Int.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(getContext()) * 0.8f).toInt()
    }

    private fun initView() {
        tv_continue = findViewById(R.id.tv_continue)
        tv_intimacy = findViewById(R.id.tv_intimacy)
        tv_intimacy_txt = findViewById(R.id.tv_intimacy_txt)
        iv_intimacy_bg = findViewById(R.id.iv_intimacy_bg)
        // The rotate animation is applied only to the background image, so the score and texts
        // stay still while it turns.
        val animation = AnimationUtils.loadAnimation(context, R.anim.rotate)
        var lin = LinearInterpolator()//设置匀速旋转
        animation.interpolator = lin
        iv_intimacy_bg.startAnimation(animation)
        // Only values above 999 go through Utils.prettyCount. Smaller ones use
        // Float.toString, so 12 shows as "12.0".
        if (intimacy > 999.0f) {
            tv_intimacy.text = Utils.prettyCount(intimacy)
        } else {
            tv_intimacy.text = intimacy.toString()
        }
        tv_continue.setOnClickListener {
            dismiss()
        }
        // Because this check comes before the type switch, the text stays hidden on that channel
        // even when type is 1.
        if (!canWechatShow()) {
            tv_intimacy_txt.visibility = View.GONE
            return
        }
        // Types other than 0 and 1 leave the text's visibility as the layout sets it.
        when (type) {
            0 -> {
                tv_intimacy_txt.visibility = View.GONE
            }

            1 -> {
                tv_intimacy_txt.visibility = View.VISIBLE
                // A null bean gives a null status, which matches no branch, so the text is visible
                // but keeps the layout's text. Statuses outside 0 to 4 behave the same way.
                when (bean?.status) {
                    0, 1, 2 -> {
                        tv_intimacy_txt.text =
                            "她尚未设置微信，她设置微信后可查看她微信号；"

                    }
                    // Status 3 builds its message from bean.intimacy and bean.gap. A null field is
                    // joined in as the word null.
                    3 -> {
                        tv_intimacy_txt.text =
                            "她设置了亲密度满" + (bean?.intimacy) + "后可查看微信，还差" + (bean?.gap) + "即可查看她的微信；"

                    }
                    4 -> {
                        tv_intimacy_txt.text =
                            "她设置了亲密度满" + (bean?.intimacy) + "后可查看微信，你与她已足够亲密。你可在她个人主页查看她的微信；"

                    }
                }


            }
        }


    }

    /**
     * False only when SPStaticUtils.getString("toufang_channel_type") equals "oppo".
     */
    private fun canWechatShow(): Boolean {
        val types = run { "oppo" }
        return SPStaticUtils.getString("toufang_channel_type") != types
    }

}
