package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

/**
 * Presenter contract for the activity rule screen; its callers use only the lifecycle of IBasePresenter.
 */
public interface IRuleLikePresenter extends IBasePresenter {
}
