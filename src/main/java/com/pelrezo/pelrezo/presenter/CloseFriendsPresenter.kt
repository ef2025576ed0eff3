/*
 * Loads the close-friends list page by page and passes it to the attached view, with each friend's
 * avatar URL signed and an activity label attached. A load first calls `getCloseFriends`, rewrites
 * each avatar through `ossService` and collects the uids. It then posts those uids to
 * `getActivityLabel` and copies each returned frame and tag onto the matching bean before calling
 * the view. `curPage` is the only state the two loading paths share. The presenter also relays
 * several `LiveEventBus` keys to view callbacks, loads the user's settings and opens a
 * conversation through `imService`.
 */
package com.pelrezo.pelrezo.presenter

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus

import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.db.CloseFriend
import com.pelrezo.interfaces.beans.pelrezo.AvatarFrameBean
import com.pelrezo.interfaces.beans.pelrezo.CloseFriendsBean
import com.pelrezo.interfaces.beans.pelrezo.CloseFriendsResponse
import com.pelrezo.interfaces.beans.pelrezo.IntimacyBean
import com.pelrezo.interfaces.beans.pelrezo.OnlineRemindBean
import com.pelrezo.interfaces.beans.pelrezo.SettingsResponse
import com.pelrezo.interfaces.beans.pelrezo.UnreadBean
import com.pelrezo.interfaces.presenter.ICloseFriendsPresenter
import com.pelrezo.interfaces.service.IConversationDbService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.ICloseFriendsFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.apache.log4j.Logger

class CloseFriendsPresenter : BasePresenter<ICloseFriendsFragment>(), ICloseFriendsPresenter {

    companion object {
        private val logger = Logger.getLogger(CloseFriendsPresenter::class.java)
    }

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var conversationDbService: IConversationDbService

    @Inject
    lateinit var imService: IImService


    /**
     * Last page number the server reported, not the page asked for. Both loaders overwrite it from
     * `response.page`, and `getMoreInteract` asks for `curPage + 1`. For example, after a first
     * load reports page 1, the next "more" request asks for page 2.
     */
    private var curPage = 1

    override fun onCreate(savedState: Any?) {
        super.onCreate(savedState)
        // The observers are registered here, so a view must already be attached when `onCreate`
        // runs.
        initObservers()
    }

    private fun initObservers() {
        // The cast is to a non-null `LifecycleOwner`, so it throws unless the attached view exists
        // and implements `LifecycleOwner`. Every subscription below follows this owner's
        // lifecycle.
        val owner = view.get() as LifecycleOwner
        LiveEventBus.get("key_is_refresh_interact", Boolean::class.java)
            .observe(owner) {
                // The Boolean payload is ignored, so any post on this key triggers a refresh.
                view.get()?.onRefreshInteract()
            }
        LiveEventBus.get("key_close_friend_refresh_notify", CloseFriend::class.java)
            .observe(owner) {
                // Passes the event's `targetId` together with the whole `CloseFriend` object, so
                // the view can find the row to update.
                view.get()?.onCloseFriendResponse(it.targetId, it)
            }
        LiveEventBus.get("key_unread_count_close_friend_notify", UnreadBean::class.java)
            .observe(owner) {
                view.get()?.onUnreadResponse(it)
            }
        LiveEventBus.get("key_close_friend_refresh_intimacy", IntimacyBean::class.java)
            .observe(owner) {
                view.get()?.onIntimacyResponse(it)
            }
        LiveEventBus.get("key_find_online_remind_status", OnlineRemindBean::class.java)
            .observe(owner) {
                // Only `targetId` and `status` are passed on; the rest of the bean is dropped.
                view.get()?.onOnlineRemindStatusResponse(it.targetId, it.status)
            }
        // This and the next subscription are bound to owner, like the ones above.
        LiveEventBus.get("key_get_close_friend_unread_notify", Boolean::class.java)
            .observe(owner) {
                view.get()?.onSumUnreadResponse(it)
            }
        LiveEventBus.get("key_clear_interact_unread", Boolean::class.java)
            .observe(owner) {
                // As with the refresh key, the payload is ignored and only the callback matters.
                view.get()?.onClearInteractUnreadResponse()
            }
    }

    override fun getInteract(isShowCompleteInfo: Boolean) {

        // The second argument is the page number (compare `getMoreInteract`), fixed at 1 here, so
        // this always reloads from the start. The flag is sent as 1 or 0.
        webApi.getCloseFriends(loginService.getToken(), 1, 15, 1, if (isShowCompleteInfo) 1 else 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<CloseFriendsResponse>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // A failure is shown only as a toast; `onInteractResponse` is not called.
                view.get()?.toast(e.showCustomMsg)
            }

            override fun onSubscribe(disposable: Disposable) {
                super.onSubscribe(disposable)
            }

            override fun onNext(t: ResponseBean<CloseFriendsResponse>) {
                super.onNext(t)
                if (t.isSuccess) {
                    val response = t.data
                    // This resets paging to whatever page the server reports for this first-page
                    // request.
                    curPage = response.page
                    val list = response.list
                    val ids = mutableListOf<String>()
                    list.forEach {
                        // A null avatar is signed as an empty string. The bean's avatar is
                        // replaced in place, so the list sent to the view carries signed URLs.
                        it.avatar = ossService.signImageUrl(it.avatar ?: "")
                        ids.add(it.uid)
                    }

                    // An empty page skips the label request and goes to the view at once, with
                    // success set to true.
                    if (list.isEmpty()) {
                        view.get()?.onInteractResponse(true, list)
                    } else {
                        // From here the list reaches the view only if the label request succeeds;
                        // otherwise the user sees just a toast.
                        getActivityLabel(ids, list)
                    }
                } else {
                    view.get()?.toast(t.message)
                }
            }
        })
    }


    override fun requestSetting() {
        webApi.requestSettings(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<SettingsResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Unlike the list loaders, settings failures go to the view callback with
                    // `false`, a null body and the message.
                    view.get()?.onSettingsResponse(false, null, e.showCustomMsg)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(t: ResponseBean<SettingsResponse>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        val response = t.data
                        // Success passes an empty message string.
                        view.get()?.onSettingsResponse(true, response, "")
                    } else {
                        view.get()?.onSettingsResponse(false, null, t.message)
                    }
                }
            })
    }


    override fun smsContact(context: Context, targetId: String) {
        imService.startConversation(context, targetId)
    }

    override fun getMoreInteract(pageSize: Int, totalPage: Int, isShowCompleteInfo: Boolean) {

        // The page requested is one past `curPage`: with `curPage` at 3, page 4 is fetched.
        // `curPage` changes only if the response succeeds.
        webApi.getCloseFriends(loginService.getToken(), curPage + 1, 15, 1, if (isShowCompleteInfo) 1 else 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<CloseFriendsResponse>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.get()?.toast(e.showCustomMsg)
            }

            override fun onSubscribe(disposable: Disposable) {
                super.onSubscribe(disposable)
            }

            override fun onNext(t: ResponseBean<CloseFriendsResponse>) {
                super.onNext(t)
                if (t.isSuccess) {
                    val response = t.data
                    // If the server returns the same page number again, the next call requests
                    // that same next page once more.
                    curPage = response.page
                    val list = response.list
                    val ids = mutableListOf<String>()
                    list.forEach {
                        it.avatar = ossService.signImageUrl(it.avatar ?: "")
                        ids.add(it.uid)
                    }
                    // Unlike `getInteract`, there is no empty-list check, so an empty page still
                    // triggers a label request with an empty id list.
                    getMoreActivityLabel(ids, list)
                } else {
                    view.get()?.toast(t.message)
                }
            }
        })
    }

    /**
     * Fetches labels for the uids of one page and merges them into `beans` in place. The same list
     * object is then passed to `onInteractResponse`. Callers pass `ids` in the same order as
     * `beans`.
     */
    private fun getActivityLabel(
        ids: List<String>,
        beans: MutableList<CloseFriendsBean>
    ) {
        val param = mapOf(
            "ids" to ids
        )

        // The map is serialised by `JsonUtils` and sent as a UTF-8 JSON request body.
        val java = JsonUtils.paramsMap2Json(param)
        val params = RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"), java
        )

        webApi.getActivityLabel(loginService.getToken(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<MutableList<AvatarFrameBean>>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On failure the beans are never delivered, even though their avatars were
                    // already signed.
                    view.get()?.toast(e.showCustomMsg)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(t: ResponseBean<MutableList<AvatarFrameBean>>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        if (t.data.isEmpty()) {
                            // No labels means the beans go to the view unchanged.
                            view.get()?.onInteractResponse(true, beans)
                        } else {
                            // labels are matched to the beans by position
                            for (index in t.data.indices) {
                                // A label is copied only when the uid at that position equals the
                                // label's id. For example, with beans [A, B] and labels [A, C], A
                                // gets its frame and tag and B keeps its own.
                                if (beans[index].uid == t.data[index].id) {
                                    beans[index].frame = t.data[index].frame
                                    beans[index].tag = t.data[index].tag
                                }
                            }
                            // The view receives the same mutated list that was passed in, not a
                            // copy made here.
                            view.get()?.onInteractResponse(true, beans)
                        }
                    } else {
                        view.get()?.toast(t.message)
                    }
                }
            })
    }

    /**
     * Same merge as `getActivityLabel`, but the result goes to `onMoreInteractResponse`, so the
     * view can append it rather than replace the list.
     */
    private fun getMoreActivityLabel(
        ids: List<String>,
        beans: MutableList<CloseFriendsBean>
    ) {
        val param = mapOf(
            "ids" to ids
        )

        val java = JsonUtils.paramsMap2Json(param)
        val params = RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"), java
        )

        webApi.getActivityLabel(loginService.getToken(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<MutableList<AvatarFrameBean>>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.toast(e.showCustomMsg)
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                }

                override fun onNext(t: ResponseBean<MutableList<AvatarFrameBean>>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        if (t.data.isEmpty()) {
                            // An empty label list, which includes the empty-page case, delivers
                            // the beans unchanged.
                            view.get()?.onMoreInteractResponse(true, beans)
                        } else {
                            // labels are matched to the beans by position
                            for (index in t.data.indices) {
                                // Positional check as in `getActivityLabel`: a mismatched uid
                                // leaves that bean's frame and tag untouched.
                                if (beans[index].uid == t.data[index].id) {
                                    beans[index].frame = t.data[index].frame
                                    beans[index].tag = t.data[index].tag
                                }
                            }
                            view.get()?.onMoreInteractResponse(true, beans)
                        }
                    } else {
                        // The server message is shown as a toast, and the page's beans are not
                        // delivered.
                        view.get()?.toast(t.message)
                    }
                }
            })
    }
}
