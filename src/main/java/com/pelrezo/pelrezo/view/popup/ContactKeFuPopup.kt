/*
 * A centered popup that shows a caller's title, body and button label, and reports the user's
 * choice through the callback before dismissing itself. The base class inflates getImplLayoutId's
 * layout, and onCreate then calls initView to bind the views and attach the button listeners. The
 * button labelled by text reports false and tv_kefu reports true. getMaxWidth limits the popup's
 * width to a share of the app width.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.rest.Callback

/**
 * 联系客服弹窗
 */
class ContactKeFuPopup(context: Context,
    val title: String, val content: String,
    val text: String, val callback: Callback<Boolean>
) :
        CenterPopupView(context), View.OnClickListener {

    /**
     * Bound in initView; reading these before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tv_text: TextView
    private lateinit var tv_content: TextView
    private lateinit var tv_title: TextView
    private lateinit var tv_kefu: TextView


    /**
     * Runs only after super.onCreate() has inflated the layout, because findViewById needs those
     * views to exist.
     */
    private fun initView() {
        tv_title = findViewById(R.id.tv_title)
        tv_content = findViewById(R.id.tv_content)
        tv_text = findViewById(R.id.tv_text)
        tv_kefu = findViewById(R.id.tv_kefu)

        tv_title.text = title
        tv_content.text = content
        tv_text.text = text

        tv_text.setOnClickListener {
            // The callback fires while the popup is still showing, and dismiss follows.
            callback.onCallback(false)
            this.dismiss()
        }

        tv_kefu.setOnClickListener {
            callback.onCallback(true)
            this.dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_contact_kefu
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onClick(view: View?) {
        // The iv_close branch dismisses without calling the callback, so the caller gets no result
        // on that path.
        when(view?.id){
            //关闭弹窗
            R.id.iv_close->{
                this.dismiss()
            }
            R.id.tv_complete->{
                callback.onCallback(true)
                this.dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * Width is capped at 90% of XPopupUtils.getAppWidth(context), e.g. 1080 gives 972.
     */
    override fun getMaxWidth(): Int {

        //设置自定义比例
        return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
    }


    fun toast(message: String) {
        ToastUtils.make().show(message)
    }

}
