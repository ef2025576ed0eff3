/*
 * Keeps the message page's unread count and its recent-online list. onCreate, given a
 * LifecycleOwner, caches each "key_private_unread" value for getUnreadNum and forwards it to the
 * view. It then loads the online list. getSettings uses a successful answer only as a trigger to
 * recount unread messages and reload the online list.
 */
package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.presenter.IMessagePresenter
import com.pelrezo.interfaces.service.IConversationDbService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IMessageFragment
import javax.inject.Inject

/**
 * The older message page: conversation list, unread count and who came online lately.
 */
class MessagePresenter : BasePresenter<IMessageFragment>(), IMessagePresenter {

    @Inject
    lateinit var conversationDbService: IConversationDbService
    @Inject
    lateinit var messagePresenter: IMessagePresenter
    @Inject
    lateinit var imService: IImService
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var webApi: WebApi

    /**
     * Zero until the first unread event arrives.
     */
    private var unread = 0

    private fun view(): IMessageFragment? = view.get()

    override fun onCreate(view: Any?) {
        super.onCreate(view)
        LiveEventBus.get("key_private_unread", Int::class.java).observe(view as LifecycleOwner) {
            unread = it
            view()?.onUpdateUnread(it)
        }
        getOnlineList()
    }

    override fun getUnreadNum(): Int = unread

    override fun getSettings() {
        webApi.getSettings(loginService.getToken()).call({ view()?.toast(it) }) {
            imService.updatePrivateUnRead()
            getOnlineList()
        }
    }

    override fun updateSystemUser() {
        imService.updateSystemUser()
    }

    override fun getOnlineList() {
        // Errors show as a toast; otherwise the view gets the list as returned.
        webApi.recentOnline(loginService.getToken(), 10).call({ view()?.toast(it) }) { view()?.responseOnline(it) }
    }
}
