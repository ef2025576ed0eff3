package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.interfaces.presenter.IAudioPopupPresenter
import com.pelrezo.interfaces.view.IAudioPopup

/**
 * The recording popup's presenter: the popup records and hands its clip on by itself, so this only
 * holds the popup between onCreate and onDestroy.
 */
class AudioPopupPresenter : BasePresenter<IAudioPopup>(), IAudioPopupPresenter
