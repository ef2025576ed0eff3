/*
 * Loads the system messages and marks them read with the server, using loginService's token. Both
 * requests go through the call helper, which takes an error handler first and a success handler
 * second.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.presenter.ISystemMessagePresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.ISystemMessageActivity
import javax.inject.Inject

/**
 * The system messages (notices of the system user), newest first; opening them marks them read.
 */
class SystemMessagePresenter : BasePresenter<ISystemMessageActivity>(), ISystemMessagePresenter {

    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var imService: IImService

    private fun view(): ISystemMessageActivity? = view.get()

    override fun clearUnRead() {
        // The local system unread count is cleared only after the server accepts the read. On
        // failure only a toast is shown.
        webApi.readSystemMessages(loginService.getToken()).call({ view()?.toast(it) }) { imService.clearSystemUnread() }
    }

    override fun requestSystemList() {
        // The loading indicator is hidden on both the error path and the success path before
        // anything else is shown.
        webApi.getSystemMessages(loginService.getToken()).call({
            view()?.hideLoading()
            view()?.toast(it)
        }) {
            view()?.hideLoading()
            view()?.onListResponse(it)
        }
    }
}
