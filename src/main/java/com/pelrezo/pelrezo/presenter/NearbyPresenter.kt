package com.pelrezo.pelrezo.presenter

import com.blankj.utilcode.util.Utils
import com.milavia.rban.services.ConfigServiceImpl_
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.RestClient
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.presenter.INearbyPresenter
import com.pelrezo.interfaces.service.IContactService
import com.pelrezo.interfaces.service.IImService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.IRecommendFragment
import javax.inject.Inject

/**
 * The users nearby, PAGE_SIZE a page: the server orders people by the distance between their
 * city and the user's. Dagger gives this presenter no WebApi, so it builds one on the server
 * setting the way WebApiModule does.
 */
class NearbyPresenter : BasePresenter<IRecommendFragment>(), INearbyPresenter {

    companion object {
        private const val PAGE_SIZE = 20
    }

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var contactService: IContactService

    @Inject
    lateinit var imService: IImService

    private val webApi: WebApi by lazy {
        RestClient.webApi(ConfigServiceImpl_.getInstance_(Utils.getApp()).serverBaseUrl())
    }

    private var page = 1

    override fun loadNearbyList(isLoadMore: Boolean) {
        val next = if (isLoadMore) page + 1 else 1
        webApi.getNearbyList(loginService.getToken(), next, PAGE_SIZE).fetch({ msg ->
            if (isLoadMore) view.get()?.onMoreSuggest(false, msg, null) else view.get()?.onSuggestListChanged(false, msg, null)
        }) { list ->
            val rows = list?.toMutableList() ?: mutableListOf()
            if (rows.isNotEmpty()) page = next
            if (isLoadMore) view.get()?.onMoreSuggest(rows.isNotEmpty(), "", rows) else view.get()?.onSuggestListChanged(true, "", rows)
        }
    }
}
