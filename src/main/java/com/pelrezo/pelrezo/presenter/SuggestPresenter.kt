package com.pelrezo.pelrezo.presenter

import android.content.Context
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.presenter.ISuggestPresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.service.ISuggestService
import com.pelrezo.interfaces.view.ISuggestPopup
import javax.inject.Inject

/**
 * The suggestion popup: PAGE_SIZE recommended people not chatted with yet, a further page at each
 * "change" (back to the first after the last), and one-tap contact with the chosen ones.
 */
class SuggestPresenter : BasePresenter<Any>(), ISuggestPresenter {

    companion object {
        private const val PAGE_SIZE = 9
    }

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var suggestService: ISuggestService

    @Inject
    lateinit var imService: IImService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssService

    private var page = 0

    private fun popup(): ISuggestPopup? = view.get() as? ISuggestPopup

    override fun loadSuggestList() {
        page++
        webApi.getStrangers(loginService.getToken(), page, PAGE_SIZE).fetch({ msg ->
            popup()?.toast(msg)
        }) { list ->
            if (list.isNullOrEmpty() && page > 1) {
                page = 0
                loadSuggestList()
                return@fetch
            }
            popup()?.onSuggestListChanged(ossService.signClients(list?.filter { !it.hasChat }).toMutableList())
        }
    }

    override fun contact(context: Context, text: String, list: List<ClientBean>) {
        contactAll(webApi, loginService, imService, text, list) { popup()?.toast(it) }
    }
}

/**
 * Sends the text to each of the people as a chat message, or with no text greets each of them
 * with the user's greeting (strangerHi); tell() hears the outcome.
 */
internal fun contactAll(webApi: WebApi, loginService: ILoginService, imService: IImService, text: String, list: List<ClientBean>, tell: (String) -> Unit) {
    if (text.isNotBlank()) {
        for (client in list) {
            imService.updateUserInfo(client)
            imService.sendMessage(client.id, text)
        }
        tell("已发送给${list.size}位新朋友")
        return
    }
    for (client in list) {
        webApi.strangerHi(loginService.getToken(), jsonBody("targetUid" to client.id)).fetch(tell) { hi ->
            if (hi != null && hi.result != 0 && hi.result != 4) tell(hi.msg ?: "")
        }
    }
    tell("已向${list.size}位新朋友打招呼")
}
