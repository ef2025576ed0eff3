package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

/**
 * Presenter contract for the voice recording popup; its callers use only the lifecycle of IBasePresenter.
 */
public interface IAudioPopupPresenter extends IBasePresenter {
}
