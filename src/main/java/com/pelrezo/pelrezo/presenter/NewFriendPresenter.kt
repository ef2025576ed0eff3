/*
 * Connects the friend-request screen to contactService and imService. The calls made here return
 * nothing to the view. Lists, handling results and contact errors reach it only through the three
 * LiveEventBus keys observed in onCreate, each tied to the view's lifecycle.
 */
package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.interfaces.beans.pelrezo.AddFriendResponse
import com.pelrezo.interfaces.presenter.INewFriendPresenter
import com.pelrezo.interfaces.service.IContactService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.view.INewFriendActivity
import javax.inject.Inject

/**
 * Friend requests received: the list, and agreeing or refusing one.
 */
class NewFriendPresenter : BasePresenter<INewFriendActivity>(), INewFriendPresenter {

    @Inject
    lateinit var contactService: IContactService
    @Inject
    lateinit var imService: IImService

    private fun view(): INewFriendActivity? = view.get()

    override fun onCreate(view: Any?) {
        super.onCreate(view)
        // The argument must be a LifecycleOwner, or the cast throws.
        val owner = view as LifecycleOwner
        LiveEventBus.get<List<AddFriendResponse>>("key_friend_request").observe(owner) { view()?.onFriendChanged(it) }
        LiveEventBus.get("key_friend_request_handled", Boolean::class.java).observe(owner) { view()?.onHandleFriendComplete(it) }
        // Contact errors from any source on this key are shown as toasts.
        LiveEventBus.get("key_contact_error", String::class.java).observe(owner) { view()?.toast(it) }
    }

    override fun requestNewFriend(isLoadMore: Boolean) {
        // A refresh passes true and a load-more passes false.
        contactService.getFriendRequest(!isLoadMore)
    }

    override fun clearUnread() {
        imService.clearFriendUnread()
    }

    override fun handleRequest(item: AddFriendResponse, isAgreed: Boolean) {
        // The request's own id is used when it has one, and otherwise the sender's send_id.
        contactService.handleRequest(item.id ?: item.send_id, isAgreed)
    }
}
