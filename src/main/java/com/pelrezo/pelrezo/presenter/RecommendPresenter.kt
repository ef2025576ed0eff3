/*
 * Loads recommended users in pages of PAGE_SIZE. loadSuggestList asks for page 1, and onLoadMore
 * asks for the page after the last one loaded. Each page passes through keep, which signs it and
 * caches its users by id. smsContact can then give the IM service a listed user's profile before
 * opening the conversation. Greetings and the banner are separate calls.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.beans.pelrezo.User
import com.pelrezo.interfaces.presenter.IRecommendPresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.service.ISuggestService
import com.pelrezo.interfaces.view.IRecommendFragment
import javax.inject.Inject

/**
 * The recommended users, PAGE_SIZE a page (the server's feed: the other sex, online first), with
 * greeting and chat from the list.
 */
class RecommendPresenter : BasePresenter<IRecommendFragment>(), IRecommendPresenter {

    companion object {
        private const val PAGE_SIZE = 20
    }

    @Inject
    lateinit var suggestService: ISuggestService

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var webApi: WebApi

    /**
     * The last page loaded. A refresh resets it to 1, and it is raised only when a later page
     * brings users.
     */
    private var page = 1

    /**
     * Users from every loaded page, keyed by id. The map is not cleared on refresh, so newer pages
     * overwrite entries with the same id.
     */
    private val clients = HashMap<String, ClientBean>()

    override fun loadSuggestList(isLoadMore: Boolean, refresh: Boolean) {
        // page is reset only when page 1 arrives; a failure reports the message with a null list
        // and leaves page unchanged.
        webApi.getStrangers(loginService.getToken(), 1, PAGE_SIZE).fetch({ msg ->
            view.get()?.onSuggestListChanged(false, msg, null)
        }) { list ->
            page = 1
            view.get()?.onSuggestListChanged(true, "", keep(list))
        }
    }

    override fun onLoadMore(isLoadMore: Boolean) {
        // Worked example: after a refresh page is 1, so this asks for 2. If 20 users arrive, page
        // becomes 2 and the next call asks for 3. An empty page keeps page at 2 and reports false
        // with a null list. A failure reports the message with an empty list.
        webApi.getStrangers(loginService.getToken(), page + 1, PAGE_SIZE).fetch({ msg ->
            view.get()?.onMoreSuggest(false, msg, mutableListOf())
        }) { list ->
            if (list.isNullOrEmpty()) {
                view.get()?.onMoreSuggest(false, "", null)
            } else {
                page++
                view.get()?.onMoreSuggest(true, "", keep(list))
            }
        }
    }

    private fun keep(list: List<ClientBean>?): MutableList<ClientBean> {
        // Every client is signed, recorded by id in clients, and returned as a mutable copy.
        val signed = ossService.signClients(list)
        signed.forEach { clients[it.id] = it }
        return signed.toMutableList()
    }

    override fun loadBanner() {
        suggestService.getBanner(true)
    }

    override fun getClient(): User = loginService.getClient()

    override fun smsContact(mContext: Context, id: String) {
        // A user missing from the map still gets the conversation, just without a profile update
        // first.
        clients[id]?.let { imService.updateUserInfo(it) }
        imService.startConversation(mContext, id)
    }

    override fun strangerHi(id: String) {
        // A null msg becomes an empty string, and a null answer sends nothing to the view.
        webApi.strangerHi(loginService.getToken(), jsonBody("targetUid" to id)).fetch({ msg ->
            view.get()?.toast(msg)
        }) { hi ->
            hi?.let { view.get()?.onStrangerHi(it.result, it.msg ?: "") }
        }
    }
}
