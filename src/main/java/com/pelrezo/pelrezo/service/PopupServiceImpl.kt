/*
 * Turns app-wide event-bus messages and direct IPopupService calls into XPopup dialogs shown over
 * the current foreground activity. The constructor injects dependencies and then registers
 * forever-observers on LiveEventBus keys, each forwarding its payload to a private or overriding
 * show method. Most methods take their host from ActivityCollector.getLastActivity() and do
 * nothing when it is null. Several first fetch data through WebApi, with the request on the RxJava
 * io scheduler and the popup built on the Android main thread. Popup results leave as LiveEventBus
 * posts, router navigation, IM calls or SPStaticUtils flags. The one mutable field, isGiftPlaying,
 * gates gift animations.
 */
package com.pelrezo.pelrezo.service

import com.jeremyliao.liveeventbus.LiveEventBus
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Process
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.pelrezo.base.mvp.ActivityCollector
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.ChannelRewardBean
import com.pelrezo.interfaces.beans.pelrezo.ConversationBean
import com.pelrezo.interfaces.beans.pelrezo.EvaluationStatusBean
import com.pelrezo.interfaces.beans.pelrezo.FaceCheckBean
import com.pelrezo.interfaces.beans.pelrezo.GiftBean
import com.pelrezo.interfaces.beans.pelrezo.HangoutCountDownBean
import com.pelrezo.interfaces.beans.pelrezo.MissionResponse
import com.pelrezo.interfaces.beans.pelrezo.PopupBean
import com.pelrezo.interfaces.beans.pelrezo.VideoEvaluateBean
import com.pelrezo.interfaces.beans.pelrezo.ViolationBean
import com.pelrezo.interfaces.service.IConversationDbService
import com.pelrezo.interfaces.service.IDataReportService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.service.IPopupService
import com.pelrezo.pelrezo.im.RechargeRewardDiamondNotify
import com.pelrezo.pelrezo.im.RechargeRewardFreeMsgCardNotify
import com.pelrezo.pelrezo.im.RechargeRewardFreeVideoCardNotify
import com.pelrezo.pelrezo.im.RegisterRewardDiamondNotify
import com.pelrezo.pelrezo.im.RegisterRewardFreeVideoCardNotify
import com.pelrezo.pelrezo.view.popup.BusyTipsPopup
import com.pelrezo.pelrezo.view.popup.ConfirmPopup
import com.pelrezo.pelrezo.view.popup.CountdownTipPopup
import com.pelrezo.pelrezo.view.popup.EvaluatePopup
import com.pelrezo.pelrezo.view.popup.ExitPopup
import com.pelrezo.pelrezo.view.popup.FaceCheckPopup
import com.pelrezo.pelrezo.view.popup.FaceCheckTipPopup
import com.pelrezo.pelrezo.view.popup.GiftPlayPopup
import com.pelrezo.pelrezo.view.popup.GiftPopup
import com.pelrezo.pelrezo.view.popup.MissionPopup
import com.pelrezo.pelrezo.view.popup.NoticePopup
import com.pelrezo.pelrezo.view.popup.NotGreetPopup
import com.pelrezo.pelrezo.view.popup.PayCountDownPopup
import com.pelrezo.pelrezo.view.popup.PayPopup
import com.pelrezo.pelrezo.view.popup.RedPacketPopup
import com.pelrezo.pelrezo.view.popup.SimplePopup
import com.pelrezo.pelrezo.view.popup.SuggestPopup
import com.pelrezo.pelrezo.view.popup.TodayFatePopup
import com.lxj.xpopup.XPopup
import io.rong.callkit.RongCallKit
import javax.inject.Inject
import com.pelrezo.base.utils.Utils
import okhttp3.MediaType
import okhttp3.RequestBody
import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger
import com.pelrezo.interfaces.router.IRouterService
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * AndroidAnnotations singleton scope means one instance, so the init block registers its observers
 * once. observeForever has no lifecycle owner, so these observers stay active for as long as that
 * instance lives.
 */
@EBean(scope = EBean.Scope.Singleton)
open class PopupServiceImpl(val context: Context) : IPopupService {

    /**
     * These lateinit fields are filled by ComponentUtils.inject in init. Reading any of them
     * before that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var conversationDbService: IConversationDbService
    @Inject
    lateinit var dataReportService: IDataReportService
    @Inject
    lateinit var imService: IImService
    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var routerService: IRouterService
    @Inject
    lateinit var ossService: IOssService

    /**
     * Read and written only by showGiftPlayPopup and the callback of the GiftPlayPopup it creates.
     */
    private var isGiftPlaying = false

    init {
        // Injection runs before the observers are registered, so handlers that read loginService,
        // webApi or routerService find those fields set.
        ComponentUtils.inject(this, context)

        // Each key below is bound to one handler. The class given to get must match the payload
        // type posted elsewhere under the same key string.
        LiveEventBus.get("key_show_evaluate_popup", VideoEvaluateBean::class.java).observeForever {
            showEvaluatePopup(it)
        }
        LiveEventBus.get("key_conversation_long_click_popup", ConversationBean::class.java).observeForever {
            showConversationLongClickPopup(it)
        }
        LiveEventBus.get("key_conversation_list_long_click_popup", ConversationBean::class.java).observeForever {
            showConversationListLongClickPopup(it)
        }
        LiveEventBus.get("key_video_check_tip_popup", ViolationBean::class.java).observeForever {
            showVideoCheckTipPopup(it)
        }
        // The Boolean payload is not read here. Only the arrival of an event matters.
        LiveEventBus.get("key_video_check_hang_up_popup", Boolean::class.java).observeForever {
            showVideoCheckHangUpPopup()
        }
        LiveEventBus.get("key_male_hang_up_tip_popup", Boolean::class.java).observeForever {
            showMaleHangUpPopup()
        }
        LiveEventBus.get("key_female_hang_up_tip_popup", Boolean::class.java).observeForever {
            showFemaleHangUpPopup()
        }
        LiveEventBus.get("key_face_check_tip_popup", FaceCheckBean::class.java).observeForever {
            showFaceCheckTipPopup(it)
        }
        LiveEventBus.get("key_face_check_popup", String::class.java).observeForever {
            showFaceCheckPopup(it)
        }
        // The Boolean is forwarded, but showPayPopup does not look at its value.
        LiveEventBus.get("key_show_pay_popup", Boolean::class.java).observeForever {
            showPayPopup(it)
        }
        // The String payload becomes the third argument of GiftPopup.
        LiveEventBus.get("key_show_gift_popup", String::class.java).observeForever {
            showSendGiftPopup(it)
        }
        LiveEventBus.get("gift_play_notification", GiftBean::class.java).observeForever {
            showGiftPlayPopup(it)
        }
        // The payload is passed on as isRealCertify. The handler shows the same popup whatever its
        // value.
        LiveEventBus.get("key_is_real_certify", Boolean::class.java).observeForever {
            showRealCertifyPopup(it)
        }
        LiveEventBus.get("key_is_id_card_certify", Boolean::class.java).observeForever {
            showIdCardCertifyPopup(it)
        }
        LiveEventBus.get("hangout_count_down_notify", HangoutCountDownBean::class.java).observeForever {
        }
        // Null or blank texts are dropped here. showRemainPopup repeats the same check for direct
        // callers.
        LiveEventBus.get("key_remain_not_enough_notify", String::class.java).observeForever {
            if (!it.isNullOrBlank()) {
                showRemainPopup(it)
            }
        }

        // The last argument of showAwardPopup selects the reward kind: 3 is used for coin rewards,
        // 1 for message cards and 2 for video cards. The quantity text is the diamond count here
        // and "1" for cards.
        LiveEventBus.get("key_register_reward_diamond_notify", RegisterRewardDiamondNotify::class.java).observeForever {
            logger.info("送金币")
            showAwardPopup("新用户注册", it.notifyContent.toString(),
                "金币", it.diamondCount.toString(), "已存入账户",3)
        }
        LiveEventBus.get("key_recharge_reward_diamond_notify", RechargeRewardDiamondNotify::class.java).observeForever {
            logger.info("送金币")
            showAwardPopup("充值奖励", it.notifyContent.toString(),
                "金币", it.diamondCount.toString(), "已存入账户",3)
        }

        LiveEventBus.get("key_recharge_free_msg_card_notify", RechargeRewardFreeMsgCardNotify::class.java).observeForever {
            logger.info("送消息卡")
            // ucard?.name.toString() yields the text "null" when ucard or its name is null,
            // because Kotlin's toString on a null receiver returns that string. So the popup gets
            // "null" rather than an empty cover text.
            showAwardPopup("充值奖励", it.ucard?.name.toString(),
                "消息卡", "1", "已存入账户",1)
        }

        LiveEventBus.get("key_register_free_video_card_notify", RegisterRewardFreeVideoCardNotify::class.java).observeForever {
            logger.info("送视频卡")
            showAwardPopup("新用户注册", it.ucard?.name.toString(),
                "视频卡", "1", "已存入账户",2)
        }
        LiveEventBus.get("key_recharge_free_video_card_notify", RechargeRewardFreeVideoCardNotify::class.java).observeForever {
            logger.info("送视频卡")
            showAwardPopup("充值奖励", it.ucard?.name.toString(),
                "视频卡", "1", "已存入账户",2)
        }
        // The busy_line payload is the target id that showBusyPopup uses for the offline-message
        // lookup.
        LiveEventBus.get("busy_line", String::class.java).observeForever {
            showBusyPopup(it)
        }
    }

    /**
     * Users with sex == 2 are returned early. For others, a non-dismissable countdown of
     * bean.duration is shown, and a true result from the popup opens the pay popup.
     */
    private fun showCallCountDown(bean: HangoutCountDownBean) {
        if (loginService.sex == 2) {
            return
        }
        ActivityCollector.getLastActivity()?.let {
            XPopup.Builder(it)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(PayCountDownPopup(it, "提示", bean.duration, "去充值") {
                    if (it) {
                        showPayPopup(true)
                    }
                })
                .show()
        }
    }

    /**
     * When the top activity is a SingleCallActivity, it is removed from ActivityCollector and the
     * lookup is repeated, so the popup is hosted by the activity beneath it. If the lookup returns
     * null, toString gives "null", the check fails and the let block is skipped.
     */
    private fun showFaceCheckPopup(targetId: String) {
        var context = ActivityCollector.getLastActivity()
        if (context.toString().contains("SingleCallActivity")) {
            ActivityCollector.removeActivity(context as Activity)
            context = ActivityCollector.getLastActivity()
        }
        context?.let {
            XPopup.Builder(it)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(FaceCheckPopup(it) {
                    if (it) { // 去验证
                        // The video call starts 3000 ms after the user confirms, while the toast
                        // shows at once. startSingleCall receives the same activity chosen above,
                        // and the call type is fixed to video.
                        Handler(Looper.getMainLooper()).postDelayed({
                            val callMediaType = RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO // 语音或者视频类型
                            RongCallKit.startSingleCall(context, targetId, callMediaType)
                        }, 3000)
                        ToastUtils.make().setDurationIsLong(true).show("正在拨打视频")
                    }
                })
                .show()
        }
    }

    private fun showFaceCheckTipPopup(bean: FaceCheckBean) {
        // Utils.isFastDoubleClick acts as a debounce, so a burst of identical events shows at most
        // one popup.
        if (Utils.isFastDoubleClick()) {
            return
        }
        ActivityCollector.getLastActivity()?.let {
            // sex == 1 gets a titled popup with "hang up and report" and "continue" buttons. Any
            // other value gets a single confirm button whose callback does nothing.
            if (loginService.sex == 1) {
                XPopup.Builder(it)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(FaceCheckTipPopup(it, "温馨提示", bean.message, "挂断并举报", "继续", bean.duration, true) {
                        // A false result means the report button was chosen. It is relayed as
                        // hang_up_report_notify for whichever screen owns the call.
                        if (!it) { // 挂断并举报
                            LiveEventBus.get<Boolean>("hang_up_report_notify").post(true)
                        }
                    }).show()
            } else {
                XPopup.Builder(it)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(FaceCheckTipPopup(it, "", bean.message, "确定", "", bean.duration, true) {  }).show()
            }
        }
    }

    private fun showFemaleHangUpPopup() {
        if (Utils.isFastDoubleClick()) {
            return
        }
        ActivityCollector.getLastActivity()?.let {
            // The 6 here sits in the same slot that receives bean.duration in
            // showFaceCheckTipPopup, so this prompt counts down 6. A false result posts
            // female_hang_up_notify.
            XPopup.Builder(it)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(FaceCheckTipPopup(it, "温馨提示",
                    "请保持良好社交礼仪，主动挂断视频收益将减少50%，是否要继续挂断？",
                    "挂断", "继续", 6, false) {
                    if (!it) { // 确定
                        LiveEventBus.get<Boolean>("female_hang_up_notify").post(true)
                    }
                })
                .show()
        }
    }

    private fun showGiftPlayPopup(bean: GiftBean) {
        // While a gift animation is playing, further gift notifications are dropped, not queued.
        // The flag clears whenever the popup callback reports back.
        if (!isGiftPlaying) {
            // The toast is built before the activity lookup. It therefore appears even when no
            // activity exists to play the animation.
            toast("收到" + bean.sender + "赠送的 " + bean.gift_name + " x" + bean.total)
            ActivityCollector.getLastActivity()?.let {
                // The flag is set only after an activity is found, so a null activity cannot leave
                // it stuck at true.
                isGiftPlaying = true
                XPopup.Builder(it)
                    .asCustom(GiftPlayPopup(it, bean) {
                        isGiftPlaying = false
                    })
                    .show()
            }
        }
    }

    private fun showIdCardCertifyPopup(isRealCertify: Boolean) {
        // The dialog appears regardless of isRealCertify. After a confirmed, non-debounced tap it
        // opens the id-card certification route for a result with request code 2.
        ActivityCollector.getLastActivity()?.let { activity ->
            XPopup.Builder(activity)
                .asCustom(NotGreetPopup(activity, "完成认证后可正常使用更多功能") {
                    if (it && !Utils.isFastDoubleClick()) {
                        routerService.routeToActivityForResult(activity, "ui/idcard/certify", 2)
                    }
                }).show()
        }
    }

    private fun showMaleHangUpPopup() {
        if (Utils.isFastDoubleClick()) {
            return
        }
        // The popup has no countdown (0). A true result, the confirm side, posts
        // male_hang_up_notify.
        ActivityCollector.getLastActivity()?.let {
            XPopup.Builder(it)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(FaceCheckTipPopup(it, "",
                    "相遇不易，确定要结束当前视频聊天吗？",
                    "取消", "确定", 0, true) {
                    if (it) { // 确定
                        LiveEventBus.get<Boolean>("male_hang_up_notify").post(true)
                    }
                })
                .show()
        }
    }

    private fun showPayPopup(z: Boolean) {
        // Drop picture selector screens and use the activity beneath them
        var context = ActivityCollector.getLastActivity()
        if (context.toString().contains("PictureSelectorPreviewWeChatStyleActivity")) {
            ActivityCollector.removeActivity(context as Activity)
            context = ActivityCollector.getLastActivity()
        }
        // The two checks run in sequence. If a preview sits on top of a selector, both are
        // removed: the preview by the first check, then the selector that becomes top by the
        // second.
        if (context.toString().contains("PictureSelectorWeChatStyleActivity")) {
            ActivityCollector.removeActivity(context as Activity)
            context = ActivityCollector.getLastActivity()
        }
        context?.let {
            // PayPopup is given the fixed first argument "1" and the resolved activity.
            XPopup.Builder(it)
                .asCustom(PayPopup("1", it))
                .show()
        }
    }
    private fun showRealCertifyPopup(isRealCertify: Boolean) {
        // The confirm side routes to ui/info/certify through routerService, with the same
        // double-click guard as the id-card variant.
        ActivityCollector.getLastActivity()?.let { activity ->
            XPopup.Builder(activity)
                .asCustom(NotGreetPopup(activity, "完成认证后可正常使用更多功能") {
                    if (it && !Utils.isFastDoubleClick()) {
                        routerService.routeToPath(activity, "ui/info/certify")
                    }
                }).show()
        }
    }

    private fun showRemainPopup(s: String?) {
        if (!s.isNullOrBlank()) {
            ActivityCollector.getLastActivity()?.let { activity ->
                XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .asCustom(ConfirmPopup(activity, s, "", "取消", "前往充值", true, false) {
                        // Confirm opens the charge screen, subject to the debounce. Any other
                        // result posts hang_up_phone_notify, so dismissing the prompt this way
                        // also ends the call.
                        if (it) {
                            if (!Utils.isFastDoubleClick()) {
                                routerService.routeToPath(activity, "ui/charge/main")
                            }
                        } else { // 取消
                            // 结束通话
                            LiveEventBus.get<Boolean>("hang_up_phone_notify").post(true)
                        }
                    })
                    .show()
            }
        }
    }

    private fun showSendGiftPopup(s : String) {
        ActivityCollector.getLastActivity()?.let {
            XPopup.Builder(it)
                .asCustom(GiftPopup(it, 1, s))
                .show()
        }
    }

    /**
     * Both branches show a 5-second countdown tip that cannot be dismissed. They differ only in
     * the HTML message text, chosen by loginService.sex, and their callbacks do nothing.
     */
    private fun showVideoCheckHangUpPopup() {
        if (Utils.isFastDoubleClick()) {
            return
        }
        ActivityCollector.getLastActivity()?.let {
            if (loginService.sex == 1) {
                XPopup.Builder(it)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(CountdownTipPopup(it, "温馨提示", "本平台禁止出现色情（包括但不限于淫亵<br>" +
                            "性描述性行为、性技巧）、<br>" +
                            "诈骗或诱导第三方交易行为。<br>" +
                            "<b>本次视频将自动结束，</b>你可以举报对方，<br>" +
                            "平台核实后会对其处罚。",
                            "我知道了", "", 5, true) {
                    })
                    .show()
            } else {
                XPopup.Builder(it)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(CountdownTipPopup(it, "温馨提示", "本平台禁止出现色情（包括但不限于淫亵<br>" +
                            "性描述性行为、性技巧）、<br>" +
                            "诈骗或诱导第三方交易行为。<br>" +
                            "<b>本次视频将自动结束，</b>请遵守平台用户公<br>" +
                            "约。此行为一经核实将进行处罚。",
                            "我知道了", "", 5, true) {

                    })
                    .show()
            }
        }
    }

    /**
     * Both sexes get the same countdown popup, using the server-supplied message and duration.
     * When it reports back and needEndCall is exactly 1, forcu_hang_up_phone_notify is posted to
     * force the call to end.
     */
    private fun showVideoCheckTipPopup(bean: ViolationBean) {
        if (Utils.isFastDoubleClick()) {
            return
        }
        ActivityCollector.getLastActivity()?.let {
            if (loginService.sex == 1) {
                XPopup.Builder(it)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(CountdownTipPopup(it, "温馨提示", bean.message,
                        "我知道了", "", bean.duration, true) {
                            if (bean.needEndCall == 1) {
                                LiveEventBus.get<Boolean>("forcu_hang_up_phone_notify").post(true)
                            }
                    })
                    .show()
            } else {
                XPopup.Builder(it)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(CountdownTipPopup(it, "温馨提示", bean.message,
                        "我知道了", "", bean.duration, true) {
                        if (bean.needEndCall == 1) {
                            LiveEventBus.get<Boolean>("forcu_hang_up_phone_notify").post(true)
                        }
                    })
                    .show()
            }
        }
    }

    /**
     * Shows a long-duration toast.
     */
    private fun toast(s: String) {
        ToastUtils.make().setDurationIsLong(true).show(s)
    }

    /**
     * The popup content comes entirely from the arguments. The channel-reward response is used
     * only as a gate: it must succeed and carry non-null data. is_show_coupon_tishi is written
     * before the request, so it is set even when no popup follows. loginService.token must be
     * non-null, because the !! throws before any request is made.
     */
    override fun showAwardPopup(title : String, coverText: String, openTitle: String, openText: String, openTishi: String,type : Int) {
        logger.info("showAwardPopup")
        SPStaticUtils.put("is_show_coupon_tishi", true)
        webApi.getChannelReward(loginService.token!!).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ChannelRewardBean>> {
                override fun onNext(response: ResponseBean<ChannelRewardBean>) {
                    if (response.isSuccess) {
                        if (response.data == null) {
                            return
                        }

                        // The 1500 ms delay means the host activity is looked up when the delay
                        // ends, not when the response arrives. Closing the popup writes
                        // is_show_award_popup = false.
                        Handler(Looper.getMainLooper()).postDelayed({

                        ActivityCollector.getLastActivity()?.let {
                            XPopup.Builder(it)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(RedPacketPopup(it, title, coverText, openTitle, openText,
                                            openTishi,type) {
                                        SPStaticUtils.put("is_show_award_popup", false)
                                    })
                                    .show()
                        }
                        }, 1500)
                    }
                }
            })
    }

    /**
     * The offline state is read from the conversation database on the calling thread, before any
     * activity check. BusyTipsPopup receives it along with the target id.
     */
    override fun showBusyPopup(targetId: String) {
        val offline = conversationDbService.getOfflineMessageState(targetId)
        ActivityCollector.getLastActivity()?.let {
            XPopup.Builder(it)
                .asCustom(BusyTipsPopup(it, targetId, offline))
                .show()
        }
    }

    /**
     * A status of 1 marks the conversation as pinned. Position 0 toggles pinning, calling
     * sessionSetTop with (false, false) to unpin and (true, true) to pin. Position 1 removes the
     * conversation with a second argument of 0.
     */
    override fun showConversationListLongClickPopup(bean: ConversationBean) {
        ActivityCollector.getLastActivity()?.let {
            val top = if (bean.status == 1) "取消置顶" else "置顶该聊天"
            XPopup.Builder(it)
                .asCenterList("请选择", arrayOf(top, "删除该聊天")) { pos, _ ->
                    when (pos) {
                        0 -> {
                            if (bean.status == 1) { // 取消置顶
                                imService.sessionSetTop(bean.targetId, false, false)
                            } else { // 置顶
                                imService.sessionSetTop(bean.targetId, true, true)
                            }
                        }
                        1 -> // 删除该聊天
                            imService.removeConversation(bean.targetId, 0)
                    }
                }
                .show()
        }
    }

    /**
     * The list has one entry, so only position 0 is reachable. It copies bean.content to the
     * clipboard and confirms with a short toast.
     */
    override fun showConversationLongClickPopup(bean: ConversationBean) {
        ActivityCollector.getLastActivity()?.let {
            XPopup.Builder(it)
                .asCenterList("请选择", arrayOf("复制")) { pos, _ ->
                    when (pos) {
                        0 -> {
                            ClipboardUtils.copyText(bean.content)
                            ToastUtils.showShort("复制成功")
                        }
                    }
                }
                .show()
        }
    }

    /**
     * A successful response with null tasks returns early. Otherwise every task's logo_url is
     * replaced in place with a signed URL, and a null URL is signed as an empty string. This
     * happens before the total check, so the signing work is done even when total <= 0 stops the
     * method.
     */
    override fun showDailyTaskPopup() {
        webApi.requestMission(loginService.token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<MissionResponse>> {
                override fun onNext(body: ResponseBean<MissionResponse>) {
                    super.onNext(body)
                    if (body.isSuccess) {
                        val list = body.data.tasks ?: return
                        // The host activity is captured when the response arrives, before signing.
                        // MissionPopup receives total, incompleted and the signed list.
                        val context = ActivityCollector.getLastActivity()
                        list.forEach {
                            it.logo_url = ossService.signImageUrl(it.logo_url ?: "")
                        }

                        if (body.data.total <= 0) return
                        // When SPStaticUtils.getBoolean returns false for this key, the key is set to true and
                        // nothing is shown on this call. The popup appears only on a call where it
                        // returns true.
                        if (!SPStaticUtils.getBoolean("show_daily_task_popup", true)) {
                            SPStaticUtils.put("show_daily_task_popup", true)
                        } else {
                            if (context != null) {
                                XPopup.Builder(context)
                                    .asCustom(MissionPopup(context, body.data.total, body.data.incompleted, list))
                                    .show()
                            }
                        }

                    }
                }
            })
    }

    /**
     * The status request starts 2000 ms after the event. The popup appears only when the response
     * succeeds, has data, and has isShowDialog set.
     */
    override fun showEvaluatePopup(bean: VideoEvaluateBean) {
        Handler(Looper.getMainLooper()).postDelayed({
            webApi.evaluationStatus(loginService.token, bean.targetUid, bean.rcRoom).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBean<EvaluationStatusBean>> {
                    override fun onNext(response: ResponseBean<EvaluationStatusBean>) {
                        super.onNext(response)
                        if (response.isSuccess) {
                            val data = response.data ?: return
                            if (!data.isShowDialog) {
                                return
                            }
                            // The avatar is signed in place, and a null avatar is signed as an
                            // empty string. As in showFaceCheckPopup, a SingleCallActivity on top
                            // is skipped so the popup lands on the screen beneath the call.
                            data.avatar = ossService.signImageUrl(data.avatar ?: "")
                            var context = ActivityCollector.getLastActivity()
                            if (context.toString().contains("SingleCallActivity")) {
                                ActivityCollector.removeActivity(context as Activity)
                                context = ActivityCollector.getLastActivity()
                            }
                            context?.let {
                                XPopup.Builder(it)
                                    .dismissOnBackPressed(false)
                                    .asCustom(EvaluatePopup(it, "本次视频你对她满意吗？", data.avatar, data.nickname, data.countDown) { sat ->
                                        val params = mapOf(Pair("targetUid", bean.targetUid),
                                            Pair("rcRoom", bean.rcRoom),
                                            Pair("satisfaction", sat))
                                        webApi.evaluation(loginService.token,
                                            RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                                                JsonUtils.paramsMap2Json(params)
                                            )).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(object : BaseObserver<ResponseBean<Boolean>> {
                                                override fun onNext(t: ResponseBean<Boolean>) {

                                                }
                                            })
                                    })
                                    .show()
                            }
                        }
                    }
                })
        }, 2000)
    }

    override fun showExitPopup(context: Context) {
        // The order is: finish every collected activity, finish the given context (which must be
        // an Activity, or the cast throws), then kill the process. Nothing after killProcess runs.
        fun exitApp() {
            ActivityCollector.finishAll()
            (context as Activity).finish()
            Process.killProcess(Process.myPid())
        }
        // sex == 1 gets ExitPopup and everyone else gets SimplePopup. In both cases a false result
        // is what triggers exitApp.
        if (loginService.sex == 1) {
            XPopup.Builder(context)
                .asCustom(ExitPopup(context) {
                    if (!it) { // 确定
                        exitApp()
                    }
                })
                .show()
        } else {
            XPopup.Builder(context)
                .asCustom(SimplePopup(context, "确定退出APP吗？", "", "我再看看", "残忍离开") {
                    if (!it) { // 确定
                        exitApp()
                    }
                })
                .show()
        }
    }

    override fun showGreetPopup() {
        // The 10000 ms delay means the host is whatever activity is on top ten seconds later. If
        // none is, nothing shows.
        Handler(Looper.getMainLooper()).postDelayed({
            ActivityCollector.getLastActivity()?.let {
                XPopup.Builder(it)
                    .asCustom(SuggestPopup(it))
                    .show()
            }
        }, 10000)
    }

    /**
     * The popup text is built from bean.diamonds. For example, diamonds = 50 gives a cover text of
     * "获得50金币" and an amount of "50", with type 3. The token must be non-null because of the !!.
     */
    override fun showRegisterAwardPopup() {
        webApi.getChannelReward(loginService.token!!).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ChannelRewardBean>> {
                override fun onNext(response: ResponseBean<ChannelRewardBean>) {
                    if (response.isSuccess) {
                        val bean = response.data ?: return
                        logger.info("新用户注册 showRegisterAwardPopup")
                        // The 2000 ms delay resolves the host activity when it fires. Closing the
                        // popup writes is_show_award_popup = false, the same flag cleared by the
                        // other red-packet popups.
                        Handler(Looper.getMainLooper()).postDelayed({
                            ActivityCollector.getLastActivity()?.let {
                                XPopup.Builder(it)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(RedPacketPopup(it, "新用户注册",
                                        "获得${bean.diamonds}金币", "${bean.diamonds}", "金币", "已存入账户",3) {
                                        SPStaticUtils.put("is_show_award_popup", false)
                                    })
                                    .show()
                            }
                        }, 2000)
                    }
                }
            })
    }

    override fun showSystemPopup() {
        webApi.getPopups(loginService.token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<List<PopupBean>>> {
                override fun onNext(response: ResponseBean<List<PopupBean>>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val list = response.data ?: return
                        val context = ActivityCollector.getLastActivity()
                        val time = SPStaticUtils.getInt("is_show_announcement_time", 0)
                        // The announcements run when the key reads back 0 or below (0 is the
                        // default when it is absent) or holds a time before Utils.getStartTime().
                        // The timestamp is written before the loop,
                        // so it is stored even when no activity is available to show anything.
                        if (time <= 0 || time < Utils.getStartTime()) {
                            // The stored value is wall-clock milliseconds divided by 1000 and
                            // narrowed to Int, so the key holds seconds.
                            SPStaticUtils.put(
                                "is_show_announcement_time",
                                (System.currentTimeMillis() / 1000).toInt()
                            )
                            // Every entry is checked in order, so several enabled entries open
                            // several NoticePopups at once. Types other than ANNOUNCEMENT and
                            // YOUTH_MODE are ignored. Entries whose status is false are skipped,
                            // and so is everything when context is null.
                            list.forEach {
                                when (it.type) {
                                    "ANNOUNCEMENT" -> {
                                        if (it.status && context != null) { // 弹出平台公告
                                            XPopup.Builder(context)
                                                .asCustom(NoticePopup(context, it.title, it.content, "知道了", 0) {
                                                })
                                                .show()
                                        }
                                    }
                                    "YOUTH_MODE" -> {
                                        if (it.status && context != null) { // 弹出“未成年人开启青春系统”
                                            XPopup.Builder(context)
                                                .asCustom(NoticePopup(context, it.title, it.content, "知道了", 1) {
                                                })
                                                .show()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    override fun showTackPopup(
        title: String,
        coverText: String,
        openTitle: String,
        openText: String,
        openTishi: String,
        type: Int,
        context: Context

    ) {
        // Unlike showAwardPopup, this variant makes no request and uses the caller's context
        // instead of the top activity. That context must still be valid for XPopup after the 1500
        // ms delay.
        Handler(Looper.getMainLooper()).postDelayed({
            logger.info("调用弹窗")
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(RedPacketPopup(context, title, coverText, openTitle, openText,
                    openTishi,type) {
                    SPStaticUtils.put("is_show_award_popup", false)
                })
                .show()
        }, 1500)
    }

    override fun showTodayFatePopup() {
        // The 5000 ms delay resolves the top activity when it fires. If none is present, nothing
        // is shown.
        Handler(Looper.getMainLooper()).postDelayed({
            ActivityCollector.getLastActivity()?.let {
                XPopup.Builder(it)
                    .asCustom(TodayFatePopup(it))
                    .show()
            }
        }, 5000)
    }

    companion object {
        /**
         * A single log4j logger shared by all calls on this class.
         */
        private val logger = Logger.getLogger(PopupServiceImpl::class.java)
    }
}
