/*
 * A centred popup shown when a call target cannot answer. onCreate injects dependencies, binds the
 * views and picks which tip and button pair to show from type. It then fetches the target's client
 * info through webApi and writes the nickname into both tip texts. Tapping leave-message reports
 * true through callback and closes the popup; the close icon and the acknowledge button only
 * dismiss it.
 */
package com.pelrezo.pelrezo.view.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.presenter.IBusyPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IBusyPopup
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import javax.inject.Inject
import com.pelrezo.base.rest.Callback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * type picks the layout variant: 1 shows the first tip with the leave-message button, 2 shows the
 * second tip with the acknowledge button, and any other value keeps the visibilities set in
 * popup_busy.
 */
class BusyPopup(context: Context, targetId: String, type: Int, callback: Callback<Boolean>) :
    CenterPopupView(context), IBusyPopup, View.OnClickListener {

    @Inject
    lateinit var busyPresenter: IBusyPresenter

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginService

    private lateinit var tv_busy_tips_one: TextView
    private lateinit var tv_busy_tips_two: TextView
    private lateinit var ivClose: ImageView
    private lateinit var tv_leaving_message: TextView
    private lateinit var tv_know: TextView

    var targetId: String = targetId
    var type: Int = type
    val callback: Callback<Boolean> = callback

    private fun getName() {
        // With an empty id no request is made, so both tips keep their layout text.
        if (targetId.isEmpty()) return
        // The request runs on the IO scheduler and is delivered on the main thread, so onNext can
        // set TextViews directly; a response that is not successful leaves the texts unchanged.
        webApi.requestClientInfo(loginService.token, targetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ClientBean>> {
                override fun onNext(t: ResponseBean<ClientBean>) {
                    super.onNext(t)
                    if (t.isSuccess()) {
                        val data = t.data
                        // Both texts are filled whatever type is, because only the one made
                        // visible by initView is shown.
                        tv_busy_tips_one.text =
                            "${data.nickname}目前不在线，无法接听通话。点击留言系统会在对方上线时提醒TA"
                        tv_busy_tips_two.text =
                            "${data.nickname}目前不在线，无法接听通话，请耐心等待对方上线或稍后尝试。"
                    }
                }
            })
    }

    private fun initView() {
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
                // The caller is told before dismiss that the user chose to leave a message; this
                // popup sends nothing itself.
                callback?.onCallback(true)
                dismiss()
            }
            R.id.tv_know -> {
                dismiss()
            }
        }
    }

    /**
     * Injection must come first because getName reads the lateinit webApi and loginService, and
     * initView must run before getName because onNext writes to the tip views.
     */
    override fun onCreate() {
        super.onCreate()
        ComponentUtils.inject(this, context)
        initView()
        getName()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun toast(message: String) {
        ToastUtils.make().show(message);
    }

    override fun onResponseName(name: String?) {

    }

    override fun onResponseOffline(ok: Boolean?) {

    }
}
