/*
 * Loads interaction rows from getCloseFriends with the session token, 15 a page. Each row's avatar
 * is signed and the IM service is asked for its unread count before the list goes to the view. The
 * page field holds the page the server last reported. The first call sets it from the answer; the
 * more call sets it only when rows come back. Bus events observed from onCreate forward unread
 * counts, intimacy updates, unread clears and refresh requests to the view.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.pelrezo.CloseFriendsBean
import com.pelrezo.interfaces.beans.pelrezo.IntimacyBean
import com.pelrezo.interfaces.beans.pelrezo.UnreadBean
import com.pelrezo.interfaces.presenter.IMessageInteractPresenter
import com.pelrezo.interfaces.service.IConversationDbService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IMessageInteractFragment
import javax.inject.Inject

/**
 * Interactions: people who wrote to the user and got no answer yet (server getCloseFriends type 2),
 * 15 a page, with their unread counts.
 */
class MessageInteractPresenter : BasePresenter<IMessageInteractFragment>(), IMessageInteractPresenter {

    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var imService: IImService
    @Inject
    lateinit var conversationDbService: IConversationDbService
    @Inject
    lateinit var webApi: WebApi

    /**
     * Page reported by the first-page answer or by the last non-empty "more" answer.
     */
    private var page = 1

    /**
     * Null once the fragment is released, so every callback below then does nothing.
     */
    private fun view(): IMessageInteractFragment? = view.get()

    override fun onCreate(view: Any?) {
        super.onCreate(view)
        // onCreate must be given a LifecycleOwner; the cast throws otherwise, and the observers
        // are bound to its lifecycle.
        val owner = view as LifecycleOwner
        LiveEventBus.get("key_unread_count_close_friend_notify", UnreadBean::class.java).observe(owner) { view()?.onUnreadResponse(it) }
        LiveEventBus.get("key_close_friend_refresh_intimacy", IntimacyBean::class.java).observe(owner) { view()?.onIntimacyResponse(it) }
        LiveEventBus.get("key_clear_interact_unread", Boolean::class.java).observe(owner) { view()?.onClearInteractUnreadResponse() }
        LiveEventBus.get("key_is_refresh_interact", Boolean::class.java).observe(owner) { view()?.onRefreshInteract() }
    }

    private fun signed(list: List<CloseFriendsBean>): List<CloseFriendsBean> {
        // Rows are changed in place and the same list is returned; the unread requests are only
        // started here, and no result is used.
        list.forEach {
            it.avatar = ossService.signImageUrl(it.avatar ?: "")
            imService.getUnreadCount(it.uid, 1)
        }
        return list
    }

    override fun getInteract(isLoadMore: Boolean) {
        // Always asks for page 1; page then becomes whatever page the server reports.
        webApi.getCloseFriends(loginService.getToken(), 1, 15, 2, 0).call({ view()?.toast(it) }) {
            page = it.page
            view()?.onInteractResponse(false, signed(it.list))
        }
    }

    override fun getMoreInteract(position: Int, messageType: Int, isLoadMore: Boolean) {
        webApi.getCloseFriends(loginService.getToken(), page + 1, 15, 2, 0).call({ view()?.toast(it) }) {
            // With page 3 shown, this asks for page 4. An empty answer keeps page at 3, so the
            // next call asks for page 4 again.
            if (it.list.isNotEmpty()) page = it.page
            view()?.onMoreInteractResponse(false, signed(it.list))
        }
    }

    override fun smsContact(mContext: Context, userId: String) {
        imService.startConversation(mContext, userId)
    }
}
