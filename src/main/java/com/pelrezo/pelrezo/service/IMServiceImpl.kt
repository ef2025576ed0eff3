package com.pelrezo.pelrezo.service

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPStaticUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.ActivityCollector
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.Utils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.beans.pelrezo.FemaleCostBean
import com.pelrezo.interfaces.beans.pelrezo.GiftBean
import com.pelrezo.interfaces.beans.pelrezo.HangoutCountDownBean
import com.pelrezo.interfaces.beans.pelrezo.InsideMsgBean
import com.pelrezo.interfaces.beans.pelrezo.UnreadBean
import com.pelrezo.interfaces.beans.pelrezo.User
import com.pelrezo.interfaces.beans.pelrezo.VideoEvaluateBean
import com.pelrezo.interfaces.beans.pelrezo.ViolationBean
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.callback.ICallback
import com.pelrezo.interfaces.service.ICheckService
import com.pelrezo.interfaces.service.IConversationDbService
import com.pelrezo.interfaces.service.IConversationService
import com.pelrezo.interfaces.service.IDataReportService
import com.pelrezo.interfaces.service.IFloatingWindowService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.IInsideMsgService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IMessageService
import com.pelrezo.interfaces.service.INotificationService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IConversationFragment
import com.pelrezo.pelrezo.im.BlackScreenNotify
import com.pelrezo.pelrezo.im.CallMissedMessage
import com.pelrezo.pelrezo.im.ChatReminderMessage
import com.pelrezo.pelrezo.im.EmptyLayoutNotify
import com.pelrezo.pelrezo.im.FacelessDialogNotify
import com.pelrezo.pelrezo.im.FacelessToastNotify
import com.pelrezo.pelrezo.im.GiftCustomMessage
import com.pelrezo.pelrezo.im.GiftPlayNotify
import com.pelrezo.pelrezo.im.HangoutCountDownNotify
import com.pelrezo.pelrezo.im.InteractiveMessageNotify
import com.pelrezo.pelrezo.im.NameAuthenticationNotify
import com.pelrezo.pelrezo.im.NewBeLookedNotify
import com.pelrezo.pelrezo.im.RechargeNotify
import com.pelrezo.pelrezo.im.RechargeRewardDiamondNotify
import com.pelrezo.pelrezo.im.RechargeRewardFreeMsgCardNotify
import com.pelrezo.pelrezo.im.RechargeRewardFreeVideoCardNotify
import com.pelrezo.pelrezo.im.RegisterRewardDiamondNotify
import com.pelrezo.pelrezo.im.RegisterRewardFreeVideoCardNotify
import com.pelrezo.pelrezo.im.RemainNotEnoughNotify
import com.pelrezo.pelrezo.im.TaskRedBagNotify
import com.pelrezo.pelrezo.im.VideoEvaluateNotify
import com.pelrezo.pelrezo.im.ViolationNotify
import com.pelrezo.pelrezo.im.VirtualMessageNotify
import com.pelrezo.pelrezo.im.WeakRelationshipReminder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rong.callkit.RongCallKit
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger
import java.io.File
import javax.inject.Inject

/**
 * The app's side of the IM: connects with the IM token (initIMService, or the token posted on
 * "key_rongyun_init"), names and portraits of chat partners (from requestClientInfo), local tip
 * messages, unread counts and the notices the server sends, which become events, popups and top
 * messages. Unread counts are posted on "key_private_unread" (all private chats) and
 * "key_unread_count_close_friend_notify" (one partner, UnreadBean).
 */
@EBean(scope = EBean.Scope.Singleton)
open class IMServiceImpl(val context: Context) : IImService {

    companion object {
        private val logger = Logger.getLogger(IMServiceImpl::class.java)
        private val PRIVATE = Conversation.ConversationType.PRIVATE
    }

    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var conversationService: IConversationService
    @Inject
    lateinit var routerService: IRouterService
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var notificationService: INotificationService
    @Inject
    lateinit var floatingWindowService: IFloatingWindowService
    @Inject
    lateinit var insideMsgService: IInsideMsgService
    @Inject
    lateinit var dataReportService: IDataReportService
    @Inject
    lateinit var conversationDbService: IConversationDbService
    @Inject
    lateinit var messageService: IMessageService
    @Inject
    lateinit var checkService: ICheckService

    private var connectedToken: String? = null
    private var systemId = ""
    private var newFriendId = ""
    private var systemUnread = 0
    private var friendUnread = 0
    private val asked = HashSet<String>()

    init {
        ComponentUtils.inject(this, context)
        RongIM.setUserInfoProvider({ userId -> userInfo(userId) }, true)
        RongIMClient.addOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener { message, _ -> onReceived(message) })
        RongIMClient.addOnChangeListener(RongIMClient.OnChangeListener { type, targetId, message ->
            if (type == PRIVATE && message?.sentStatus == Message.SentStatus.FAILED && message.messageDirection == Message.MessageDirection.SEND) {
                onSendFailed(targetId)
            }
        })
        LiveEventBus.get("key_rongyun_init", String::class.java).observeStickyForever { connect(it) }
    }

    private fun connect(token: String?) {
        if (token.isNullOrBlank() || token == connectedToken) {
            return
        }
        connectedToken = token
        RongIMClient.setServerUrl(com.milavia.rban.services.ConfigServiceImpl_.getInstance_(context).serverBaseUrl())
        RongIM.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {
                logger.info("IM connected: $userId")
                updateSystemUser()
                updatePrivateUnRead()
                LiveEventBus.get("refresh_list", Boolean::class.java).post(true)
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
                logger.warn("IM connect: " + errorCode.message)
                connectedToken = null
            }
        })
    }

    /** The cached name and portrait, or null while requestClientInfo fetches them. */
    private fun userInfo(userId: String): UserInfo? {
        if (userId == Utils.getSystemUserId()) {
            return UserInfo(userId, Utils.getSystemUserName(), Uri.parse(SPStaticUtils.getString("system_user_avatar")))
        }
        if (!asked.add(userId) || loginService.getToken().isEmpty()) {
            return null
        }
        webApi.requestClientInfo(loginService.getToken(), userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ClientBean>> {
                override fun onNext(response: ResponseBean<ClientBean>) {
                    val client = response.data
                    if (response.isSuccess && client != null) updateUserInfo(client) else asked.remove(userId)
                }

                override fun onError(e: Throwable) {
                    asked.remove(userId)
                }
            })
        return null
    }

    override fun initIMService(userId: String, user: User) {
        connect(userId)
        RongIM.getInstance().refreshUserInfoCache(UserInfo(user.id, user.nickname, Uri.parse(ossService.signImageUrl(user.avatar ?: ""))))
    }

    override fun updateUserInfo(client: ClientBean) {
        RongIM.getInstance().refreshUserInfoCache(UserInfo(client.id, client.nickname, Uri.parse(ossService.signImageUrl(client.avatar ?: ""))))
    }

    private fun onReceived(message: Message): Boolean {
        val content = message.content
        when (content) {
            is GiftPlayNotify -> if (content.toUserId == loginService.getUserId()) LiveEventBus.get("gift_play_notification", GiftBean::class.java)
                .post(GiftBean(content.giftId.toString(), 0, content.giftName, content.giftImage, content.giftAe, content.giftCount, "", false, "", ""))
            is RemainNotEnoughNotify -> LiveEventBus.get("key_remain_not_enough_notify", String::class.java).post(content.content ?: "")
            is HangoutCountDownNotify -> LiveEventBus.get("hangout_count_down_notify", HangoutCountDownBean::class.java)
                .post(HangoutCountDownBean().apply { duration = content.countDown })
            is ViolationNotify -> LiveEventBus.get("key_video_check_tip_popup", ViolationBean::class.java)
                .post(ViolationBean().apply { this.message = content.content })
            is FacelessDialogNotify -> LiveEventBus.get("key_face_check_popup", String::class.java).post(content.content ?: "")
            is FacelessToastNotify -> Toast.makeText(context, content.content, Toast.LENGTH_SHORT).show()
            is VideoEvaluateNotify -> LiveEventBus.get("key_show_evaluate_popup", VideoEvaluateBean::class.java)
                .post(VideoEvaluateBean().apply { targetUid = content.toUserId; rcRoom = content.roomId })
            is RegisterRewardDiamondNotify -> LiveEventBus.get("key_register_reward_diamond_notify", RegisterRewardDiamondNotify::class.java).post(content)
            is RechargeRewardDiamondNotify -> LiveEventBus.get("key_recharge_reward_diamond_notify", RechargeRewardDiamondNotify::class.java).post(content)
            is RechargeRewardFreeMsgCardNotify -> LiveEventBus.get("key_recharge_free_msg_card_notify", RechargeRewardFreeMsgCardNotify::class.java).post(content)
            is RegisterRewardFreeVideoCardNotify -> LiveEventBus.get("key_register_free_video_card_notify", RegisterRewardFreeVideoCardNotify::class.java).post(content)
            is RechargeRewardFreeVideoCardNotify -> LiveEventBus.get("key_recharge_free_video_card_notify", RechargeRewardFreeVideoCardNotify::class.java).post(content)
            is RechargeNotify -> topMsg("recharge", "充值成功", content.content, null)
            is TaskRedBagNotify -> ActivityCollector.getLastActivity()?.let {
                PopupServiceImpl_.getInstance_(context).showTackPopup("任务奖励", content.content ?: "", "", content.content ?: "", "已存入账户", 4, it)
            }
            is NewBeLookedNotify -> topMsg("looked", content.nickname, "看过你的主页", content.userId)
            is WeakRelationshipReminder -> topMsg("reminder", "", content.content, content.userId)
            is VirtualMessageNotify -> topMsg("virtual", "", content.content, content.fromUserId)
            is BlackScreenNotify -> topMsg("black_screen", "", content.content, content.userId)
            else -> {
                if (message.conversationType == PRIVATE && message.messageDirection == Message.MessageDirection.RECEIVE) {
                    updatePrivateUnRead()
                    if (message.targetId == systemId) updateSystemUnRead()
                    getUnreadCount(message.targetId, PRIVATE.value)
                }
            }
        }
        return false
    }

    /** A message the relay refused: tells why (balance too low, or black list). */
    private fun onSendFailed(targetId: String) {
        webApi.getChatCost(loginService.getToken(), targetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<FemaleCostBean>> {
                override fun onNext(response: ResponseBean<FemaleCostBean>) {
                    val cost = response.data ?: return
                    if (cost.isblock) {
                        Toast.makeText(context, "对方已将你拉黑", Toast.LENGTH_SHORT).show()
                    } else if (cost.msgCards == 0 && cost.remainDiamonds < cost.minChatCost) {
                        conversationFragment()?.onBalanceNotEnough("余额不足，请充值")
                    }
                }
            })
    }

    private fun topMsg(type: String, title: String?, content: String?, targetId: String?) {
        val bean = InsideMsgBean()
        bean.type = type
        bean.title = title
        bean.content = content
        bean.targetId = targetId
        insideMsgService.showTopMsg(bean)
    }

    /** The chat screen on top, if any. */
    private fun conversationFragment(): IConversationFragment? {
        val activity = ActivityCollector.getLastActivity() as? FragmentActivity ?: return null
        return activity.supportFragmentManager.fragments.filterIsInstance<IConversationFragment>().firstOrNull()
    }

    private fun insert(targetId: String, content: MessageContent) {
        RongIMClient.getInstance().insertIncomingMessage(PRIVATE, targetId, targetId, Message.ReceivedStatus(1), content, System.currentTimeMillis(), null)
    }

    override fun getConversation() {
        LiveEventBus.get("refresh_list", Boolean::class.java).post(true)
    }

    /** The list's rows are private chats; its long-press popup passes type 0 for them. */
    override fun removeConversation(targetId: String, type: Int) {
        RongIMClient.getInstance().removeConversation(PRIVATE, targetId, object : RongIMClient.ResultCallback<Boolean>() {
            override fun onSuccess(t: Boolean) {
                updatePrivateUnRead()
                getConversation()
            }

            override fun onError(e: RongIMClient.ErrorCode) {
            }
        })
    }

    override fun queryUnreadMessage(targetId: String) {
        getUnreadCount(targetId, PRIVATE.value)
    }

    override fun getHistoryMessages(targetId: String, order: Int) {
        RongIMClient.getInstance().getLatestMessages(PRIVATE, targetId, 20, object : RongIMClient.ResultCallback<List<Message>>() {
            override fun onSuccess(t: List<Message>) {
                conversationFragment()?.onHistoryMessagesResponse()
            }

            override fun onError(e: RongIMClient.ErrorCode) {
            }
        })
    }

    override fun getHistoryMessages(targetId: String, messageId: String, order: Int) {
        getHistoryMessages(targetId, order)
    }

    override fun startConversation(context: Context, targetId: String) {
        RongIM.getInstance().startConversation(context, PRIVATE, targetId, null)
    }

    override fun startOriginalConversation(context: Context, targetId: String) {
        startConversation(context, targetId)
    }

    override fun startSingleAudioCall(context: Context, targetId: String, isRequest: Boolean) {
        RongCallKit.startSingleCall(context, targetId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO)
    }

    override fun startSingleVideoCall(context: Context, targetId: String, isRequest: Boolean) {
        RongCallKit.startSingleCall(context, targetId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO)
    }

    override fun sessionSetTop(targetId: String, topped: Boolean, updateList: Boolean) {
        RongIMClient.getInstance().setConversationToTop(PRIVATE, targetId, topped, object : RongIMClient.ResultCallback<Boolean>() {
            override fun onSuccess(t: Boolean) {
                if (updateList) getConversation()
            }

            override fun onError(e: RongIMClient.ErrorCode) {
            }
        })
    }

    override fun sendMessage(targetId: String, text: String) {
        sendMessage(targetId, text, null)
    }

    override fun sendMessage(targetId: String, text: String, callback: ICallback<Boolean>?) {
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, PRIVATE, TextMessage.obtain(text)), null, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message) {
            }

            override fun onSuccess(message: Message) {
                callback?.onSuccess(true)
            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                callback?.onError(Exception(errorCode.message))
            }
        })
    }

    override fun sendImageText(targetId: String, uri: String, content: String) {
        startSendImage(listOf(uri), targetId)
        if (content.isNotEmpty()) sendMessage(targetId, content)
    }

    override fun startSendImage(images: List<String>, targetId: String) {
        images.forEach {
            val uri = if (it.startsWith("/")) Uri.fromFile(File(it)) else Uri.parse(it)
            IMCenter.getInstance().sendMediaMessage(Message.obtain(targetId, PRIVATE, ImageMessage.obtain(uri, uri)), null, null, null)
        }
    }

    override fun sendGiftMessage(targetId: String, giftId: Int, giftIcon: String, giftName: String) {
        val gift = GiftCustomMessage()
        gift.giftId = giftId
        gift.giftIcon = giftIcon
        gift.giftName = giftName
        gift.giftCount = 1
        gift.content = "[礼物] $giftName"
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, PRIVATE, gift), null, null, null)
    }

    override fun closeAllMessage() {
        RongIMClient.getInstance().getConversationList(PRIVATE).forEach {
            RongIMClient.getInstance().clearMessagesUnreadStatus(PRIVATE, it.targetId, null)
        }
        updatePrivateUnRead()
        getConversation()
    }

    override fun getConversationTopStatus(targetId: String) {
        RongIMClient.getInstance().getConversation(PRIVATE, targetId, object : RongIMClient.ResultCallback<Conversation>() {
            override fun onSuccess(t: Conversation?) {
                LiveEventBus.get("key_conversation_top_status", Boolean::class.java).post(t?.isTop == true)
            }

            override fun onError(e: RongIMClient.ErrorCode) {
            }
        })
    }

    override fun updateSystemUnRead() {
        if (systemId.isEmpty()) return
        RongIMClient.getInstance().getUnreadCount(PRIVATE, systemId, object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(t: Int) {
                systemUnread = t
                LiveEventBus.get("key_system_unread", Int::class.java).post(t)
            }

            override fun onError(e: RongIMClient.ErrorCode) {
            }
        })
    }

    override fun updatePrivateUnRead() {
        RongIMClient.getInstance().getUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(t: Int) {
                LiveEventBus.get("key_private_unread", Int::class.java).post(t)
            }

            override fun onError(e: RongIMClient.ErrorCode) {
            }
        }, PRIVATE)
    }

    override fun updateNewFriendUnRead() {
        if (newFriendId.isEmpty()) return
        RongIMClient.getInstance().getUnreadCount(PRIVATE, newFriendId, object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(t: Int) {
                friendUnread = t
            }

            override fun onError(e: RongIMClient.ErrorCode) {
            }
        })
    }

    /** The partner's certification, told once at the top of a new chat. */
    override fun insertAuthenticationMessages(orderId: String) {
        val notify = NameAuthenticationNotify()
        notify.authenticated = loginService.isRealPeople()
        notify.content = if (notify.authenticated) "你已通过真人认证，对方可以放心与你聊天" else "完成真人认证，让对方更放心与你聊天"
        insert(orderId, notify)
    }

    /** The safety notice shown once when a chat is first opened. */
    override fun insertNullAuthenticationMessages(message: String) {
        val notify = EmptyLayoutNotify()
        notify.content = "请文明聊天，谨防诈骗：不要向陌生人转账或透露个人信息。"
        insert(message, notify)
    }

    override fun insertChatReminderMessages(prefix: String, days: Int) {
        if (systemId.isEmpty()) return
        val reminder = ChatReminderMessage()
        reminder.prefix = prefix
        reminder.days = days
        reminder.content = "$prefix${days}天后到期"
        insert(systemId, reminder)
    }

    override fun getUnreadCount(targetId: String, type: Int) {
        RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.setValue(type), targetId, object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(t: Int) {
                val bean = UnreadBean()
                bean.targetId = targetId
                bean.count = t
                LiveEventBus.get("key_unread_count_close_friend_notify", UnreadBean::class.java).post(bean)
            }

            override fun onError(e: RongIMClient.ErrorCode) {
            }
        })
    }

    override fun insertGiftMessage(targetId: String, chatState: Int, prefix: String, toPrefix: String, chatCount: Int, prefix2: String, index: Int, text: String) {
        val notify = InteractiveMessageNotify()
        notify.chatState = chatState
        notify.prefix = prefix
        notify.toPrefix = toPrefix
        notify.chatCount = chatCount
        notify.prefix2 = prefix2
        notify.index = index
        notify.content = text
        RongIMClient.getInstance().insertOutgoingMessage(PRIVATE, targetId, Message.SentStatus.SENT, notify, System.currentTimeMillis(), null)
    }

    override fun insertVideoNotAnswered(targetId: String, status: Int) {
        val missed = CallMissedMessage()
        missed.mediaType = 1
        missed.status = status
        missed.content = "未接听"
        insert(targetId, missed)
    }

    override fun clearSystemUnread() {
        if (systemId.isEmpty()) return
        RongIMClient.getInstance().clearMessagesUnreadStatus(PRIVATE, systemId, null)
        systemUnread = 0
        LiveEventBus.get("key_system_unread", Int::class.java).post(0)
        updatePrivateUnRead()
    }

    override fun clearFriendUnread() {
        if (newFriendId.isNotEmpty()) RongIMClient.getInstance().clearMessagesUnreadStatus(PRIVATE, newFriendId, null)
        friendUnread = 0
    }

    override fun getSystemId(): String = systemId

    override fun setSystemId(id: String) {
        systemId = id
    }

    override fun getNewFriendId(): String = newFriendId

    override fun setNewFriendId(id: String) {
        newFriendId = id
    }

    override fun getSystemUnread(): Int = systemUnread

    override fun getFriendUnread(): Int = friendUnread

    /** The system user of the settings (kept by sign-in under "system_user_*"). */
    override fun updateSystemUser() {
        val id = Utils.getSystemUserId()
        if (id.isNullOrEmpty()) return
        systemId = id
        RongIM.getInstance().refreshUserInfoCache(UserInfo(id, Utils.getSystemUserName(), Uri.parse(SPStaticUtils.getString("system_user_avatar"))))
        updateSystemUnRead()
    }
}
