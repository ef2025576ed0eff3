/*
 * Shows a centred exit prompt that asks its injected presenter for pending conversations and fills
 * itself from the reply. The presenter answers through onNoClientResponse or onClientResponse, and
 * the second sets type to 1 so the go button opens a conversation instead of posting a bottom-tab
 * switch. Both buttons report the user's choice through callback, with false for exit and true for
 * go, then dismiss. Injection in onCreate must come before any presenter call, and views are bound
 * before getConversations runs because the responses write to them.
 */
package com.pelrezo.pelrezo.view.popup

import com.jeremyliao.liveeventbus.LiveEventBus
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.widget.transform.GlideCircleTransform
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.presenter.IExitPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IExitPopup
import com.pelrezo.pelrezo.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pelrezo.base.pictureselector.GlideEngine
import javax.inject.Inject
import com.pelrezo.base.rest.Callback
import com.pelrezo.interfaces.router.IRouterService

class ExitPopup(context: Context, val callback: Callback<Boolean>) : CenterPopupView(context), IExitPopup {

    @Inject
    lateinit var exitPresenter: IExitPresenter

    private lateinit var iv_avatar: ImageView

    @Inject
    lateinit var loginService: ILoginService

    private lateinit var rl_information: RelativeLayout

    @Inject
    lateinit var routerService: IRouterService

    private lateinit var tv_age: TextView
    private lateinit var tv_city: TextView
    private lateinit var tv_exit: TextView
    private lateinit var tv_go: TextView
    private lateinit var tv_nearby: TextView
    private lateinit var tv_nickname: TextView
    private lateinit var tv_text: TextView
    private lateinit var tv_tishi: TextView
    /**
     * Stays 0 until a non-null client arrives; only the value 1 makes tv_go start a conversation.
     */
    private var type: Int = 0


    override fun getImplLayoutId(): Int {
        return R.layout.popup_exit
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at 80% of the app width, so a 1080 px wide app gives 864 px.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        // Fills the lateinit @Inject fields; calling exitPresenter before this would throw.
        ComponentUtils.inject(this, context)
        exitPresenter.onCreate(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this view from the presenter after the base teardown.
        exitPresenter.onDestroy(this)
    }

    private fun initView() {
        rl_information = findViewById(R.id.rl_information)
        iv_avatar = findViewById(R.id.iv_avatar)
        tv_nickname = findViewById(R.id.tv_nickname)
        tv_nearby = findViewById(R.id.tv_nearby)
        tv_age = findViewById(R.id.tv_age)
        tv_city = findViewById(R.id.tv_city)
        tv_text = findViewById(R.id.tv_text)
        tv_tishi = findViewById(R.id.tv_tishi)
        tv_exit = findViewById(R.id.tv_exit)
        tv_go = findViewById(R.id.tv_go)

        // Exit reports false, so the caller knows the user chose to leave.
        tv_exit.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }
        tv_go.setOnClickListener {
            callback.onCallback(true)
            dismiss()
            // With type 1, a conversation is opened. Otherwise, 0 is posted on the
            // "key_switch_bottom_tab" bus.
            when{
                type == 1 -> exitPresenter.startConversation(context)
                else -> LiveEventBus.get<Int>("key_switch_bottom_tab").post(0)
            }
        }
        exitPresenter.getConversations()
    }

    override fun onNoClientResponse() {
        rl_information.visibility = View.GONE
        tv_tishi.visibility = View.VISIBLE
        tv_go.text = "我再看看"
    }

    override fun onClientResponse(count: Int, bean: ClientBean?) {
        // A null bean leaves the layout and type unchanged, so go still takes the bus branch.
        if(bean == null) return
        rl_information.visibility = View.VISIBLE
        tv_tishi.visibility = View.GONE

        tv_age.visibility = View.VISIBLE
        type = 1
        tv_go.text = "去看看"
        tv_nickname.text = bean.nickname
        tv_age.text = bean.age.toString() + "岁"
        // When sex is 1, the line about a young man is shown, along with the city if it is
        // present. Any other value gets the line about a young woman and the nearby tag. In both
        // cases, a count of exactly 1 picks the "online waiting" line, and any other count picks
        // the "new message" line.
        if(bean.sex == 1){
            if(count == 1){
                tv_text.text = "小哥哥正在线等你，不去聊聊吗？"
            }else{
                tv_text.text = "小哥哥发来新消息，不去看看吗？"
            }
            if(!bean.current_city.isNullOrEmpty()){
                tv_city.visibility = View.VISIBLE
                tv_city.text = bean.current_city.toString()
            }
        }else{
            if(count == 1){
                tv_text.text = "小姐姐正在线等你，不去聊聊吗？"
            }else{
                tv_text.text = "小姐姐发来新消息，不去看看吗？"
            }
            if(bean.isNearby){
                tv_nearby.visibility = View.VISIBLE
            }
        }
        // The avatar is asserted non-null and loaded through Glide with a circular transform.
        GlideEngine.with().loadImage(context, bean.avatar!!, GlideCircleTransform(), iv_avatar)
    }

    override fun toast(message: String) {
        ToastUtils.make().show(message)
    }
}
