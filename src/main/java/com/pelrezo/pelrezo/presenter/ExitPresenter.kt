/*
 * Asks the server for one user to suggest on the exit popup, and lets the popup open a
 * conversation with that user. getConversations must run first, because it is what stores
 * targetId. Until a user has been suggested, startConversation does nothing.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.presenter.IExitPresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IExitPopup
import javax.inject.Inject

/**
 * The popup on leaving: someone online the user has not chatted with yet (server exitRecommend).
 */
class ExitPresenter : BasePresenter<IExitPopup>(), IExitPresenter {

    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var imService: IImService

    /**
     * Id of the last suggested user. It stays null until a client arrives, and a later request
     * that finds nobody keeps the previous id.
     */
    private var targetId: String? = null

    private fun view(): IExitPopup? = view.get()

    override fun getConversations() {
        webApi.exitRecommend(loginService.getToken()).call({ view()?.onNoClientResponse() }) { client ->
            if (client == null) {
                view()?.onNoClientResponse()
            } else {
                targetId = client.id
                client.avatar = ossService.signImageUrl(client.avatar ?: "")
                view()?.onClientResponse(1, client)
            }
        }
    }

    override fun startConversation(context: Context) {
        targetId?.let { imService.startConversation(context, it) }
    }
}
