package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

/**
 * Presenter contract for the web view screen; its callers use only the lifecycle of IBasePresenter.
 */
public interface IWebviewPresenter extends IBasePresenter {
}
