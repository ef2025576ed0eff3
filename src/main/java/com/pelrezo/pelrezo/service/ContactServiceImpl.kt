/*
 * Keeps the friend list and pending friend requests in memory and refreshes both from the server.
 * requestContact and getFriendRequest may post the cached list first. They then always fetch, sign
 * the avatar URLs through ossService, replace the cache and post again, so one call can reach a
 * listener twice. A successful accept or delete triggers a fresh requestContact, which keeps
 * contacts, and isFriend that reads it, up to date. Every reply is handled on the main thread.
 */
package com.pelrezo.pelrezo.service

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.AddFriendResponse
import com.pelrezo.interfaces.beans.pelrezo.ContactBean
import com.pelrezo.interfaces.service.IContactService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.service.ISuggestService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.apache.log4j.Logger
import javax.inject.Inject

/**
 * Friends and friend requests, kept by the server. Lists are posted on "key_contact_list"
 * (List<ContactBean>) and "key_friend_request" (List<AddFriendResponse>); the answer to a request
 * on "key_friend_request_handled" (Boolean: done or not); failures on "key_contact_error" (text).
 */
open class ContactServiceImpl(val context: Context) : IContactService {

    companion object {
        private val logger = Logger.getLogger(ContactServiceImpl::class.java)
    }

    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var suggestService: ISuggestService

    /**
     * Both caches are null until their first successful fetch, and a failed fetch leaves the
     * previous list in place. While contacts is null, isFriend answers false.
     */
    private var contacts: List<ContactBean>? = null
    private var requests: List<AddFriendResponse>? = null

    init {
        ComponentUtils.inject(this, context)
    }

    /**
     * A null message becomes an empty string, so the error listener always receives a String.
     */
    private fun error(message: String?) {
        LiveEventBus.get("key_contact_error", String::class.java).post(message ?: "")
    }

    override fun requestContact(useCatch: Boolean) {
        val cached = contacts
        // With useCatch true and a cached list, listeners get it at once. The fetch still runs, so
        // they get a second, fresh list when it succeeds.
        if (useCatch && cached != null) {
            LiveEventBus.get<List<ContactBean>>("key_contact_list").post(cached)
        }
        webApi.getContacts(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<List<ContactBean>>> {
                override fun onNext(response: ResponseBean<List<ContactBean>>) {
                    val list = response.data
                    if (response.isSuccess && list != null) {
                        // Avatars are replaced in place with signed URLs before the list is
                        // cached, so both later cached posts and this post carry signed URLs. A
                        // null avatar is signed as an empty string.
                        list.forEach { it.friend_avatar = ossService.signImageUrl(it.friend_avatar ?: "") }
                        contacts = list
                        LiveEventBus.get<List<ContactBean>>("key_contact_list").post(list)
                    } else {
                        error(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    error(e.showCustomMsg)
                }
            })
    }

    override fun getFriendRequest(useCatch: Boolean) {
        val cached = requests
        if (useCatch && cached != null) {
            LiveEventBus.get<List<AddFriendResponse>>("key_friend_request").post(cached)
        }
        webApi.getFriendRequests(loginService.getToken(), 1, 50)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<List<AddFriendResponse>>> {
                override fun onNext(response: ResponseBean<List<AddFriendResponse>>) {
                    val list = response.data
                    if (response.isSuccess && list != null) {
                        // The same in-place signing as for contacts, here on sender_avatar, is
                        // done before the list is stored and posted.
                        list.forEach { it.sender_avatar = ossService.signImageUrl(it.sender_avatar ?: "") }
                        requests = list
                        LiveEventBus.get<List<AddFriendResponse>>("key_friend_request").post(list)
                    } else {
                        error(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    error(e.showCustomMsg)
                }
            })
    }

    override fun handleRequest(applyId: String, deal: Boolean) {
        // deal true is sent as 1 and false as 0.
        webApi.handleFriendRequest(loginService.getToken(), applyId, if (deal) 1 else 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Boolean>> {
                override fun onNext(response: ResponseBean<Boolean>) {
                    // On a refusal the error text is posted before the handled event, so a
                    // listener can show the reason before it reacts to false. Only a successful
                    // call with deal true refetches the friend list, without the cached post.
                    if (!response.isSuccess) error(response.message)
                    LiveEventBus.get("key_friend_request_handled", Boolean::class.java).post(response.isSuccess)
                    if (response.isSuccess && deal) requestContact(false)
                }

                override fun onError(e: Throwable) {
                    error(e.showCustomMsg)
                    // A network error also posts false, so the handled listener hears false on a
                    // failure as well as on a refusal.
                    LiveEventBus.get("key_friend_request_handled", Boolean::class.java).post(false)
                }
            })
    }

    override fun deleteFriend(friendId: String) {
        webApi.deleteFriend(loginService.getToken(), friendId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    // On success the list is refetched, and that fetch drops the deleted friend.
                    // Nothing removes the friend locally first, so isFriend stays true until the
                    // fetch succeeds.
                    if (response.isSuccess) requestContact(false) else error(response.message)
                }

                override fun onError(e: Throwable) {
                    error(e.showCustomMsg)
                }
            })
    }

    override fun isFriend(friendId: String): Boolean {
        // Matches friend_id against the last fetched list; a null list gives false through the ==
        // true comparison.
        return contacts?.any { it.friend_id == friendId } == true
    }
}
