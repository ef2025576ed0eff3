/*
 * Shows a full-width centred popup with a title, username, text and rounded avatar, and takes a
 * message typed by the user. initView runs from onCreate after the base setup. It binds the views,
 * fills them from the constructor values and wires two buttons. Each button reports to callback
 * and then dismisses the popup.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.pelrezo.base.rest.AddFriendCallback
import com.pelrezo.base.widget.transform.GlideRoundTransform
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.pictureselector.GlideEngine

/**
 * 添加好友
 */
class AddFriendPopup(
    context: Context,
    val title: String,
    val avatar: String,
    val username: String,
    val text: String,
    val callback: AddFriendCallback<String>
) : CenterPopupView(context) {

    private lateinit var tv_title: TextView
    private lateinit var iv_close: ImageView
    private lateinit var tv_username: TextView
    private lateinit var tv_text: TextView
    private lateinit var btn_confim: TextView
    private lateinit var iv_avatar: ImageView
    private lateinit var et_content: EditText
    override fun getImplLayoutId(): Int {
        return R.layout.popup_add_friend
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initView() {
        tv_title = findViewById(R.id.tv_title)
        et_content = findViewById(R.id.et_content)
        iv_avatar = findViewById(R.id.iv_avatar)
        btn_confim = findViewById(R.id.btn_confim)
        iv_close = findViewById(R.id.iv_close)
        tv_text = findViewById(R.id.tv_text)
        tv_username = findViewById(R.id.tv_username)

        tv_title.text = title
        tv_username.text = username
        tv_text.text = text
        // Loads avatar into iv_avatar through GlideEngine, passing GlideRoundTransform with
        // context and 8 as the transform.
        GlideEngine.with().loadImage(
            context,
            avatar,
            GlideRoundTransform(context, 8),
            iv_avatar
        )
        // Confirming sends true with whatever is in et_content, which may be an empty string.
        btn_confim.setOnClickListener {
            callback.onCallback(true, et_content.text.toString())
            dismiss()
        }
        // Closing sends false and an empty string, so callers should tell the cases apart by the
        // flag and not by the text.
        iv_close.setOnClickListener {
            callback.onCallback(false, "")
            dismiss()
        }
    }
}
