/*
 * Bottom popup that collects one comment, hands it to the caller's Callback and then closes.
 * onCreate binds the input and send views. A send tap is the only path that delivers text.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.BottomPopupView
import com.pelrezo.base.rest.Callback
import com.pelrezo.base.utils.Utils

class CommentPopup(context: Context, val callback: Callback<String>) :
    BottomPopupView(context) {

    private lateinit var etComment: EditText
    private lateinit var tvComment: TextView

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_comment
    }

    private fun initView() {
        etComment = findViewById(R.id.et_comment)
        tvComment = findViewById(R.id.tv_comment)
        tvComment.setOnClickListener {
            // A tap that Utils.isFastDoubleClick(1000) flags is dropped, so one comment is not sent
            // twice.
            if (Utils.isFastDoubleClick(1000)) {
                return@setOnClickListener
            }
            // Text is trimmed before delivery, and an empty or all-space entry is still passed on
            // as an empty string.
            callback.onCallback(etComment.text.toString().trim())
            dismiss()
        }
    }
}
