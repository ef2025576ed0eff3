/*
 * Fetches one page of a like list at a time with the session token, signs both avatar URLs of each
 * row, and keeps a page counter for loading more. The first-page call resets the counter on
 * success; the more call advances it only when rows arrive. Other calls ask for the chat cost,
 * send a greeting, or hand a user id to the IM service to open a chat or a video call.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.pelrezo.LikeBean
import com.pelrezo.interfaces.presenter.ILikePresenter
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.ILikeActivity
import javax.inject.Inject

/**
 * One like list, PAGE_SIZE a page: type "like" (whom I like), "beLiked", "bothLike" or
 * "beLooked" (who looked at my page); greeting, chat and video calls from its rows.
 */
class LikePresenter : BasePresenter<ILikeActivity>(), ILikePresenter {

    companion object {
        private const val PAGE_SIZE = 20
    }

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var imService: IImService

    /**
     * Last page shown; a failed or empty request leaves it unchanged.
     */
    private var page = 1

    override fun getLikeList(type: String, refresh: Boolean) {
        webApi.getLikeList(loginService.getToken(), type, 1, PAGE_SIZE).fetch({ msg ->
            view.get()?.toast(msg)
            // On failure the view still gets an empty list, so it can leave its loading state.
            view.get()?.responseLike(mutableListOf())
        }) { list ->
            page = 1
            view.get()?.responseLike(sign(list))
        }
    }

    override fun getMoreLikeList(type: String, refresh: Boolean) {
        webApi.getLikeList(loginService.getToken(), type, page + 1, PAGE_SIZE).fetch({ msg ->
            view.get()?.toast(msg)
            view.get()?.responseMoreLike(mutableListOf())
        }) { list ->
            if (!list.isNullOrEmpty()) page++
            view.get()?.responseMoreLike(sign(list))
        }
    }

    private fun sign(list: List<LikeBean>?): MutableList<LikeBean> {
        // A null list becomes an empty one; the rows are the same bean objects, signed in place.
        val rows = list?.toMutableList() ?: mutableListOf()
        for (row in rows) {
            row.user_avatar = ossService.sign(row.user_avatar)
            row.follower_avatar = ossService.sign(row.follower_avatar)
        }
        return rows
    }

    /**
     * phone is the other user's id; the answer is the balance against their prices.
     */
    override fun checkConsumption(phone: String, phoneNumConsumption: String) {
        // A null cost is dropped without telling the view.
        webApi.getChatCost(loginService.getToken(), phone).fetch({ msg ->
            view.get()?.toast(msg)
        }) { cost ->
            cost?.let { view.get()?.onFemaleCost(it) }
        }
    }

    override fun strangerHi(id: String) {
        // The target's id goes out as a JSON body under targetUid; a null answer is dropped, and a
        // missing message becomes an empty string.
        webApi.strangerHi(loginService.getToken(), jsonBody("targetUid" to id)).fetch({ msg ->
            view.get()?.toast(msg)
        }) { hi ->
            hi?.let { view.get()?.onStrangerHi(it.result, it.msg ?: "") }
        }
    }

    override fun smsContact(context: Context, id: String) {
        imService.startConversation(context, id)
    }

    override fun videoContact(context: Context, id: String) {
        imService.startSingleVideoCall(context, id, false)
    }
}
