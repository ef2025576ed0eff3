package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

/**
 * Presenter contract for the fate matching popup; its callers use only the lifecycle of IBasePresenter.
 */
public interface IFateMatchingPresenter extends IBasePresenter {
}
