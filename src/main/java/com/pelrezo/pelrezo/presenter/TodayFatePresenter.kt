/*
 * Fills the today's-fate popup from the first page of the server's online list. The chosen people
 * are messaged or greeted through the shared contactAll. loadSuggestList always asks for page 1,
 * so a reload fetches the same first page again.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.presenter.ITodayFatePresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.service.ISuggestService
import com.pelrezo.interfaces.view.ITodayFatePopup
import javax.inject.Inject

/**
 * "Today's fate": up to PAGE_SIZE people online now that the user has not chatted with, greeted
 * with one tap.
 */
class TodayFatePresenter : BasePresenter<ITodayFatePopup>(), ITodayFatePresenter {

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

    override fun loadSuggestList() {
        // fetch takes an error handler first and a success handler second. People already chatted
        // with are dropped and the rest go through ossService.signClients, so the popup may get
        // fewer than PAGE_SIZE people, or none.
        webApi.getOnlineList(loginService.getToken(), 1, PAGE_SIZE).fetch({ msg ->
            view.get()?.toast(msg)
        }) { list ->
            view.get()?.onSuggestListChanged(ossService.signClients(list?.filter { !it.hasChat }).toMutableList())
        }
    }

    override fun contact(context: Context, text: String, list: List<ClientBean>) {
        // With text, the message goes to each chosen person; without text, each is greeted.
        // Outcomes are toasted on the popup.
        contactAll(webApi, loginService, imService, text, list) { view.get()?.toast(it) }
    }
}
