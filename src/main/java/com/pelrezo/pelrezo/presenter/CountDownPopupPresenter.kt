package com.pelrezo.pelrezo.presenter

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.interfaces.presenter.ICountDownPopupPresenter
import com.pelrezo.interfaces.view.ICountDownPopup

/**
 * The recharge count-down shown during a call: when the call is hung up ("hang_up_phone_notify")
 * the popup closes with the call.
 */
class CountDownPopupPresenter : BasePresenter<ICountDownPopup>(), ICountDownPopupPresenter {
    private val hangUp = Observer<Boolean> { view.get()?.onHangUp() }

    override fun onCreate(params: Any?) {
        super.onCreate(params)
        LiveEventBus.get<Boolean>("hang_up_phone_notify").observeForever(hangUp)
    }

    override fun onDestroy(params: Any?) {
        LiveEventBus.get<Boolean>("hang_up_phone_notify").removeObserver(hangUp)
        super.onDestroy(params)
    }
}
