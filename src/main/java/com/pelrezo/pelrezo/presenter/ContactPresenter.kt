/*
 * Relays the contact list, contact errors and the count of pending friend requests from bus events
 * to the contact fragment. It also asks contactService for friend requests and contacts. The view
 * must be a LifecycleOwner, and the observers end with its lifecycle.
 */
package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.interfaces.beans.pelrezo.AddFriendResponse
import com.pelrezo.interfaces.beans.pelrezo.ContactBean
import com.pelrezo.interfaces.presenter.IContactPresenter
import com.pelrezo.interfaces.service.IContactService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IContactFragment
import javax.inject.Inject

/**
 * The contact list (friends) and the count of friend requests waiting for an answer.
 */
class ContactPresenter : BasePresenter<IContactFragment>(), IContactPresenter {

    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var contactService: IContactService
    @Inject
    lateinit var imService: IImService

    private var unread = 0

    /**
     * Needed because onCreate's parameter is named view and hides the field there.
     */
    private fun view(): IContactFragment? = view.get()

    override fun onCreate(view: Any?) {
        super.onCreate(view)
        // This is the parameter, not the field. A view that is not a LifecycleOwner throws here.
        val owner = view as LifecycleOwner
        LiveEventBus.get<List<ContactBean>>("key_contact_list").observe(owner) { view()?.onContactChanged(it) }
        LiveEventBus.get<List<AddFriendResponse>>("key_friend_request").observe(owner) { list ->
            unread = list.count { it.status == 0 }
            view()?.onNewFriend(unread)
        }
        LiveEventBus.get("key_contact_error", String::class.java).observe(owner) { view()?.toast(it) }
        // Sent after the observers are registered, so its answer reaches them.
        contactService.getFriendRequest(true)
    }

    override fun requestContact(useCatch: Boolean) {
        contactService.requestContact(useCatch)
    }

    override fun getUnreadNum(): Int = unread
}
