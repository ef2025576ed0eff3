/*
 * Adds a bottom action bar to a photo preview screen so the viewer can like the photo, comment on
 * it or contact its owner. The photo and owner come from intent extras. The injected presenter is
 * bound in onCreate. Click handlers call presenter methods, which answer through the callbacks
 * onDynamicLike, onDynamicComment, onClientResponse and onStrangerHi. The owner's client data is
 * requested only when the viewer is someone else; its arrival shows the bar and fills clientBean
 * for the contact action. Outcomes are broadcast as LiveEventBus keys so other screens can react.
 */
package com.pelrezo.pelrezo.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.presenter.IPhotoPreviewPresenter
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IPhotoPreviewActivity
import com.pelrezo.pelrezo.R
import com.pelrezo.pelrezo.view.popup.CommentPopup
import com.pelrezo.base.rest.Callback
import com.previewlibrary.GPreviewActivity
import com.lxj.xpopup.XPopup
import javax.inject.Inject
import com.pelrezo.base.utils.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.interfaces.router.IRouterService

class PhotoPreviewActivity : GPreviewActivity(), IPhotoPreviewActivity {

    @Inject
    lateinit var photoPreviewPresenter: IPhotoPreviewPresenter

    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var checkService: ICheckService
    @Inject
    lateinit var imService: IImService
    @Inject
    lateinit var routerService: IRouterService

    private lateinit var ll_bottom_view: LinearLayout
    private lateinit var rl_comment: RelativeLayout
    private lateinit var ll_like: LinearLayout
    private lateinit var ll_contact: LinearLayout
    private lateinit var iv_sms_love: ImageView
    private lateinit var iv_sms_chat: ImageView
    private lateinit var iv_like: ImageView
    private lateinit var tv_sms: TextView
    private lateinit var iv_back: ImageView

    /**
     * Each extra is read lazily on first access, so a missing string becomes empty, the flag false
     * and the position 0.
     */
    private val photoId: String by lazy { intent.getStringExtra("photoId")?:"" }
    private val hasLiked: Boolean by lazy { intent.getBooleanExtra("hasLiked",false) }
    private val listPositon: Int by lazy { intent.getIntExtra("listPositon",0) }
    private val targetId: String by lazy { intent.getStringExtra("targetId")?:"" }

    /**
     * Written only by onClientResponse, so it stays null until the client request answers, and for
     * good when viewing one's own photo.
     */
    private var clientBean: ClientBean? = null

    /**
     * GPreviewActivity inflates this layout, so the views found in onCreate must exist in it.
     */
    override fun setContentLayout(): Int {
        return R.layout.activity_photo_preview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of the lateinit services; reading one earlier throws.
        ComponentUtils.inject(this)
        photoPreviewPresenter.onCreate(this@PhotoPreviewActivity)

        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent))
        ll_bottom_view = findViewById(R.id.ll_bottom_view)
        rl_comment = findViewById(R.id.rl_comment)
        ll_like = findViewById(R.id.ll_like)
        ll_contact = findViewById(R.id.ll_contact)
        iv_sms_love = findViewById(R.id.iv_sms_love)
        iv_sms_chat = findViewById(R.id.iv_sms_chat)
        iv_like = findViewById(R.id.iv_like)
        tv_sms = findViewById(R.id.tv_sms)
        iv_back = findViewById(R.id.iv_back)

        setOnClickListenter()
        // Only the starting icon depends on hasLiked; the like button stays clickable either way.
        if (hasLiked){
            iv_like.setImageResource(R.drawable.ic_zang_sel)
        }
        // For one's own photo no client is fetched, so the bar keeps its layout visibility and
        // clientBean stays null.
        if (loginService.userId != targetId){
            photoPreviewPresenter.getClient(targetId)
        }

    }

    private fun setOnClickListenter(){
        iv_back.setOnClickListener {
            finish()
        }
        ll_like.setOnClickListener {
            // Repeated fast taps are dropped here, and the action below runs only when
            // checkRealCertify returns true.
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            if (checkService.checkRealCertify()){
                photoPreviewPresenter.dynamicLike(photoId)
            }
        }

        ll_contact.setOnClickListener {
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            if (checkService.checkRealCertify()){
                photoPreviewPresenter.strangerHi(clientBean!!.id)
            }
        }

        rl_comment.setOnClickListener {
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            // This runs on every tap, before the popup opens and before any text is typed.
            checkService.getChatConsumption(targetId,"text")

            // The popup is destroyed on dismiss, so each tap builds a new CommentPopup.
            XPopup.Builder(this)
                .moveUpToKeyboard(true)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .asCustom(CommentPopup(this,object :
                    Callback<String> {
                    override fun onCallback(msg: String?) {
                        if (checkService.checkRealCertify()){
                            // A 50-character entry sends only its first 40 characters straight to
                            // the target over IM, shows a limit toast and returns, so
                            // dynamicComment is not called. Empty text shows a prompt toast
                            // instead.
                            if (msg!!.length>40){
                                imService.sendMessage(targetId,msg.substring(0,40))
                                ToastUtils.make()
                                    .setBgResource(com.pelrezo.base.R.drawable.bg_yellow_round_big)
                                    .show("限制40个字符哦~")
                                return
                            }
                            if (msg.length > 0){
                                photoPreviewPresenter.dynamicComment(photoId,msg,targetId)
                            }else{
                                ToastUtils.make()
                                    .setBgResource(com.pelrezo.base.R.drawable.bg_yellow_round_big)
                                    .show("请输入要评论的内容")
                            }
                        }
                    }

                }))
                .show()
        }


    }




    /**
     * Code 0 shows msg if present, then forwards talkMessage to the target over IM. Code 1 posts
     * the pay-popup event. Code 2 shows msg, and any other code is ignored.
     */
    override fun onDynamicComment(code: Int, msg: String, talkMessage: String) {
        if (code == 0){
            if (msg.isNotEmpty()){
                onToast(msg)
            }
            imService.sendMessage(targetId,talkMessage)
        }else if (code == 1){
            //打开支付窗口
            LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
        }else if (code == 2){
            onToast(msg)
        }
    }

    /**
     * The data value is not read; posting listPositon lets a listener refresh that row's like
     * state.
     */
    override fun onDynamicLike(data: Boolean?) {
        onToast("点赞成功")
        iv_like.setImageResource(R.drawable.ic_zang_sel)
        LiveEventBus.get<Any>("dianzan_refresh_notify").post(listPositon)
    }

    /**
     * Shows the bar and picks the button label from hasChat.
     */
    override fun onClientResponse(data: ClientBean) {
        ll_bottom_view.visibility = View.VISIBLE
        clientBean = data
        if (clientBean!!.hasChat){
            tv_sms.text = "私聊"
        }else{
            tv_sms.text = "搭讪"
        }
    }

    /**
     * Code 0 relabels the button and posts refresh_button; 1 posts the pay-popup event; 2 shows
     * msg; 3 sends the user to the greeting record screen; 4 hands the client to smsContact only
     * when clientBean is loaded.
     */
    override fun onStrangerHi(code: Int, msg: String) {
        if (code == 0){
            onToast(msg)
            tv_sms.text = "私聊"
            LiveEventBus.get<Any>("refresh_button").post(true)
        }else if (code == 1){
            //打开支付窗口
            LiveEventBus.get<Boolean>("key_show_pay_popup").post(true)
        }else if (code == 2){
            onToast(msg)
        }else if (code == 3){
            onToast("请设置招呼语")
            routerService.routeToPath(this,"ui/greeting/record")
        }else if (code == 4){
            //通用sms发送
            clientBean?.let{
                photoPreviewPresenter.smsContact(this,it)
            }

        }
    }

    /**
     * All toasts on this screen share this yellow background.
     */
    override fun onToast(msg: String) {
        ToastUtils.make()
            .setBgResource(com.pelrezo.base.R.drawable.bg_yellow_round_big)
            .show(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released after the base teardown.
        photoPreviewPresenter.onDestroy(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate.
        checkService.getConsumption(targetId,"videoCall")
    }
}
