package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

/**
 * Presenter contract for the message list; its callers use only the lifecycle of IBasePresenter.
 */
public interface IMessageNewPresenter extends IBasePresenter {
}
