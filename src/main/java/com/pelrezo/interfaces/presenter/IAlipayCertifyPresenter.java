package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter contract for Alipay identity certification: starts it with the name and ID number.
 */
public interface IAlipayCertifyPresenter extends IBasePresenter {
    void alipayCertify(@NotNull String name, @NotNull String idCard);

    void closeView();
}
