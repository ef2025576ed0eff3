/*
 * Feeds the plaza screen. requestMoments loads one page of PAGE_SIZE moments, signs their media
 * keys with sign, and reports to onRefreshComplete or onLoadMoreComplete depending on which call
 * asked. Likes, comments and greetings post small JSON bodies built by body and answer through the
 * view or a toast. Every request runs on the IO scheduler with results on the main thread. The
 * view is reached through view.get(), so answers after the view is gone do nothing. sign is public
 * in the companion and takes its IOssService as a parameter.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.MomentBean
import com.pelrezo.interfaces.beans.pelrezo.StrangerHiBean
import com.pelrezo.interfaces.presenter.IPlazaPresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IPlazaFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * The plaza feed: pages of everyone's moments (media keys signed into addresses), likes, comments
 * and greetings.
 */
class PlazaPresenter : BasePresenter<IPlazaFragment>(), IPlazaPresenter {
    companion object {
        /**
         * Page size in moments; loadMoreMoment's page arithmetic depends on it.
         */
        const val PAGE_SIZE = 10

        /** Signs the object keys of moments (avatar, pictures, video) for the image loaders. */
        fun sign(ossService: IOssService, list: List<MomentBean>?): List<MomentBean>? {
            // Each bean is changed in place and the same list is returned; a null list comes back
            // null.
            list?.forEach { m ->
                m.avatar = ossService.signImageUrl(m.avatar ?: "")
                // images holds comma-separated keys. "a.jpg,b.jpg" becomes the two signed
                // addresses joined by a comma again, and a null images stays null.
                m.images = m.images?.split(",")?.joinToString(",") { ossService.signImageUrl(it) }
                // A null video stays null; otherwise its key is signed like an image.
                m.video = m.video?.let { ossService.signImageUrl(it) }
            }
            return list
        }
    }

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var imService: IImService

    override fun refreshMoment() {
        // A refresh always asks for page 1 and reports through onRefreshComplete.
        requestMoments(1, false)
    }

    /**
     * page is the number of moments shown; a partly filled last page means nothing more was there,
     * so the next page is asked after it.
     */
    override fun loadMoreMoment(page: Int) {
        // Worked through with integer division: 20 shown gives (20+9)/10 = 2, plus 1 = page 3. 15
        // shown also gives 2 + 1 = page 3. 0 shown gives page 1.
        requestMoments((page + PAGE_SIZE - 1) / PAGE_SIZE + 1, true)
    }

    private fun requestMoments(pageId: Int, more: Boolean) {
        webApi.getMomentList(loginService.token, pageId, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<List<MomentBean>>> {
                override fun onNext(response: ResponseBean<List<MomentBean>>) {
                    // Only a successful response is signed; a refusal passes a null list along
                    // with the server's message.
                    val list = if (response.isSuccess) sign(ossService, response.data) else null
                    view.get()?.let {
                        // more picks which of the two view callbacks ends this request, in onNext
                        // and onError alike.
                        if (more) it.onLoadMoreComplete(list, response.isSuccess, response.message)
                        else it.onRefreshComplete(list, response.isSuccess, response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.let {
                        // A failure reports a null list, false and the showCustomMsg text to the
                        // same callback the request would have used.
                        if (more) it.onLoadMoreComplete(null, false, e.showCustomMsg)
                        else it.onRefreshComplete(null, false, e.showCustomMsg)
                    }
                }
            })
    }

    override fun dynamicLike(id: String) {
        // Neither this call nor dynamicComment or strangerHi overrides onError, so a failure
        // reaches only BaseObserver's own onError.
        webApi.dynamicLike(loginService.token, body(mapOf("friendCircleId" to id)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Boolean>> {
                override fun onNext(response: ResponseBean<Boolean>) {
                    // data is the server's like state, passed to the view as is.
                    if (response.isSuccess) view.get()?.onDynamicLike(response.data)
                    else view.get()?.toast(response.message)
                }
            })
    }

    /**
     * The screens pass the comment text second and the poster's id third; the text comes back to
     * the view, which writes it to the poster when the server kept the comment.
     */
    override fun dynamicComment(momentId: String, content: String?, userId: String, publish: Boolean) {
        // A null content is sent as an empty comment, and the publish flag goes into the same
        // body.
        val text = content ?: ""
        webApi.dynamicComment(loginService.token, body(mapOf("friendCircleId" to momentId, "content" to text, "publish" to publish)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<StrangerHiBean>> {
                override fun onNext(response: ResponseBean<StrangerHiBean>) {
                    val data = response.data
                    // A success with no data is treated like a refusal and toasts
                    // response.message.
                    if (response.isSuccess && data != null) view.get()?.onDynamicComment(data.result, data.msg ?: "", text)
                    else view.get()?.toast(response.message)
                }
            })
    }

    override fun strangerHi(id: String) {
        webApi.strangerHi(loginService.token, body(mapOf("targetUid" to id)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<StrangerHiBean>> {
                override fun onNext(response: ResponseBean<StrangerHiBean>) {
                    val data = response.data
                    // A null msg becomes an empty string; as in dynamicComment, a success without
                    // data toasts the message.
                    if (response.isSuccess && data != null) view.get()?.onStrangerHi(data.result, data.msg ?: "")
                    else view.get()?.toast(response.message)
                }
            })
    }

    override fun smsContact(mContext: Context, id: String) {
        // The conversation is opened by id only; no profile is handed to imService first.
        imService.startConversation(mContext, id)
    }

    /**
     * Wraps the map as a JSON request body through JsonUtils.paramsMap2Json; the three posting
     * calls share it.
     */
    private fun body(map: Map<String, Any>): RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(map))
}
