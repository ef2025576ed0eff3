/*
 * Loads what the private chat screen shows around the chat, namely the partner's client data, the
 * relation, the intimacy and the tips, and sends friend and black list changes. Every request goes
 * through call with a failure handler that is given a message, and most of them only toast it. The
 * three relation changes also report false on failure and true on success, so the view can update
 * its state either way.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.presenter.IConversationPresenter
import com.pelrezo.interfaces.service.IContactService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.service.ISuggestService
import com.pelrezo.interfaces.view.IConversationActivity
import javax.inject.Inject

/**
 * The private chat screen around the chat: the partner, the relation (friend request, black
 * list), the intimacy and the tips.
 */
class ConversationPresenter : BasePresenter<IConversationActivity>(), IConversationPresenter {

    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var contactService: IContactService
    @Inject
    lateinit var suggestService: ISuggestService
    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var imService: IImService
    @Inject
    lateinit var webApi: WebApi

    private fun view(): IConversationActivity? = view.get()

    private fun toast(message: String) {
        view()?.toast(message)
    }

    override fun getClient(targetId: String) {
        // The avatar is signed and imService is updated before the view is told, as in the chat
        // fragment.
        webApi.requestClientInfo(loginService.getToken(), targetId).call(::toast) { client ->
            client.avatar = ossService.signImageUrl(client.avatar ?: "")
            imService.updateUserInfo(client)
            view()?.onClientResponse(client)
        }
    }

    override fun getRelation(targetId: String) {
        // One response gives both the relation and whether the partner is a friend.
        webApi.getRelation(loginService.getToken(), targetId).call(::toast) {
            view()?.onRelationResponse(true, it)
            view()?.onIsFriendResponse(it.isFriend)
        }
    }

    override fun getIntimacy(targetId: String) {
        webApi.getIntimacy(loginService.getToken(), targetId).call(::toast) { view()?.onIntimacyResponse(it) }
    }

    override fun getTips() {
        webApi.getBanner(loginService.getToken(), 3).call(::toast) { view()?.onTipsResponse(it) }
    }

    override fun addFriend(targetId: String) {
        // A failure is shown and reported as false; a success reports true.
        webApi.addFriend(loginService.getToken(), targetId).call({
            toast(it)
            view()?.onAddFriendResponse(false)
        }) { view()?.onAddFriendResponse(true) }
    }

    override fun joinBlacklist(targetId: String) {
        webApi.joinBlacklist(loginService.getToken(), targetId).call({
            toast(it)
            view()?.onJoinBlacklist(false)
        }) { view()?.onJoinBlacklist(true) }
    }

    override fun removeBlacklist(targetId: String) {
        webApi.removeBlacklist(loginService.getToken(), targetId).call({
            toast(it)
            view()?.onRemoveBlacklist(false)
        }) { view()?.onRemoveBlacklist(true) }
    }
}
