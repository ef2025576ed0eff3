package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.interfaces.presenter.ISettingContactUsPresenter
import com.pelrezo.pelrezo.view.activity.SettingContactUsActivity

/**
 * The contact-us screen needs no calls of its own; the presenter only follows its lifecycle.
 */
class SettingContactUsPresenter : BasePresenter<SettingContactUsActivity>(), ISettingContactUsPresenter
