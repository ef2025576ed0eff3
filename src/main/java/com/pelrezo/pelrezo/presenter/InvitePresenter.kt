/*
 * Loads what the invite screen shows through WebApi, using the session token from the login
 * service: the invite link, the paged list of invitees and the server settings. Each request runs
 * on the IO scheduler and answers on the main thread. The result, or a toast, goes to the view
 * only if the view is still held. The list calls share one page counter. It moves only when a page
 * arrives successfully, so a failed request leaves the next "more" request asking for the same
 * page again.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.InviteResponse
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.presenter.IInvitePresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IInviteActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Presenter for the invite page: the link the invitation shares, and the people invited with what
 * they earned the inviter, page by page (refreshClient starts again at the first page,
 * refreshClientMore loads the next).
 */
class InvitePresenter : BasePresenter<IInviteActivity>(), IInvitePresenter {
    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var webApi: WebApi

    /**
     * Last page that loaded successfully; refreshClientMore asks for the one after it.
     */
    private var page = 1

    override fun requestInviteUrl() {
        webApi.requestInviteUrl(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<String>> {
                override fun onNext(response: ResponseBean<String>) {
                    // A failed response shows the server's message instead of a link.
                    if (response.isSuccess) view.get()?.onUrlResponse(response.data) else view.get()?.toast(response.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }

    override fun requestInviteList() {
        // Same request as refreshClient: the first page, which the view receives as a fresh list.
        load(1)
    }

    override fun refreshClient() {
        load(1)
    }

    override fun refreshClientMore() {
        // For example, after pages 1 and 2 have loaded, page is 2 and this asks for page 3.
        load(page + 1)
    }

    private fun load(pageId: Int) {
        // Each request asks for a fixed 20 rows.
        webApi.requestInviteList(loginService.token, pageId, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<InviteResponse>> {
                override fun onNext(response: ResponseBean<InviteResponse>) {
                    if (!response.isSuccess) {
                        view.get()?.toast(response.message)
                        return
                    }
                    // The counter changes only here, after success; for page 3 it becomes 3 even
                    // if that page holds no rows.
                    page = pageId
                    // Avatars are replaced in place by signed URLs before the view sees them; a
                    // missing avatar is signed as an empty string.
                    for (bean in response.data.list) bean.avatar = ossService.signImageUrl(bean.avatar ?: "")
                    // Page 1 replaces the view's list; any later page is appended through
                    // onMoreInviteResponse.
                    if (pageId == 1) view.get()?.onInviteResponse(response.data) else view.get()?.onMoreInviteResponse(response.data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }

    override fun getSettings() {
        webApi.getSettings(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<SettingsResponse>> {
                override fun onNext(response: ResponseBean<SettingsResponse>) {
                    // The view gets the flag, the data and the message as they come, and decides
                    // for itself what a failure shows.
                    view.get()?.onSettingsResponse(response.isSuccess, response.data, response.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A transport error reaches the view the same way, as a failure with no data.
                    view.get()?.onSettingsResponse(false, null, e.showCustomMsg)
                }
            })
    }
}
