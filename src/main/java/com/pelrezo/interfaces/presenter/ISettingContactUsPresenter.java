package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

/**
 * Presenter contract for the contact-us settings screen; its callers use only the lifecycle of IBasePresenter.
 */
public interface ISettingContactUsPresenter extends IBasePresenter {
}
