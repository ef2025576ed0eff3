/*
 * Pages through online users and starts chats or video calls with them. Both list loads pass their
 * rows through keep, which signs them and records each by id in clients. smsContact and
 * videoContact use that record to push the person's info to the IM service before opening the
 * conversation or call. page holds the last page that returned rows.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.presenter.IOnlinePresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IOnlineActivity
import javax.inject.Inject

/**
 * The users online now, PAGE_SIZE a page, with chat and video calls from the list.
 */
class OnlinePresenter : BasePresenter<IOnlineActivity>(), IOnlinePresenter {

    companion object {
        private const val PAGE_SIZE = 20
    }

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var imService: IImService

    /**
     * A refresh sets it to 1, and a load-more asks for page + 1.
     */
    private var page = 1

    /**
     * Holds every client seen since the presenter was made, keyed by id. Newer copies replace
     * older ones, and neither a refresh nor anything else here clears it.
     */
    private val clients = HashMap<String, ClientBean>()

    override fun getOnlineList() {
        webApi.getOnlineList(loginService.getToken(), 1, PAGE_SIZE).fetch({ msg ->
            view.get()?.toast(msg)
            // After the toast the view still gets an empty list, not null.
            view.get()?.responseOnline(mutableListOf())
        }) { list ->
            page = 1
            view.get()?.responseOnline(keep(list))
        }
    }

    override fun getMoreOnlineList() {
        // page only advances when the next page has rows, so an empty answer leaves the next
        // load-more asking for the same page.
        webApi.getOnlineList(loginService.getToken(), page + 1, PAGE_SIZE).fetch({ msg ->
            view.get()?.toast(msg)
            view.get()?.responseMoreOnline(mutableListOf())
        }) { list ->
            if (!list.isNullOrEmpty()) page++
            view.get()?.responseMoreOnline(keep(list))
        }
    }

    /**
     * Returns the signed rows, and a null list goes to signClients as it is.
     */
    private fun keep(list: List<ClientBean>?): MutableList<ClientBean> {
        val signed = ossService.signClients(list)
        signed.forEach { clients[it.id] = it }
        return signed.toMutableList()
    }

    /**
     * A null cost in a successful answer leaves the view without a callback.
     */
    override fun checkConsumption(id: String, type: String) {
        webApi.getChatCost(loginService.getToken(), id).fetch({ msg ->
            view.get()?.toast(msg)
        }) { cost ->
            cost?.let { view.get()?.onFemaleCost(it) }
        }
    }

    override fun smsContact(context: Context, id: String) {
        // A person not in clients still gets the conversation, just without their info being
        // updated first.
        clients[id]?.let { imService.updateUserInfo(it) }
        imService.startConversation(context, id)
    }

    override fun videoContact(context: Context, id: String) {
        clients[id]?.let { imService.updateUserInfo(it) }
        imService.startSingleVideoCall(context, id, false)
    }
}
