/*
 * Shows a centred input dialog whose title and hint come from the constructor. On confirm it
 * passes the trimmed text to the caller's Callback, and both buttons close the popup. The views
 * are looked up and wired once, in onCreate.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.rest.Callback

class InputPopup(
  context: Context,
  val title: String,
  val hint: String,
  val callback: Callback<String>
) : CenterPopupView(
  context
), View.OnClickListener {
  private lateinit var et_invitation_code: EditText
  private lateinit var tv_cancel: TextView
  private lateinit var tv_determine: TextView
  private lateinit var tv_title: TextView

  override fun getImplLayoutId(): Int {
    return R.layout.popup_input
  }

  /**
   * Width is capped at 0.9 times XPopupUtils.getAppWidth(context), truncated by toInt.
   */
  override fun getMaxWidth(): Int {
    return (XPopupUtils.getAppWidth(
      context
    ) * 0.9f).toInt()
  }

  /**
   * A single listener serves both buttons, told apart by view id; clicks with any other id or a
   * null view do nothing.
   */
  override fun onClick(view: View?) {
    when (view?.id) {
      R.id.tv_cancel -> {
        dismiss()
      }
      R.id.tv_determine -> {
        // The trimmed text is delivered as it is, so "  ab " arrives as "ab" and blank input
        // arrives as an empty string.
        callback.onCallback(et_invitation_code.text.toString().trim())
        dismiss()
      }
    }
  }

  /**
   * Copies the constructor's title and hint into the views and registers this popup as the click
   * listener for both buttons.
   */
  private fun initView() {
    et_invitation_code = findViewById(R.id.et_invitation_code)
    tv_cancel = findViewById(R.id.tv_cancel)
    tv_determine = findViewById(R.id.tv_determine)
    tv_title = findViewById(R.id.tv_title)
    tv_title.text = title
    et_invitation_code.hint = hint
    tv_cancel.setOnClickListener(this)
    tv_determine.setOnClickListener(this)
  }

  override fun onCreate() {
    super.onCreate()
    // The views must exist before findViewById can find them, so they are bound here rather than
    // in the constructor.
    initView()
  }

  fun toast(message: String) {
    ToastUtils.make().show(message)
  }
}
