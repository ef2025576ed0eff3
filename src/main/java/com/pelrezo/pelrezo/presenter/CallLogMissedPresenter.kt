package com.pelrezo.pelrezo.presenter

import com.pelrezo.interfaces.presenter.ICallLogMissedPresenter

/**
 * The missed calls list: CallLogPresenter's calls, asked with the type "missed".
 */
class CallLogMissedPresenter : CallLogPresenter(), ICallLogMissedPresenter
