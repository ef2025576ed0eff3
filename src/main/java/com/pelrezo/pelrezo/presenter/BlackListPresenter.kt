/*
 * Loads the user's black list page by page and removes entries from it. requestBlackList and
 * getMoreBlackList only set pageId, then share load, which signs each avatar and hands the page to
 * the view as a first list or an appended one. pageId is the only state, and a failed load-more
 * steps it back so the same page is asked for again. remove posts the target's uid as JSON, and
 * every path ends in onRemoveBlacklist, with false on any failure.
 */
package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.BlacklistBean
import com.pelrezo.interfaces.presenter.IBlackListPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IBlackListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * The user's black list, 20 a page: the first page on refresh, the next on load-more; removing
 * one answers the server's verdict.
 */
class BlackListPresenter : BasePresenter<IBlackListActivity>(), IBlackListPresenter {

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssService

    /**
     * The page last asked for. It starts at 1, and every refresh resets it to 1.
     */
    private var pageId = 1

    override fun requestBlackList() {
        pageId = 1
        load(false)
    }

    override fun getMoreBlackList() {
        // Advanced before the request, so load sends the new page: 2 becomes 3 and page 3 is asked
        // for.
        pageId++
        load(true)
    }

    private fun load(more: Boolean) {
        // Kept so the callbacks can tell whether pageId moved on to another request while this one
        // was in flight.
        val page = pageId
        webApi.getBlackList(loginService.token, pageId, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<List<BlacklistBean>>> {
                override fun onNext(t: ResponseBean<List<BlacklistBean>>) {
                    if (!t.isSuccess) {
                        // Steps back only for a load-more that is still current. If page 3 fails,
                        // pageId returns to 2, so the next load-more asks for 3 again. If a
                        // refresh set pageId to 1 in the meantime, it is left alone.
                        if (more && pageId == page) pageId = page - 1
                        view.get()?.toast(t.message)
                        return
                    }
                    // A success with no data is shown as an empty page.
                    val list = t.data ?: listOf()
                    // Avatars come as object keys; the rows show their signed addresses.
                    list.forEach { it.avatar = ossService.signImageUrl(it.avatar ?: "") }
                    if (more) view.get()?.onMoreListResponse(list) else view.get()?.onListResponse(list)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (more && pageId == page) pageId = page - 1
                    view.get()?.toast(e.showCustomMsg)
                }
            })
    }

    override fun remove(bean: BlacklistBean) {
        // The body is the JSON object {"targetId": uid}.
        val body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
            JsonUtils.paramsMap2Json(mapOf("targetId" to bean.uid)))
        webApi.removeBlackList(loginService.token, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Boolean>> {
                override fun onNext(t: ResponseBean<Boolean>) {
                    if (t.isSuccess) view.get()?.onRemoveBlacklist(t.data) else {
                        view.get()?.toast(t.message)
                        view.get()?.onRemoveBlacklist(false)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                    view.get()?.onRemoveBlacklist(false)
                }
            })
    }
}
