/*
 * Connects the video play screen to the backend and to the IM service. The like, greeting,
 * interaction and delete actions each turn a small map into a JSON request body and send it with
 * the login token. Each response reaches the view on the main thread: data goes to a view callback
 * on success, and the server message is shown as a toast otherwise. getClient fetches one client
 * the same way. The message and video-call actions only push the client's info to imService and
 * then open the conversation or call, and videoCardStatus passes straight to loginService.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.beans.pelrezo.InteractionBean
import com.pelrezo.interfaces.beans.pelrezo.StrangerHiBean
import com.pelrezo.interfaces.presenter.IVideoPlayPresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IVideoPlayActivity
import com.pelrezo.base.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

open class VideoPlayPresenter : BasePresenter<IVideoPlayActivity>(), IVideoPlayPresenter {

    /**
     * These injected services must be set before any action runs, because reading a lateinit field
     * earlier throws.
     */
    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var imService: IImService

    /**
     * Casts the view to LifecycleOwner, so it throws if the view is absent or is not a
     * LifecycleOwner.
     */
    private fun initObservers() {
        // The view has to be a lifecycle owner
        val owner = view.get() as LifecycleOwner
    }

    override fun dynamicLike(id: String) {
        // The single key is serialised by JsonUtils.paramsMap2Json as the JSON request body.
        val map = mapOf(
            "friendCircleId" to id
        )
        // The !! makes a missing token throw before any request is made. subscribeOn applies
        // wherever it sits in the chain, so the call runs on an io thread and onNext runs on the
        // main thread.
        webApi.dynamicLike(loginService.token!!,RequestBody.create(MediaType.parse("application/json; charset=utf-8"),JsonUtils.paramsMap2Json(map)))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<ResponseBean<Boolean>> {
                override fun onNext(response: ResponseBean<Boolean>) {
                    // Only the success flag decides the branch. The Boolean data is passed through
                    // as it is, and if the view is gone the result is dropped.
                    if (response.isSuccess) {
                        view.get()?.let {
                            it.onDynamicLike(response.data)
                        }
                    } else {
                        view.get()?.let {
                            it.toast(response.message)
                        }
                    }
                }
            })
    }

    override fun smsContact(context: Context, client: ClientBean) {
        // Pushes the client to imService first, then opens a conversation keyed by client.id.
        imService.updateUserInfo(client)
        imService.startConversation(context, client.id)
    }

    override fun strangerHi(targetId: String) {
        val map = mapOf(
            "targetUid" to targetId
        )
        webApi.strangerHi(loginService.token!!
            , RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(map)))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<ResponseBean<StrangerHiBean>> {
                override fun onNext(response: ResponseBean<StrangerHiBean>) {
                    if (response.isSuccess) {
                        view.get()?.let {
                            // On success, the result and msg from the greeting data are unpacked
                            // and passed to the view.
                            it.onStrangerHi(response.data.result,response.data.msg)
                        }
                    } else {
                        view.get()?.let {
                            it.toast(response.message)
                        }
                    }
                }
            })
    }

    override fun videoCardStatus(targetId: String) {
        // Only delegates to loginService, and this presenter makes no view callback for it.
        loginService.getVideoStatus(targetId)
    }

    override fun videoContact(context: Context, client: ClientBean) {
        // Same order as smsContact: update the client in imService, then start a single video call
        // with client.id.
        imService.updateUserInfo(client)
        imService.startSingleVideoCall(context, client.id, false)
    }

    override fun videoInteraction(
        shortId: String,
        type: Int,
        comment: String
    ) {
        // type goes in as a number and comment as a string. mapOf keeps insertion order, so ("s1",
        // 1, "hi") yields the keys shortId, type and comment in that order.
        val map = mapOf(
            "shortId" to shortId,
            "type" to type,
            "comment" to comment
        )
        webApi.videoInteraction(
            loginService.token!!
            , RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(map)))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<ResponseBean<InteractionBean>> {
                override fun onNext(response: ResponseBean<InteractionBean>) {
                    if (response.isSuccess) {
                        // A success without data makes no view call, so the view hears nothing.
                        response.data?.let { res ->
                            view.get()?.let {
                                it.onVideoInteraction(
                                    res.success,
                                    res.msg
                                )
                            }
                        }
                    } else {
                        view.get()?.let {
                            it.toast(response.message)
                        }
                    }
                }
            })
    }

    override fun deleteShortVideo(shortVideoId: String) {
        val map = mapOf(
            "videoId" to shortVideoId
        )
        // The id is sent under the key videoId, with the content type spelled UTF-8 in upper case.
        webApi.deleteShortVideo(loginService.token
            ,RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(map)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {

                override fun onNext(data: ResponseBean<Any>) {
                    super.onNext(data)
                    if (data.isSuccess) {
                        view.get()?.let {
                            // On success the view always gets true and a fixed message, and the
                            // response data is not read.
                            it.onVideoDeleteResponse(true, "删除成功")
                        }
                    } else {
                        view.get()?.let {
                            it.toast(data.message)
                        }
                    }
                }
            })

    }

    override fun onCreate(bundle: Any?) {
        super.onCreate(bundle)
        initObservers()
    }

    override fun getClient(targetId: String) {
        // An empty id returns at once, with no request and no view call.
        if (targetId.isEmpty()) {
            return
        }
        webApi.requestClientInfo(loginService.token, targetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<ClientBean>> {

                override fun onNext(data: ResponseBean<ClientBean>) {
                    super.onNext(data)
                    if (data.isSuccess) {
                        // A success whose data is null stops here without calling the view.
                        val bean = data.data ?: return
                        view.get()?.let {
                            it.onClientResponse(bean)
                        }
                    } else {
                        view.get()?.let {
                            it.toast(data.message)
                        }
                    }
                }

                // Stream errors reach the view as a toast built by the showCustomMsg extension,
                // after the base handling runs.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.let {
                        it.toast(e.showCustomMsg)
                    }
                }
            })
    }
}
