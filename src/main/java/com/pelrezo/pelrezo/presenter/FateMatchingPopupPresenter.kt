package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.interfaces.presenter.IFateMatchingPresenter
import com.pelrezo.interfaces.view.IFateMatchingPopup

/**
 * The fate matching popup's presenter: the popup asks nothing of it beyond its lifecycle.
 */
class FateMatchingPopupPresenter : BasePresenter<IFateMatchingPopup>(), IFateMatchingPresenter
