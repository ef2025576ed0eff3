/*
 * Presenter for the turntable popup that gets a login service and web API by injection and hooks
 * observer setup and teardown into the base presenter's create and destroy callbacks.
 */
package com.pelrezo.pelrezo.presenter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.view.ITurntablePopup
import com.pelrezo.interfaces.presenter.ITurntablePresenter
import org.apache.log4j.Logger
import javax.inject.Inject

class TurntablePresenter : BasePresenter<ITurntablePopup>(), ITurntablePresenter {

    companion object {
        private val logger = Logger.getLogger(TurntablePresenter::class.java)
    }

    @Inject
    lateinit var loginService: ILoginService
    @Inject
    lateinit var webApi: WebApi

    override fun onCreate(data: Any?) {
        super.onCreate(data)
        initObservers()
    }

    private fun initObservers() {
        // The held view is cast to an Android View and its context to a LifecycleOwner, so either
        // cast throws if the popup is not a View or its context is not a LifecycleOwner.
        val lifecycleOwner = (view.get() as View).context as LifecycleOwner
    }

    override fun onDestroy(data: Any?) {
        super.onDestroy(data)
        removeObservers()
    }

    private fun removeObservers() {}

}
