package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.presenter.IGuardListPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IGuardListActivity
import javax.inject.Inject

/**
 * The guards of a user: the people who spent the most coins on them, highest first.
 */
class GuardListPresenter : BasePresenter<IGuardListActivity>(), IGuardListPresenter {

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var ossService: IOssService

    /**
     * type is the id of the user whose guards are listed.
     */
    override fun requestGuard(type: String) {
        webApi.getGuardList(loginService.getToken(), type, 50).fetch({ msg ->
            view.get()?.onMessageResponse(msg)
        }) { list ->
            list?.forEach { it.avatar = ossService.sign(it.avatar) }
            view.get()?.onGuardResponse(list ?: emptyList())
        }
    }
}
