/*
 * Lets other parts of the app end the web screen's loading state. Once the presenter is created,
 * it listens on the "off_loading" bus channel and calls the view's onOffLoading for each event.
 */
package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.interfaces.view.IWebviewActivity
import com.pelrezo.base.mvp.BasePresenter
import org.apache.log4j.Logger
import com.pelrezo.interfaces.presenter.IWebviewPresenter

open class WebviewPresenter : BasePresenter<IWebviewActivity>(), IWebviewPresenter {


    private fun initObservers() {
        val owner = view.get() as LifecycleOwner

        // Observing with the view as the owner ties the subscription to its lifecycle, and the
        // Boolean value sent is ignored.
        LiveEventBus.get("off_loading", Boolean::class.java)
            .observe(owner) {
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
