/*
 * Feeds a chat fragment with the partner's client data, album covers, tips, free video tips and
 * the chat cost, and starts calls. Each request goes through call, given a failure handler that
 * receives a message and then a success handler that receives the data. Avatars and album photos
 * are signed through ossService before the view sees them. A gift only posts the target on a bus
 * event, and the video call is handed to loginService.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.pelrezo.ChatGiftBean
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.beans.pelrezo.CoverBean
import com.pelrezo.interfaces.presenter.IConverFragmentPresenter
import com.pelrezo.interfaces.service.IConversationService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IConversationFragment
import javax.inject.Inject

/**
 * The chat with one partner: the data card (client, album), the tips, what a message or call
 * costs (server getChatCost) and the calls. A gift opens the gift popup, where it is bought.
 */
class ConverFragmentPresenter : BasePresenter<IConversationFragment>(), IConverFragmentPresenter {

    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var conversationService: IConversationService
    @Inject
    lateinit var imService: IImService
    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var webApi: WebApi

    private fun view(): IConversationFragment? = view.get()

    override fun getClient(targetId: String) {
        webApi.requestClientInfo(loginService.getToken(), targetId).call({ view()?.onClientResponse(false, it, null) }) { client ->
            client.avatar = ossService.signImageUrl(client.avatar ?: "")
            imService.updateUserInfo(client)
            view()?.onClientResponse(true, "", client)
        }
    }

    override fun getAlbum(targetId: String) {
        // Failures are ignored, and the cover list is simply not updated.
        webApi.getAlbum(loginService.getToken(), targetId, 10, 2).call({}) { album ->
            view()?.onCoverUpdate(album?.list.orEmpty().map { photo ->
                CoverBean().apply {
                    albumId = photo.id
                    // The raw url is kept next to the signed one.
                    url = photo.url
                    signUrl = ossService.signImageUrl(photo.url ?: "")
                    status = photo.status
                }
            })
        }
    }

    override fun getTips(targetId: String) {
        webApi.getBanner(loginService.getToken(), 3).call({}) { view()?.onTipsResponse(it) }
    }

    override fun freeVideo(targetId: String) {
        webApi.freeVideo(loginService.getToken()).call({}) { view()?.onFreeVideoTips(it) }
    }

    override fun checkConsumption(targetId: String, type: String) {
        webApi.getChatCost(loginService.getToken(), targetId).call({ view()?.onCheckCost(false, it, null) }) {
            view()?.onCheckCost(true, "", it)
        }
    }

    override fun sendGift(targetId: String, giftNumber: Int, bean: ChatGiftBean) {
        LiveEventBus.get("key_show_gift_popup", String::class.java).post(targetId)
    }

    override fun audioContact(context: Context, client: ClientBean) {
        // The call starts only when the status check succeeds; a failure message goes to
        // onBalanceNotEnough.
        webApi.getVideoStatus(loginService.getToken(), client.id).call({ view()?.onBalanceNotEnough(it) }) { _: Any? ->
            imService.startSingleAudioCall(context, client.id, true)
        }
    }

    override fun videoContact(context: Context, client: ClientBean) {
        // Unlike audioContact, no call is started here; the check for this client is left to
        // loginService.
        loginService.getVideoStatus(client.id)
    }
}
