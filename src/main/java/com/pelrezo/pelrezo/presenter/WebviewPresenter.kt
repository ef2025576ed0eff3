package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.LifecycleOwner
import com.pelrezo.interfaces.view.IWebviewActivity
import com.pelrezo.base.mvp.BasePresenter
import org.apache.log4j.Logger
import com.pelrezo.interfaces.presenter.IWebviewPresenter

open class WebviewPresenter : BasePresenter<IWebviewActivity>(), IWebviewPresenter {


    private fun initObservers() {
        // The cast throws if the view is null or not a LifecycleOwner.
        val owner = view.get() as LifecycleOwner

        a7.a_2.c("off_loading", Boolean::class.java)
            .e(owner) {
                view.get()?.let {
                    it.onOffLoading()
                }
            }
    }

    override fun onCreate(bundle: Any?) {
        super.onCreate(bundle)
        initObservers()
    }


    companion object {
        private val logger = Logger.getLogger(WebviewPresenter::class.java)
    }
}
