package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

/**
 * Presenter contract for the nearby list; its callers use only the lifecycle of IBasePresenter.
 */
public interface INearbyPresenter extends IBasePresenter {
}
