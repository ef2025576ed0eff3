/*
 * Loads suggested users, random matches and banners from the server and publishes each result on
 * the event bus rather than returning it. Stranger lists come 20 per page. getStranger starts
 * again at page 1 or replays the cached list, and loadMoreStranger asks for the page after the
 * last one loaded. Every user from a stranger page or a random match is stored in clients by id,
 * so getTargetClient can answer without a request. strangers, clients and page are changed only
 * inside the main-thread callbacks.
 */
package com.pelrezo.pelrezo.service

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.ext.showCustomMsg
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.AdvertisementBean
import com.pelrezo.interfaces.beans.pelrezo.ClientBean
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.service.ISuggestService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger
import javax.inject.Inject

/**
 * The users suggested to the signed-in user, page by page, kept by id for getTargetClient. Results
 * are posted on the event bus: "key_stranger_list" (first page), "key_stranger_more" (next page),
 * "key_random_match" (a random match), "key_banner" (banners), "key_like_update" (id of a user now
 * liked).
 */
@EBean(scope = EBean.Scope.Singleton)
open class SuggestServiceImpl(val context: Context) : ISuggestService {

    companion object {
        private val logger = Logger.getLogger(SuggestServiceImpl::class.java)
        private const val PAGE_SIZE = 20
    }

    @Inject
    lateinit var webApi: WebApi
    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var ossService: IOssService
    @Inject
    lateinit var imService: IImService

    /**
     * Never cleared, so it keeps every user seen by this instance. A user seen again replaces the
     * stored bean but keeps their original position in the order.
     */
    private val clients = LinkedHashMap<String, ClientBean>()

    /**
     * All pages loaded since the last page-1 load, in order. getStranger replays this when asked
     * to use the cache.
     */
    private val strangers = ArrayList<ClientBean>()

    /**
     * The last page that loaded successfully, and only a successful answer moves it. Example:
     * after page 3, a failed load-more leaves it at 3, so the next loadMoreStranger asks for 4
     * again.
     */
    private var page = 1

    init {
        ComponentUtils.inject(this, context)
    }

    override fun getTargetClient(userId: String): ClientBean? {
        return clients[userId]
    }

    override fun updateLike(targetId: String) {
        // The target id is sent as JSON under the key targetUid.
        val body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
            JsonUtils.paramsMap2Json(mapOf("targetUid" to targetId)))
        webApi.like(loginService.getToken(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {
                override fun onNext(response: ResponseBean<Any>) {
                    if (response.isSuccess) {
                        // The id is posted only after the server confirms the like; otherwise
                        // nothing is posted.
                        LiveEventBus.get("key_like_update", String::class.java).post(targetId)
                    } else {
                        logger.warn("updateLike: " + response.message)
                    }
                }
            })
    }

    override fun getStranger(useCache: Boolean) {
        if (useCache && strangers.isNotEmpty()) {
            // Posts a copy, so subscribers do not see later changes to the cache. Listeners get it
            // on the same key as a fresh page 1, with no request made. An empty cache falls
            // through to a real load.
            LiveEventBus.get<List<ClientBean>>("key_stranger_list").post(ArrayList(strangers))
            return
        }
        loadStrangers(1)
    }

    override fun loadMoreStranger() {
        // page moves only when an answer arrives, so calls made before then ask for the same page.
        loadStrangers(page + 1)
    }

    private fun loadStrangers(pageNo: Int) {
        webApi.getStrangers(loginService.getToken(), pageNo, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<List<ClientBean>>> {
                override fun onNext(response: ResponseBean<List<ClientBean>>) {
                    val list = response.data
                    if (!response.isSuccess || list == null) {
                        logger.warn("getStrangers: " + response.message)
                        return
                    }
                    // Set only on success, which is why a failed page can be asked for again.
                    page = pageNo
                    // A page-1 answer replaces the cache; any later page is appended to it.
                    if (pageNo == 1) {
                        strangers.clear()
                    }
                    strangers.addAll(list)
                    keep(list)
                    // Only the new page is posted, not the whole list. Listeners on
                    // "key_stranger_more" must append it themselves.
                    LiveEventBus.get<List<ClientBean>>(if (pageNo == 1) "key_stranger_list" else "key_stranger_more")
                        .post(list)
                }

                override fun onError(e: Throwable) {
                    // Errors are only logged and no event is posted, so list listeners receive
                    // nothing.
                    logger.warn("getStrangers: " + e.showCustomMsg)
                }
            })
    }

    private fun keep(list: List<ClientBean>) {
        for (client in list) {
            clients[client.id] = client
        }
    }

    override fun requestRandomMatch() {
        webApi.randomMatch(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<List<ClientBean>>> {
                override fun onNext(response: ResponseBean<List<ClientBean>>) {
                    val list = response.data
                    if (response.isSuccess && list != null) {
                        // Matched users become known to getTargetClient but are not added to
                        // strangers.
                        keep(list)
                        LiveEventBus.get<List<ClientBean>>("key_random_match").post(list)
                    } else {
                        logger.warn("randomMatch: " + response.message)
                    }
                }
            })
    }

    /**
     * b chooses the banners of the home page (true) or of the match page (false).
     */
    override fun getBanner(b: Boolean) {
        // The server receives 1 for the home page and 2 for the match page. A failed answer posts
        // nothing.
        webApi.getBanner(loginService.getToken(), if (b) 1 else 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<List<AdvertisementBean>>> {
                override fun onNext(response: ResponseBean<List<AdvertisementBean>>) {
                    val list = response.data
                    if (response.isSuccess && list != null) {
                        LiveEventBus.get<List<AdvertisementBean>>("key_banner").post(list)
                    }
                }
            })
    }
}
