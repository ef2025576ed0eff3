package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.interfaces.presenter.ICallLogNewPresenter
import com.pelrezo.interfaces.view.ICallLogNewFragment

/**
 * The calls tab holding the all / missed lists; its lists have presenters of their own.
 */
class CallLogNewPresenter : BasePresenter<ICallLogNewFragment>(), ICallLogNewPresenter
