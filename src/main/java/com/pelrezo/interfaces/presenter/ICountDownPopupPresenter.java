package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

/**
 * Presenter contract for the pay count-down popup; its callers use only the lifecycle of IBasePresenter.
 */
public interface ICountDownPopupPresenter extends IBasePresenter {
}
