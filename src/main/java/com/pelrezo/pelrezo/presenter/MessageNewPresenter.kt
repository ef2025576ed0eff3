package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.interfaces.presenter.IMessageNewPresenter
import com.pelrezo.interfaces.view.IMessageNewFragment

/**
 * The conversation list page of the message tab (the list itself is FixConversationListFragment's):
 * "cut_msg_tab" (the message tab chosen again) reaches the page as onCutMsgTab.
 */
class MessageNewPresenter : BasePresenter<IMessageNewFragment>(), IMessageNewPresenter {

    override fun onCreate(view: Any?) {
        super.onCreate(view)
        LiveEventBus.get<Any>("cut_msg_tab").observe(view as LifecycleOwner) { this.view.get()?.onCutMsgTab() }
    }
}
