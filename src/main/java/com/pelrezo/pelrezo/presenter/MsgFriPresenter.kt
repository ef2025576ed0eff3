/*
 * Connects the message tab to app-wide LiveEventBus keys and to a few small web calls. onCreate
 * subscribes to unread counts, tab switches, notification-permission state and friend-request
 * lists, all bound to the view's lifecycle, and then calls imService.updatePrivateUnRead. Each
 * remaining method makes one request through the call helper, which sends failures to a toast and
 * the data to one view callback.
 */
package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SPStaticUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.pelrezo.AddFriendResponse
import com.pelrezo.interfaces.presenter.IMsgFriPresenter
import com.pelrezo.interfaces.service.IContactService
import com.pelrezo.interfaces.service.IConversationDbService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.ISuggestService
import com.pelrezo.interfaces.view.IMsgFriFragment
import javax.inject.Inject

/**
 * The message tab: its unread badge (from "key_private_unread"), the banner, the "rocket" (more
 * exposure) and the greeting count behind the greet button.
 */
class MsgFriPresenter : BasePresenter<IMsgFriFragment>(), IMsgFriPresenter {

    @Inject
    lateinit var suggestService: ISuggestService
    @Inject
    lateinit var contactService: IContactService
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var imService: IImService
    @Inject
    lateinit var conversationDbService: IConversationDbService
    @Inject
    lateinit var webApi: WebApi

    /**
     * Returns null once view.get() no longer holds the fragment, so every callback below then does
     * nothing.
     */
    private fun view(): IMsgFriFragment? = view.get()

    private fun toast(message: String) {
        view()?.toast(message)
    }

    /**
     * onCreate must run before the bus keys feed the view, since nothing else here subscribes.
     */
    override fun onCreate(view: Any?) {
        super.onCreate(view)
        // The argument must be a LifecycleOwner, or this cast throws. Observing with it ties each
        // subscription to that owner's lifecycle.
        val owner = view as LifecycleOwner
        LiveEventBus.get("key_private_unread", Int::class.java).observe(owner) { view()?.onMsgTabUnread(it) }
        LiveEventBus.get("key_switch_tab", Int::class.java).observe(owner) { view()?.onSwitchTab(it) }
        LiveEventBus.get("key_msg_notify_permission", Boolean::class.java).observe(owner) {
            // The prompt shows only when permission is missing and the check_notify_win preference
            // is not set. For example, false with the preference unset shows it, while true or a
            // set preference hides it.
            view()?.onShowMsgNotifyPermission(!it && !SPStaticUtils.getBoolean("check_notify_win", false))
        }
        // onFriendChanged is fed only from this key; requestNewFriend gives the view nothing
        // directly.
        LiveEventBus.get<List<AddFriendResponse>>("key_friend_request").observe(owner) { view()?.onFriendChanged(it) }
        imService.updatePrivateUnRead()
    }

    override fun requestNewFriend(isLoadMore: Boolean) {
        // A refresh passes true and a load-more passes false to getFriendRequest.
        contactService.getFriendRequest(!isLoadMore)
    }

    override fun loadBanner(showLoading: Boolean) {
        // The 2 is sent as given. A failure is toasted, and a success goes to onBannerChanged.
        webApi.getBanner(loginService.getToken(), 2).call(::toast) { view()?.onBannerChanged(it) }
    }

    override fun isShowRocket() {
        webApi.getRocketStatus(loginService.getToken()).call(::toast) { view()?.onIsShowRocket(it) }
    }

    override fun getGreetings() {
        webApi.greetingCount(loginService.getToken()).call(::toast) { view()?.onGreetingCount(it) }
    }

    override fun isForeverSpeeding() {
        webApi.isForeverSpeeding(loginService.getToken()).call(::toast) { view()?.onIsForeverSpeeding(it) }
    }

    override fun rocketAccelerateStatus(status: Int) {
        // The status is passed through unchanged, and the view gets the server's answer.
        webApi.setRocketStatus(loginService.getToken(), status).call(::toast) { view()?.onRocketAccelerateStatus(it) }
    }
}
