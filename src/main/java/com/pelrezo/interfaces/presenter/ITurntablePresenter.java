package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

/**
 * Presenter contract for the turntable popup; its callers use only the lifecycle of IBasePresenter.
 */
public interface ITurntablePresenter extends IBasePresenter {
}
