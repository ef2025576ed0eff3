/*
 * Shows the same popup_busy layout and type switch as the busy popup, but delegates all network
 * work to an injected IBusyPresenter. The popup attaches itself to the presenter on create and
 * detaches on destroy. It asks the presenter for the target's name and, on a leave-message tap,
 * asks it to send offline messages. The presenter answers through onResponseName, which fills both
 * tips, and onResponseOffline, which toasts the outcome and then closes the popup.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.interfaces.presenter.IBusyPresenter
import com.pelrezo.interfaces.view.IBusyPopup
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import javax.inject.Inject
import org.apache.log4j.Logger

class BusyTipsPopup(context: Context, targetId: String, type: Int) :
    CenterPopupView(context), IBusyPopup, View.OnClickListener {
    companion object {
        private val logger = Logger.getLogger(BusyTipsPopup::class.java)
    }

    @Inject
    lateinit var busyPresenter: IBusyPresenter

    private lateinit var tv_busy_tips_one: TextView
    private lateinit var tv_busy_tips_two: TextView
    private lateinit var ivClose: ImageView
    private lateinit var tv_leaving_message: TextView
    private lateinit var tv_know: TextView

    var targetId: String = targetId
    var type: Int = type

    private fun initView() {
        // The name request goes out before the tip views are bound, and onResponseName writes to
        // them, so the answer must arrive after initView returns.
        busyPresenter.getName(targetId)

        ivClose = findViewById(R.id.iv_wechat_close)
        tv_busy_tips_one = findViewById(R.id.tv_busy_tips_one)
        tv_busy_tips_two = findViewById(R.id.tv_busy_tips_two)
        tv_leaving_message = findViewById(R.id.tv_leaving_message)
        tv_know = findViewById(R.id.tv_know)
        ivClose.setOnClickListener(this)
        tv_leaving_message.setOnClickListener(this)
        tv_know.setOnClickListener(this)

        if (type == 1) {
            tv_busy_tips_one.visibility = View.VISIBLE
            tv_leaving_message.visibility = View.VISIBLE
            tv_busy_tips_two.visibility = View.GONE
            tv_know.visibility = View.GONE
        } else if (type == 2) {
            tv_busy_tips_one.visibility = View.GONE
            tv_leaving_message.visibility = View.GONE
            tv_busy_tips_two.visibility = View.VISIBLE
            tv_know.visibility = View.VISIBLE
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_busy
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_wechat_close -> {
                dismiss()
            }
            R.id.tv_leaving_message -> {
                // The popup stays open here and closes in onResponseOffline once the presenter
                // reports a result.
                busyPresenter.sendOfflineMessages(targetId)
            }
            R.id.tv_know -> {
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        ComponentUtils.inject(this,context)
        // The presenter is attached before initView because initView already calls it and its
        // answers come back to this view.
        busyPresenter.onCreate(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached so that it stops delivering responses to a destroyed popup.
        busyPresenter.onDestroy(this)
    }

    override fun onResponseName(name: String?) {
        tv_busy_tips_one.text = "${name}目前不在线，无法接听通话。点击留言系统会在对方上线时提醒TA"
        tv_busy_tips_two.text = "${name}目前不在线，无法接听通话，请耐心等待对方上线或稍后尝试。"
    }

    override fun onResponseOffline(ok: Boolean?) {
        // A null result counts as failure, just like false.
        if (ok == true) {
            toast("留言成功")
        } else {
            toast("留言失败")
        }
        dismiss()
    }

    fun toast(message: String) {
        ToastUtils.make().show(message);
    }
}
