package com.pelrezo.pelrezo.presenter

import com.pelrezo.base.mvp.BasePresenter
import com.pelrezo.interfaces.presenter.IMessageNewPresenter
import com.pelrezo.interfaces.view.IMessageNewFragment

/**
 * The conversation list page of the message tab; the list itself is FixConversationListFragment's.
 */
class MessageNewPresenter : BasePresenter<IMessageNewFragment>(), IMessageNewPresenter
