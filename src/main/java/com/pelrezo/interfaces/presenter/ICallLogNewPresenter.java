package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

/**
 * Presenter contract for the call log list; its callers use only the lifecycle of IBasePresenter.
 */
public interface ICallLogNewPresenter extends IBasePresenter {
}
