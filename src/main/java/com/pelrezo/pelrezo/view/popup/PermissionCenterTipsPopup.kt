/*
 * Shows a centered XPopup dialog with a title and optional body text. Both text views are bound
 * and filled once in onCreate from the constructor values.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class PermissionCenterTipsPopup(context: Context, val title: String, val text: String) : CenterPopupView(context) {

    private lateinit var tv_title:TextView
    private lateinit var tv_text:TextView


    override fun getImplLayoutId(): Int {
        return R.layout.popup_permission_center_tips
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(getContext()) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {

        tv_title = findViewById(R.id.tv_title)
        tv_text = findViewById(R.id.tv_text)
        tv_title.text = title
        tv_text.text = text
        // An empty text hides the body view with GONE, so only the title takes space. Any
        // non-empty string stays visible, even one made only of spaces.
        tv_text.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
