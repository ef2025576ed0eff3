package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.interfaces.presenter.IRuleLikePresenter

/**
 * Presenter for the event's rules screen: the screen shows fixed rules, so only the lifecycle is
 * needed.
 */
class RuleLikePresenter : BasePresenter<Any>(), IRuleLikePresenter
