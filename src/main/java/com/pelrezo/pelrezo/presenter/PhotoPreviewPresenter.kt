/*
 * Backs the full-screen photo view. It reads the owner's profile, sends likes, comments and
 * greetings, and opens a chat or video call with the owner. Server calls go through fetch: its
 * first lambda receives an error message and passes it to onToast, and its second lambda receives
 * the decoded data. The IM actions are direct calls on imService and make no server request here.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.presenter.IPhotoPreviewPresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IPhotoPreviewActivity
import javax.inject.Inject

/**
 * A moment's photo seen full screen: its owner, a like, a comment and greeting or chatting with
 * the owner.
 */
class PhotoPreviewPresenter : BasePresenter<IPhotoPreviewActivity>(), IPhotoPreviewPresenter {

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var imService: IImService

    override fun getClient(id: String) {
        // A null client is dropped without telling the view.
        webApi.requestClientInfo(loginService.getToken(), id).fetch({ msg ->
            view.get()?.onToast(msg)
        }) { client ->
            client?.let { view.get()?.onClientResponse(it) }
        }
    }

    override fun strangerHi(id: String) {
        // A null answer sends nothing, and a null msg reaches onStrangerHi as an empty string.
        webApi.strangerHi(loginService.getToken(), jsonBody("targetUid" to id)).fetch({ msg ->
            view.get()?.onToast(msg)
        }) { hi ->
            hi?.let { view.get()?.onStrangerHi(it.result, it.msg ?: "") }
        }
    }

    override fun smsContact(mContext: Context, clientBean: ClientBean) {
        // The owner's profile is handed to the IM service before the conversation opens;
        // videoContact keeps the same order before starting the call.
        imService.updateUserInfo(clientBean)
        imService.startConversation(mContext, clientBean.id)
    }

    override fun videoContact(mContext: Context, clientBean: ClientBean) {
        imService.updateUserInfo(clientBean)
        imService.startSingleVideoCall(mContext, clientBean.id, false)
    }

    override fun dynamicLike(id: String) {
        // liked is passed to the view as received, including null.
        webApi.dynamicLike(loginService.getToken(), jsonBody("friendCircleId" to id)).fetch({ msg ->
            view.get()?.onToast(msg)
        }) { liked ->
            view.get()?.onDynamicLike(liked)
        }
    }

    /**
     * The callers pass the comment text second and the moment owner's id third; the comment also
     * goes to the owner as a chat message (onDynamicComment).
     */
    override fun dynamicComment(momentId: String, userId: String?, content: String) {
        // A null userId becomes an empty content string, and that same string is what
        // onDynamicComment receives back.
        val text = userId ?: ""
        webApi.dynamicComment(loginService.getToken(), jsonBody("friendCircleId" to momentId, "content" to text)).fetch({ msg ->
            view.get()?.onToast(msg)
        }) { answer ->
            answer?.let { view.get()?.onDynamicComment(it.result, it.msg ?: "", text) }
        }
    }
}
