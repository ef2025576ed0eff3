package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.base.rest.WebApi
import com.pelrezo.interfaces.beans.pelrezo.GreetingBean
import com.pelrezo.interfaces.presenter.IGreetPresenter
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import com.pelrezo.interfaces.view.IGreetPopup
import javax.inject.Inject

/**
 * Batch greeting: the user's greetings to choose from, and one of them sent to a batch of new
 * people the server picks. A greeting recorded meanwhile ("key_greeting_update") refreshes the
 * popup.
 */
class GreetPresenter : BasePresenter<IGreetPopup>(), IGreetPresenter {

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var webApi: WebApi

    private val greetingUpdated = Observer<GreetingBean> { view.get()?.onUpdateGreet() }

    override fun onCreate(view: Any?) {
        super.onCreate(view)
        LiveEventBus.get("key_greeting_update", GreetingBean::class.java).observeForever(greetingUpdated)
    }

    override fun onDestroy(view: Any?) {
        LiveEventBus.get("key_greeting_update", GreetingBean::class.java).removeObserver(greetingUpdated)
        super.onDestroy(view)
    }

    /**
     * userIds is the id of the greeting to send.
     */
    override fun sendBatch(userIds: String) {
        webApi.sendBatch(loginService.getToken(), userIds).fetch({ msg ->
            view.get()?.toast(msg)
        }) { count ->
            view.get()?.toast("已向${count ?: 0}位新朋友打招呼")
        }
    }

    override fun getGreetings() {
        webApi.getGreetings(loginService.getToken()).fetch({ msg ->
            view.get()?.toast(msg)
        }) { list ->
            list?.forEach { it.voice = ossService.sign(it.voice) }
            view.get()?.onGreetingResponse(list ?: emptyList())
        }
    }
}
